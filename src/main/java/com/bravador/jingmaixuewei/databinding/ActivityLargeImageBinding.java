/*
 * Holds the layout's large image view, close button and ad container as public final fields
 * assigned once here; the image view is a third-party LargeImageView, and the other arguments pass
 * straight to ViewDataBinding.
 */
package com.bravador.jingmaixuewei.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import com.shizhefei.view.largeimage.LargeImageView;

// Hand-written in place of the data-binding compiler output for layout/activity_large_image.
public abstract class ActivityLargeImageBinding extends ViewDataBinding {
    public final LargeImageView imageView;
    public final ImageView ivClose;
    public final LinearLayout adLinearLayout;

    protected ActivityLargeImageBinding(Object component, View root, int localFieldCount,
            LargeImageView imageView, ImageView ivClose, LinearLayout adLinearLayout) {
        super(component, root, localFieldCount);
        this.imageView = imageView;
        this.ivClose = ivClose;
        this.adLinearLayout = adLinearLayout;
    }
}
