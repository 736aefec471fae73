/*
 * Shows the app name and a 140 dp square QR code. The code encodes the "app_download_url" value
 * from the cached login config, or the app name if that key has no value. A banner ad is added
 * each time the screen resumes.
 */
package com.bravador.jingmaixuewei.ui.activity;

import android.os.Bundle;

import com.bravador.jingmaixuewei.R;
import com.bravador.jingmaixuewei.databinding.ActivityShareBinding;
import com.bravador.jingmaixuewei.util.DensityUtil;
import com.bravador.jingmaixuewei.util.ZxingUtils;
import com.yingyongduoduo.ad.net.CacheUtils;
import com.yingyongduoduo.ad.net.util.PublicUtil;

/**
 * 分享
 */
public class ShareActivity extends BaseActivity<ActivityShareBinding> {

    @Override
    public void initView() {
        super.initView();
        viewBinding.tvAppName.setText(PublicUtil.getAppName(this));
        // The app name is the default for the "app_download_url" lookup. dp2px converts 140 dp to
        // pixels for both width and height, so the bitmap matches the screen density.
        viewBinding.ivIcon.setImageBitmap(ZxingUtils.createQRImage(CacheUtils.getLoginData().getConfig("app_download_url", PublicUtil.getAppName(this)),
                DensityUtil.dp2px(140),
                DensityUtil.dp2px(140),
                null));
    }

    @Override
    protected void onResume() {
        super.onResume();
        adControl.addBannerAd(viewBinding.adLinearLayout, this);
    }

    @Override
    public boolean initADControl() {
        return true;
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_share;
    }
}
