/*
 * Shows the app name, a support QQ number read from the manifest metadata key KEFU_QQ and a fixed
 * version label. It opts into ads so the inherited controller exists for the banner.
 */
package com.bravador.jingmaixuewei.ui.activity;

import android.os.Bundle;

import com.bravador.jingmaixuewei.R;
import com.bravador.jingmaixuewei.databinding.ActivityAboutBinding;
import com.yingyongduoduo.ad.net.util.PublicUtil;

public class AboutActivity extends BaseActivity<ActivityAboutBinding> {
    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_about;
    }

    @Override
    public void initView() {
        super.initView();
        viewBinding.tvAppName.setText(PublicUtil.getAppName(AboutActivity.this));
        viewBinding.tvQQ.setText("客服QQ："+PublicUtil.metadata(AboutActivity.this,"KEFU_QQ"));
        viewBinding.tvAppVersion.setText("v2");
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Placed in onResume so this runs each time the screen comes back to the foreground, not
        // only once at creation.
        adControl.addBannerAd(viewBinding.adLinearLayout,this);
    }

    @Override
    public boolean initADControl() {
        return true;
    }
}
