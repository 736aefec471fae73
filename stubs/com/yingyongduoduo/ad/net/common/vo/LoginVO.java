// Stand-in for the maker's SDK LoginVO: sign-in state, the server's configuration and the account's paid features.
package com.yingyongduoduo.ad.net.common.vo;

import com.yingyongduoduo.ad.config.AppConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoginVO {
    private boolean login;
    private Map<String, String> config = new HashMap<>(AppConfig.CONFIG);
    private List<UserFeatureVO> userFeatures = new ArrayList<>();

    public String getConfig(String key, String defaultValue) {
        String value = config.get(key);
        return value == null ? defaultValue : value;
    }

    public boolean getConfigBoolean(String key, boolean defaultValue) {
        String value = config.get(key);
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }

    public LoginVO setConfig(Map<String, String> config) {
        this.config = config;
        return this;
    }

    public boolean isLogin() {
        return login;
    }

    public LoginVO setLogin(boolean login) {
        this.login = login;
        return this;
    }

    public List<UserFeatureVO> getUserFeatures() {
        return userFeatures;
    }

    public LoginVO setUserFeatures(List<UserFeatureVO> userFeatures) {
        this.userFeatures = userFeatures;
        return this;
    }
}
