/*
 * Exposes the item layout's content text view as a final field, assigned once by the subclass
 * through the protected constructor, with localFieldCount passed to ViewDataBinding.
 */
package com.bravador.jingmaixuewei.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

// Hand-written in place of the data-binding compiler output for layout/fragment_jing_luo_item.
public abstract class FragmentJingLuoItemBinding extends ViewDataBinding {
    public final TextView tvContent;

    protected FragmentJingLuoItemBinding(Object component, View root, int localFieldCount,
            TextView tvContent) {
        super(component, root, localFieldCount);
        this.tvContent = tvContent;
    }
}
