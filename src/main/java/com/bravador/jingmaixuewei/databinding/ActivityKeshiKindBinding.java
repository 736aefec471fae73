/*
 * Holds typed references to two image views, a list and two text views of this layout in public
 * final fields, set once from the subclass's lookup; the component, the root and the count of
 * observed fields go to ViewDataBinding unchanged.
 */
package com.bravador.jingmaixuewei.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

// Hand-written in place of the data-binding compiler output for layout/activity_keshi_kind.
public abstract class ActivityKeshiKindBinding extends ViewDataBinding {
    public final ImageView ivIcon;
    public final ImageView ivSearch;
    public final RecyclerView recyclerView;
    public final TextView tvKind;
    public final TextView tvTitle;

    /**
     * The parameter order matches slots 1 to 5 in the subclass.
     */
    protected ActivityKeshiKindBinding(Object component, View root, int localFieldCount, ImageView ivIcon,
            ImageView ivSearch, RecyclerView recyclerView, TextView tvKind, TextView tvTitle) {
        super(component, root, localFieldCount);
        this.ivIcon = ivIcon;
        this.ivSearch = ivSearch;
        this.recyclerView = recyclerView;
        this.tvKind = tvKind;
        this.tvTitle = tvTitle;
    }
}
