/*
 * Holds the share screen's ad container, icon and app-name text as final fields, filled once by
 * the subclass through the protected constructor; localFieldCount passes straight to
 * ViewDataBinding.
 */
package com.bravador.jingmaixuewei.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

// Hand-written in place of the data-binding compiler output for layout/activity_share.
public abstract class ActivityShareBinding extends ViewDataBinding {
    public final LinearLayout adLinearLayout;
    public final ImageView ivIcon;
    public final TextView tvAppName;

    /**
     * Views are stored as given; a null argument leaves its field null.
     */
    protected ActivityShareBinding(Object component, View root, int localFieldCount,
            LinearLayout adLinearLayout, ImageView ivIcon, TextView tvAppName) {
        super(component, root, localFieldCount);
        this.adLinearLayout = adLinearLayout;
        this.ivIcon = ivIcon;
        this.tvAppName = tvAppName;
    }
}
