/*
 * Exposes the layout's one RecyclerView as a public final field set once in the constructor,
 * passing the other arguments to ViewDataBinding.
 */
package com.bravador.jingmaixuewei.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

// Hand-written in place of the data-binding compiler output for layout/activity_jingluo.
public abstract class ActivityJingluoBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    protected ActivityJingluoBinding(Object component, View root, int localFieldCount,
            RecyclerView recyclerView) {
        super(component, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
