/*
 * Holds the ad container, commit button, remark input and text counter of this layout as public
 * final fields, set once from the views the subclass found; btCommit is typed as a TextView, and
 * the other arguments go to ViewDataBinding.
 */
package com.bravador.jingmaixuewei.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

// Hand-written in place of the data-binding compiler output for layout/activity_opinion.
public abstract class ActivityOpinionBinding extends ViewDataBinding {
    public final LinearLayout adLinearLayout;
    public final TextView btCommit;
    public final EditText etRemark;
    public final TextView tvTextCount;

    protected ActivityOpinionBinding(Object component, View root, int localFieldCount,
            LinearLayout adLinearLayout, TextView btCommit, EditText etRemark, TextView tvTextCount) {
        super(component, root, localFieldCount);
        this.adLinearLayout = adLinearLayout;
        this.btCommit = btCommit;
        this.etRemark = etRemark;
        this.tvTextCount = tvTextCount;
    }
}
