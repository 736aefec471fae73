/*
 * Exposes the fragment's main image and name text as final fields, assigned once by the subclass
 * through the protected constructor; localFieldCount goes unchanged to ViewDataBinding.
 */
package com.bravador.jingmaixuewei.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

// Hand-written in place of the data-binding compiler output for layout/fragment_image.
public abstract class FragmentImageBinding extends ViewDataBinding {
    public final ImageView mainImage;
    public final TextView tvName;

    /**
     * Null views are stored as null.
     */
    protected FragmentImageBinding(Object component, View root, int localFieldCount, ImageView mainImage,
            TextView tvName) {
        super(component, root, localFieldCount);
        this.mainImage = mainImage;
        this.tvName = tvName;
    }
}
