/*
 * Gives the fragment's search row and recycler view as final fields, set once by the subclass
 * through the protected constructor, with localFieldCount passed straight to ViewDataBinding.
 */
package com.bravador.jingmaixuewei.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

// Hand-written in place of the data-binding compiler output for layout/fragment_bingzheng.
public abstract class FragmentBingzhengBinding extends ViewDataBinding {
    public final LinearLayout llSearch;
    public final RecyclerView recyclerView;

    /**
     * Both views are stored as given, null included.
     */
    protected FragmentBingzhengBinding(Object component, View root, int localFieldCount,
            LinearLayout llSearch, RecyclerView recyclerView) {
        super(component, root, localFieldCount);
        this.llSearch = llSearch;
        this.recyclerView = recyclerView;
    }
}
