/*
 * Holds direct references to four views of this layout as public final fields, set once in the
 * constructor and never reassigned, so callers reach them without searching the view tree;
 * ViewDataBinding receives the component, the root and the number of observed local fields.
 */
package com.bravador.jingmaixuewei.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

// Hand-written in place of the data-binding compiler output for layout/activity_about.
public abstract class ActivityAboutBinding extends ViewDataBinding {
    public final LinearLayout adLinearLayout;
    public final TextView tvAppName;
    public final TextView tvQQ;
    public final TextView tvAppVersion;

    /**
     * The subclass passes the views in this parameter order, so reordering the parameters here
     * breaks its casts.
     */
    protected ActivityAboutBinding(Object component, View root, int localFieldCount,
            LinearLayout adLinearLayout, TextView tvAppName, TextView tvQQ, TextView tvAppVersion) {
        super(component, root, localFieldCount);
        this.adLinearLayout = adLinearLayout;
        this.tvAppName = tvAppName;
        this.tvQQ = tvQQ;
        this.tvAppVersion = tvAppVersion;
    }
}
