/*
 * Runs the full-screen launch screen. On first launch it shows a privacy-policy dialog, and
 * nothing else starts until the user consents. The consent is saved as the "isReadPrivacy" flag.
 * After consent, initAll logs in or loads configs, initializes the SDKs on a worker thread, and
 * then either shows an opening ad or schedules the move to MainActivity. The ad callbacks, the
 * 7-second fallback timer and onResume all end in jumpDelay, which posts message 1 to the
 * main-looper handler so MainActivity opens one second later. Separately, disease data is seeded
 * into the database in the background when none exists.
 */
package com.bravador.jingmaixuewei.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.material.snackbar.Snackbar;
import com.bravador.jingmaixuewei.MainActivity;
import com.bravador.jingmaixuewei.R;
import com.bravador.jingmaixuewei.bean.JiBingDetail;
import com.bravador.jingmaixuewei.databinding.ActivitySplashBinding;
import com.bravador.jingmaixuewei.ui.dialog.PolicyDialog;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.yingyongduoduo.ad.ADControl;
import com.yingyongduoduo.ad.config.AppConfig;
import com.yingyongduoduo.ad.interfaceimpl.ADListener;
import com.yingyongduoduo.ad.net.CacheUtils;
import com.yingyongduoduo.ad.net.InterfaceManager.LoginInterface;
import com.yingyongduoduo.ad.net.event.AutoLoginEvent;
import com.yingyongduoduo.ad.net.util.PublicUtil;
import com.yingyongduoduo.ad.net.util.SharePreferenceUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

public class SplashActivity extends BaseActivity<ActivitySplashBinding> implements View.OnClickListener {

    private SharedPreferences mSettings;
    private PolicyDialog privacyPolicyDialog;
    /**
     * Bound to the main looper, so startActivity and finish run on the UI thread even when
     * jumpDelay is reached from the timer's background thread. Cases 1 and 2 behave the same, and
     * this class only ever sends 1.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                    break;
                case 2:
                    Intent intent2 = new Intent(SplashActivity.this, MainActivity.class);
                    startActivity(intent2);
                    finish();
                    break;
            }
        }
    };

    /**
     * Counts failed ad loads. The first three failures retry with the same listener, and the
     * fourth (failCount becomes 4, and 4 > 3) gives up and jumps.
     */
    private int failCount;

    /**
     * Set when the user taps the ad, so that onResume can continue to MainActivity when the user
     * comes back from the ad's target.
     */
    private boolean isClickAd = false;

    /**
     * Becomes true once an ad is on screen; from then on onBackPressed ignores the back key.
     */
    private boolean isPresent = false;
    /**
     * One listener is shared by every ad attempt; onAdFailed passes it again so that retries keep
     * reporting here.
     */
    ADListener listener = new ADListener() {

        @Override
        public void onAdDismissed() {
            jumpWhenCanClick();
        }

        @Override
        public void onAdFailed(String erromsg) {
            failCount++;

            if (failCount > 3) {
                jumpDelay();
            } else {
                adControl.ShowKp(SplashActivity.this, viewBinding.adsRl, null, listener);
            }

        }

        @Override
        public void onAdPresent() {
            isPresent = true;
        }

        @Override
        public void onAdClick() {
            Log.i("RSplashActivity", "onAdClick");
            isClickAd = true;
        }

        @Override
        public void onAdTick(long millisUntilFinished) {

        }
    };

