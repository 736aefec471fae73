// Stand-in for the maker's SDK CacheUtils: the sign-in state the stand-in server answered, kept on this device.
package com.yingyongduoduo.ad.net;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.yingyongduoduo.ad.net.common.vo.LoginVO;
import com.yingyongduoduo.ad.net.common.vo.UserFeatureVO;
import com.yingyongduoduo.ad.net.constants.FeatureEnum;
import com.yingyongduoduo.ad.net.util.GsonUtil;
import com.yingyongduoduo.ad.net.util.SharePreferenceUtils;

import java.util.List;

public class CacheUtils {

    public static UserPassword getUserPassword() {
        return new UserPassword(SharePreferenceUtils.get("userName", ""), SharePreferenceUtils.get("password", ""));
    }

    static void setUserPassword(String userName, String password) {
        SharePreferenceUtils.put("userName", userName);
        SharePreferenceUtils.put("password", password);
    }

    public static LoginVO getLoginData() {
        String json = SharePreferenceUtils.get("loginData", "");
        return TextUtils.isEmpty(json) ? new LoginVO() : GsonUtil.fromJson(json, LoginVO.class);
    }

    /** Also keeps the features with the signed-in account, as the server would. */
    public static void setLoginData(LoginVO loginVO) {
        SharePreferenceUtils.put("loginData", GsonUtil.toJson(loginVO));
        String userName = getUserPassword().getUserName();
        if (!TextUtils.isEmpty(userName)) {
            SharePreferenceUtils.put("features_" + userName, GsonUtil.toJson(loginVO.getUserFeatures()));
        }
    }

    static List<UserFeatureVO> getUserFeatures(String userName) {
        return GsonUtil.fromJson(SharePreferenceUtils.get("features_" + userName, "[]"),
                new TypeToken<List<UserFeatureVO>>() {
                }.getType());
    }

    public static boolean isLogin() {
        return !TextUtils.isEmpty(getUserPassword().getUserName()) && getLoginData().isLogin();
    }

    public static boolean isNeedPay() {
        return true;
    }

    public static boolean canUse(FeatureEnum feature) {
        List<UserFeatureVO> features = getLoginData().getUserFeatures();
        if (features != null) {
            for (UserFeatureVO userFeature : features) {
                if (userFeature.getFeature() == feature) {
                    return true;
                }
            }
        }
        return false;
    }

    public static class UserPassword {
        private final String userName;
        private final String password;

        UserPassword(String userName, String password) {
            this.userName = userName;
            this.password = password;
        }

        public String getUserName() {
            return userName;
        }

        public String getPassword() {
            return password;
        }
    }
}
