// Stand-in for the maker's SDK AppConfig; CONFIG is the configuration the stand-in ad/sign-in server hands out.
package com.yingyongduoduo.ad.config;

import android.content.Context;

import com.yingyongduoduo.ad.net.CacheUtils;

import java.util.HashMap;
import java.util.Map;

public class AppConfig {
    public static final Map<String, String> CONFIG = new HashMap<>();

    static {
        CONFIG.put("isShowKP", "true");
        CONFIG.put("needVerificationCode", "false");
        CONFIG.put("wxappId", "");
        CONFIG.put("disableAlipay", "false");
        CONFIG.put("app_download_url", "https://example.com/download-placeholder");
    }

    public static void initLocalConfig(Context context) {
    }

    public static void Init(Context context) {
    }

    public static boolean isShowKP() {
        return CacheUtils.getLoginData().getConfigBoolean("isShowKP", true);
    }
}