    /**
     * With no cached user name it only loads configs; otherwise it logs in with the cached name
     * and password. The outcome is handled in loginEvent, through EventBus.
     */
    private void autoLogin() {
        if (TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())) {
            LoginInterface.loadConfigs();
        } else {
            LoginInterface.Login(CacheUtils.getUserPassword().getUserName(), CacheUtils.getUserPassword().getPassword());
        }
    }

    @Override
    public boolean initADControl() {
        return true;
    }

    @Override
    public boolean initEventBus() {
        return true;
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so the title is hidden and
        // fullscreen is set ahead of super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//隐藏标题
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        super.initView();
        //存储疾病数据
        if (!LitePal.isExist(JiBingDetail.class)) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    saveAllJiBingData();
                }
            }).start();
        }
        // The consent flag defaults to false, so a fresh install always sees the dialog first.
        boolean isReadPrivacy = SharePreferenceUtils.get("isReadPrivacy", false);
        if (!isReadPrivacy) {
            showPrivacyDialog();
        } else {
            initAll();
        }
    }

    private void jumpWhenCanClick() {
        jumpDelay();
    }

    private void showPrivacyDialog() {
        if (privacyPolicyDialog == null) {
            // The dialog is built once and reused. Consent saves the flag and continues with
            // initAll. Rejecting finishes the splash without opening MainActivity.
            privacyPolicyDialog = new PolicyDialog(this).setOnItemClickListener(new PolicyDialog.OnItemClickListener() {
                @Override
                public void onConsent() {
                    SharePreferenceUtils.put("isReadPrivacy", true);
                    initAll();
                }

                @Override
                public void onReject() {
                    finish();
                }
            });
        }

        // Guards against showing the dialog twice when this method runs while it is already open.
        if (!privacyPolicyDialog.isShowing()) {
            privacyPolicyDialog.show();
        }
    }


    /**
     * 设置一个启动页面时间
     */
    private void jumpDelay() {
        mSettings = getSharedPreferences(
                "userinfo", MODE_PRIVATE);
        // Copies the stored "ISGiveHaoping" preference into the static ADControl flag before
        // leaving the splash.
        ADControl.ISGiveHaoping = mSettings.getBoolean("ISGiveHaoping", false);
        // The hasMessages check means that if the timer, the ad dismissal and onResume all fire,
        // only one jump is pending at a time. Each one waits 1000 ms.
        if (handler != null && !handler.hasMessages(1)) {
            handler.sendEmptyMessageDelayed(1, 1000);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // After the ad was clicked, coming back to this screen moves straight on to MainActivity.
        if (isClickAd) {
            jumpDelay();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(AutoLoginEvent event) {
        if (event != null) {
            // A failed auto-login only shows a Snackbar; the splash still goes on to MainActivity.
            if (!event.isSuccess()) {
                Snackbar.make(viewBinding.adsRl, "初始化失败，请退出应用重新进入！", Snackbar.LENGTH_SHORT).show();
            }
        }
    }

    private void initAll() {
        autoLogin();
        initAds();
        //超时或者广告没出来，直接跳过
        Disposable disposable = Observable.timer(7, TimeUnit.SECONDS).subscribe(aLong -> jumpWhenCanClick());
        getCompositeDisposable().add(disposable);
    }

    private void initAds() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // SDK setup and AppConfig.Init run off the UI thread, and AppConfig.isShowKP is
                // read only after Init has finished.
                CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
                UMConfigure.init(SplashActivity.this, PublicUtil.metadata(SplashActivity.this, "UMENG_APPKEY"), PublicUtil.metadata(SplashActivity.this, "UMENG_CHANNEL"), UMConfigure.DEVICE_TYPE_PHONE, null);
                MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
                AppConfig.Init(SplashActivity.this);
                // Skips the UI step when the activity is already finishing, so no ad is attached
                // to a closing screen.
                if (!isFinishing()) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (AppConfig.isShowKP()) {
                                adControl.ShowKp(SplashActivity.this, viewBinding.adsRl, null, listener);
                            } else {
                                jumpDelay();
                            }

                        }
                    });
                }
            }
        }).start();
    }

    @Override
    public void onBackPressed() {
        if (!isPresent)
            super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onDestroy() {
        // Removing the pending messages stops a destroyed splash from still opening MainActivity
        // once the 1-second delay runs out.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (handler != null) {
            handler.removeMessages(1);
            handler.removeCallbacksAndMessages(null);
        }
    }
}
