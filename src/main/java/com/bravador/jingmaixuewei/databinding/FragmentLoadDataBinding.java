package com.bravador.jingmaixuewei.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

// Hand-written in place of the data-binding compiler output for layout/fragment_load_data.
public abstract class FragmentLoadDataBinding extends ViewDataBinding {
    protected FragmentLoadDataBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
