/*
 * Shows the user agreement, the privacy policy or a combined page in a WebView. Which one is
 * chosen by an int "type" extra that startIntent writes and initView reads. Before loading, it
 * exposes the app name, company name and support QQ to page scripts as "DuanZiObject". The privacy
 * page is remote and gets the same three values as URL parameters; the other two pages are local
 * assets.
 */
package com.bravador.jingmaixuewei.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;

import com.bravador.jingmaixuewei.R;
import com.bravador.jingmaixuewei.databinding.ActivityPolicyBinding;
import com.bravador.jingmaixuewei.wiget.LollipopFixedWebView;
import com.yingyongduoduo.ad.net.util.PublicUtil;

/**
 * 隐私政策
 */
public class PolicyActivity extends BaseActivity<ActivityPolicyBinding> {
    public static final int USER_AGREEMENT = 1;
    public static final int PRIVACY_POLICY = 2;
    /**
     * Used when the activity is started without an intent.
     */
    private int type = USER_AGREEMENT;

    public static void startIntent(Context context, int type) {
        Intent intent = new Intent(context, PolicyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        if (getIntent() != null) {
            // A missing "type" extra also falls back to 1, the user agreement.
            type = getIntent().getIntExtra("type", USER_AGREEMENT);
        }
        LollipopFixedWebView myWebView = findViewById(R.id.webView);
        // Registered before any loadUrl call so scripts on the first page load can already reach
        // the object by this name.
        myWebView.addJavascriptInterface(new JsInterface(this,
                PublicUtil.getAppName(this),
                PublicUtil.metadata(this, "COMPANY_NAME"),
                PublicUtil.metadata(this, "KEFU_QQ")
        ), "DuanZiObject");
        WebSettings mWebSettings = myWebView.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setDatabaseEnabled(true);
        mWebSettings.setGeolocationEnabled(true);
        mWebSettings.setDomStorageEnabled(true);
        // Drops any interfaces registered under these names, so DuanZiObject is the only bridge
        // this code adds to the page.
        myWebView.removeJavascriptInterface("searchBoxJavaBridge_");
        myWebView.removeJavascriptInterface("accessibility");
        myWebView.removeJavascriptInterface("accessibilityTraversal");
        if (type == USER_AGREEMENT) {
            setCenterTitle("用户协议");
            myWebView.loadUrl("file:///android_asset/user_agreement.html");
        } else if (type == PRIVACY_POLICY) {
            setCenterTitle("隐私政策");
            // Fills n, gs and qq, in that order, with the app name, the COMPANY_NAME metadata and
            // the KEFU_QQ metadata, inserted as they are.
            myWebView.loadUrl(String.format("http://privacy.example/policy.html?n=%s&gs=%s&qq=%s",
                    PublicUtil.getAppName(this),
                    PublicUtil.metadata(this, "COMPANY_NAME"),
                    PublicUtil.metadata(this, "KEFU_QQ")));
        } else {
            // Any type other than 1 or 2, for example 3 or 0, shows the combined asset page.
            setCenterTitle("用户协议和隐私政策");
            myWebView.loadUrl("file:///android_asset/user_agreement_and_privacy.html");
        }
    }

    private void setCenterTitle(String titleString) {
        viewBinding.tvTitle.setText(titleString);
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_policy;
    }

    public static class JsInterface {

        private Context mContext;
        private String appName;
        private String companyName;
        private String kefuQQ;

        public JsInterface(Context mContext, String appName, String companyName, String kefuQQ) {
            this.mContext = mContext;
            this.appName = appName;
            this.kefuQQ = kefuQQ;
            this.companyName = companyName;
        }

        @JavascriptInterface
        public String getAppName() {
            return appName;
        }

        @JavascriptInterface
        public String getKefuQQ() {
            return kefuQQ;
        }

        @JavascriptInterface
        public String getCompany() {
            return companyName;
        }
    }
}
