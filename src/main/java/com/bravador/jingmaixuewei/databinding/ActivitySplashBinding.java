package com.bravador.jingmaixuewei.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.databinding.ViewDataBinding;

// Hand-written in place of the data-binding compiler output for layout/activity_splash.
public abstract class ActivitySplashBinding extends ViewDataBinding {
    public final RelativeLayout adsRl;

    protected ActivitySplashBinding(Object component, View root, int localFieldCount, RelativeLayout adsRl) {
        super(component, root, localFieldCount);
        this.adsRl = adsRl;
    }
}
