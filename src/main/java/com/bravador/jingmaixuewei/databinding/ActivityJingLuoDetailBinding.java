/*
 * Holds the layout's image and three text views in public final fields, assigned exactly once in
 * the constructor; callers read these instead of searching the view tree, and the remaining
 * arguments are handed to ViewDataBinding.
 */
package com.bravador.jingmaixuewei.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

// Hand-written in place of the data-binding compiler output for layout/activity_jing_luo_detail.
public abstract class ActivityJingLuoDetailBinding extends ViewDataBinding {
    public final ImageView image;
    public final TextView tvTitle;
    public final TextView tvHour;
    public final TextView tvDes;

    protected ActivityJingLuoDetailBinding(Object component, View root, int localFieldCount, ImageView image,
            TextView tvTitle, TextView tvHour, TextView tvDes) {
        super(component, root, localFieldCount);
        this.image = image;
        this.tvTitle = tvTitle;
        this.tvHour = tvHour;
        this.tvDes = tvDes;
    }
}
