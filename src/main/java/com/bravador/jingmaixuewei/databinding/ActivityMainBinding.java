/*
 * Gives typed references to a fragment container, an ad container, four tab rows, four tab icons
 * and five tab labels through public final fields assigned once in the constructor. There are four
 * tab LinearLayouts and four ImageViews but five TextViews, so tvTabVR has no row or icon field of
 * its own here. The subclass passes all fifteen views in the parameter order below, and the
 * remaining arguments go to ViewDataBinding.
 */
package com.bravador.jingmaixuewei.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

// Hand-written in place of the data-binding compiler output for layout/activity_main.
public abstract class ActivityMainBinding extends ViewDataBinding {
    public final FrameLayout fragmentContent;
    public final LinearLayout adLinearLayout;
    public final LinearLayout llTabDitu;
    public final LinearLayout llTabJiaxiang;
    public final LinearLayout llTabFaxiang;
    public final LinearLayout llTabGPS;
    public final ImageView ivDitu;
    public final ImageView ivJiaxiang;
    public final ImageView ivTabFaxiang;
    public final ImageView ivTabGPS;
    public final TextView tvDitu;
    public final TextView tvJiaxiang;
    public final TextView tvTabFaxiang;
    public final TextView tvTabGPS;
    public final TextView tvTabVR;

    /**
     * Fifteen view parameters follow root and localFieldCount; the subclass's casts of slots 1 to
     * 15 rely on their order, so adding a view means changing both lists together.
     */
    protected ActivityMainBinding(Object component, View root, int localFieldCount,
            FrameLayout fragmentContent, LinearLayout adLinearLayout, LinearLayout llTabDitu,
            LinearLayout llTabJiaxiang, LinearLayout llTabFaxiang, LinearLayout llTabGPS, ImageView ivDitu,
            ImageView ivJiaxiang, ImageView ivTabFaxiang, ImageView ivTabGPS, TextView tvDitu,
            TextView tvJiaxiang, TextView tvTabFaxiang, TextView tvTabGPS, TextView tvTabVR) {
        super(component, root, localFieldCount);
        this.fragmentContent = fragmentContent;
        this.adLinearLayout = adLinearLayout;
        this.llTabDitu = llTabDitu;
        this.llTabJiaxiang = llTabJiaxiang;
        this.llTabFaxiang = llTabFaxiang;
        this.llTabGPS = llTabGPS;
        this.ivDitu = ivDitu;
        this.ivJiaxiang = ivJiaxiang;
        this.ivTabFaxiang = ivTabFaxiang;
        this.ivTabGPS = ivTabGPS;
        this.tvDitu = tvDitu;
        this.tvJiaxiang = tvJiaxiang;
        this.tvTabFaxiang = tvTabFaxiang;
        this.tvTabGPS = tvTabGPS;
        this.tvTabVR = tvTabVR;
    }
}
