/*
 * Holds final references to the detail screen's image, title and name text, view pager and tab
 * layout, assigned once by the subclass through the protected constructor; localFieldCount passes
 * unchanged to ViewDataBinding.
 */
package com.bravador.jingmaixuewei.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

// Hand-written in place of the data-binding compiler output for layout/activity_xue_wei_detail.
public abstract class ActivityXueWeiDetailBinding extends ViewDataBinding {
    public final ImageView ivImage;
    public final TextView tvTitle;
    public final TextView tvName;
    public final ViewPager viewPager;
    public final TabLayout tabLayout;

    /**
     * The two TextView parameters share a type, so passing title and name in the wrong order
     * compiles but swaps the fields.
     */
    protected ActivityXueWeiDetailBinding(Object component, View root, int localFieldCount, ImageView ivImage,
            TextView tvTitle, TextView tvName, ViewPager viewPager, TabLayout tabLayout) {
        super(component, root, localFieldCount);
        this.ivImage = ivImage;
        this.tvTitle = tvTitle;
        this.tvName = tvName;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }
}
