/*
 * Exposes the layout's expandable list and title text view as public final fields, assigned once
 * in the constructor from views the subclass found in the layout; the remaining arguments go
 * straight to ViewDataBinding.
 */
package com.bravador.jingmaixuewei.databinding;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

// Hand-written in place of the data-binding compiler output for layout/activity_jibing_detail.
public abstract class ActivityJibingDetailBinding extends ViewDataBinding {
    public final ExpandableListView expandListView;
    public final TextView tvTitle;

    protected ActivityJibingDetailBinding(Object component, View root, int localFieldCount,
            ExpandableListView expandListView, TextView tvTitle) {
        super(component, root, localFieldCount);
        this.expandListView = expandListView;
        this.tvTitle = tvTitle;
    }
}
