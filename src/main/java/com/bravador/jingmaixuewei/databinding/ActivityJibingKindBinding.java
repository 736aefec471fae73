/*
 * Gives typed handles to a search icon, a list and two text views via public final fields; they
 * are set once here from the subclass's lookup and stay fixed for the binding's life.
 */
package com.bravador.jingmaixuewei.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

// Hand-written in place of the data-binding compiler output for layout/activity_jibing_kind.
public abstract class ActivityJibingKindBinding extends ViewDataBinding {
    public final ImageView ivSearch;
    public final RecyclerView recyclerView;
    public final TextView tvKind;
    public final TextView tvTitle;

    /**
     * The argument order must line up with the casts of slots 1 to 4 in the subclass.
     */
    protected ActivityJibingKindBinding(Object component, View root, int localFieldCount, ImageView ivSearch,
            RecyclerView recyclerView, TextView tvKind, TextView tvTitle) {
        super(component, root, localFieldCount);
        this.ivSearch = ivSearch;
        this.recyclerView = recyclerView;
        this.tvKind = tvKind;
        this.tvTitle = tvTitle;
    }
}
