/*
 * Gives callers typed, final references to the search screen's views, from the ad strip and name
 * field to the result list and empty-state block. The subclass looks each one up and hands it to
 * the protected constructor, and localFieldCount goes unchanged to ViewDataBinding.
 */
package com.bravador.jingmaixuewei.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

// Hand-written in place of the data-binding compiler output for layout/activity_search.
public abstract class ActivitySearchBinding extends ViewDataBinding {
    public final LinearLayout adLinearLayout;
    public final EditText etName;
    public final ImageView ivSearch;
    public final LinearLayout llResult;
    public final RecyclerView recyclerView;
    public final RelativeLayout rlEmpty;

    /**
     * Argument order must match the slots ActivitySearchBindingImpl passes; both LinearLayouts
     * share a type, so swapping them compiles but binds the wrong views.
     */
    protected ActivitySearchBinding(Object component, View root, int localFieldCount,
            LinearLayout adLinearLayout, EditText etName, ImageView ivSearch, LinearLayout llResult,
            RecyclerView recyclerView, RelativeLayout rlEmpty) {
        super(component, root, localFieldCount);
        this.adLinearLayout = adLinearLayout;
        this.etName = etName;
        this.ivSearch = ivSearch;
        this.llResult = llResult;
        this.recyclerView = recyclerView;
        this.rlEmpty = rlEmpty;
    }
}
