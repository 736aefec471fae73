/*
 * Holds final references to the home fragment's views: the search block, two entry rows, the
 * indicator row, two pager-position text views and a ViewPager2. The subclass sets them once
 * through the protected constructor, and the rest is handed to ViewDataBinding.
 */
package com.bravador.jingmaixuewei.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

// Hand-written in place of the data-binding compiler output for layout/fragment_home.
public abstract class FragmentHomeBinding extends ViewDataBinding {
    public final RelativeLayout rlSearch;
    public final LinearLayout llXueWei;
    public final LinearLayout llBingZheng;
    public final LinearLayout llIndicator;
    public final TextView tvViewPagerPos;
    public final TextView tvViewPagerSize;
    public final ViewPager2 viewPager;

    /**
     * Order matters: three LinearLayouts and two TextViews share types, so a misordered call
     * compiles but binds, for example, llXueWei to the indicator row.
     */
    protected FragmentHomeBinding(Object component, View root, int localFieldCount, RelativeLayout rlSearch,
            LinearLayout llXueWei, LinearLayout llBingZheng, LinearLayout llIndicator,
            TextView tvViewPagerPos, TextView tvViewPagerSize, ViewPager2 viewPager) {
        super(component, root, localFieldCount);
        this.rlSearch = rlSearch;
        this.llXueWei = llXueWei;
        this.llBingZheng = llBingZheng;
        this.llIndicator = llIndicator;
        this.tvViewPagerPos = tvViewPagerPos;
        this.tvViewPagerSize = tvViewPagerSize;
        this.viewPager = viewPager;
    }
}
