/*
 * Exposes the layout's expandable list as a final field set once by the subclass through the
 * protected constructor.
 */
package com.bravador.jingmaixuewei.databinding;

import android.view.View;
import android.widget.ExpandableListView;
import androidx.databinding.ViewDataBinding;

// Hand-written in place of the data-binding compiler output for layout/activity_xue_wei.
public abstract class ActivityXueWeiBinding extends ViewDataBinding {
    public final ExpandableListView expandListView;

    /**
     * A null list argument leaves the field null.
     */
    protected ActivityXueWeiBinding(Object component, View root, int localFieldCount,
            ExpandableListView expandListView) {
        super(component, root, localFieldCount);
        this.expandListView = expandListView;
    }
}
