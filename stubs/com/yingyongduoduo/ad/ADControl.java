// Stand-in for the maker's SDK ad controller: there is no ad to show.
package com.yingyongduoduo.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.yingyongduoduo.ad.interfaceimpl.ADListener;

public class ADControl {
    public static boolean ISGiveHaoping;

    public void addBannerAd(ViewGroup adLayout, Activity activity) {
    }

    public void addAd(ViewGroup adLayout, Activity activity) {
    }

    public void ShowKp(Activity activity, ViewGroup adsParent, View skipView, ADListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailed("没有可显示的开屏广告"));
    }

    public void destroy() {
    }
}
