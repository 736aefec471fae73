// Stand-in for the maker's SDK InterfaceManager and its sign-in/billing server: accounts stay on this device, nothing is sold.
package com.yingyongduoduo.ad.net;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.yingyongduoduo.ad.config.AppConfig;
import com.yingyongduoduo.ad.net.common.dto.SendSmsCodeDto;
import com.yingyongduoduo.ad.net.common.vo.LoginVO;
import com.yingyongduoduo.ad.net.common.vo.ProductFeatureVO;
import com.yingyongduoduo.ad.net.common.vo.ProductVO;
import com.yingyongduoduo.ad.net.constants.PayTypeEnum;
import com.yingyongduoduo.ad.net.event.AutoLoginEvent;
import com.yingyongduoduo.ad.net.event.ConfigEvent;
import com.yingyongduoduo.ad.net.event.DeleteUserEvent;
import com.yingyongduoduo.ad.net.event.PayEvent;
import com.yingyongduoduo.ad.net.event.RegisterEvent;
import com.yingyongduoduo.ad.net.event.SendSMSEvent;
import com.yingyongduoduo.ad.net.util.GsonUtil;
import com.yingyongduoduo.ad.net.util.SharePreferenceUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class InterfaceManager {

    private static void post(Object event) {
        EventBus.getDefault().post(event);
    }

    public static class LoginInterface {

        /** Registered accounts: name -> password. */
        private static Map<String, String> accounts() {
            return GsonUtil.fromJson(SharePreferenceUtils.get("accounts", "{}"),
                    new TypeToken<Map<String, String>>() {
                    }.getType());
        }

        public static void loadConfigs() {
            LoginVO loginVO = CacheUtils.getLoginData().setConfig(new HashMap<>(AppConfig.CONFIG));
            CacheUtils.setLoginData(loginVO);
            post(new ConfigEvent(loginVO.getConfigBoolean("needVerificationCode", false)));
        }

        public static void loadConfigs2() {
            loadConfigs();
        }

        public static void register(String userName, String password) {
            Map<String, String> accounts = accounts();
            if (accounts.containsKey(userName)) {
                post(new RegisterEvent(false, "该用户名已被注册"));
                return;
            }
            accounts.put(userName, password);
            SharePreferenceUtils.put("accounts", GsonUtil.toJson(accounts));
            post(new RegisterEvent(true, "注册成功"));
        }

        public static void Login(String userName, String password) {
            String stored = accounts().get(userName);
            if (stored == null) {
                post(new AutoLoginEvent(false, "用户不存在"));
            } else if (!stored.equals(password)) {
                post(new AutoLoginEvent(false, "密码错误"));
            } else {
                CacheUtils.setUserPassword(userName, password);
                CacheUtils.setLoginData(new LoginVO().setLogin(true).setUserFeatures(CacheUtils.getUserFeatures(userName)));
                post(new AutoLoginEvent(true, "登录成功"));
            }
        }

        /** Deletes the signed-in account when the password is its own, and signs out. */
        public static void logoutAccount(String password) {
            String userName = CacheUtils.getUserPassword().getUserName();
            Map<String, String> accounts = accounts();
            if (!CacheUtils.isLogin()) {
                post(new DeleteUserEvent(false, "请先登录"));
            } else if (!password.equals(accounts.get(userName))) {
                post(new DeleteUserEvent(false, "密码错误"));
            } else {
                accounts.remove(userName);
                SharePreferenceUtils.put("accounts", GsonUtil.toJson(accounts));
                CacheUtils.setLoginData(new LoginVO());
                CacheUtils.setUserPassword("", "");
                post(new DeleteUserEvent(true, "注销成功"));
            }
        }

        public static void resetLoginDate() {
            SharePreferenceUtils.put("loginData", "");
        }
    }

    public static class RegisterInterface {

        public static void getVerificationCode(SendSmsCodeDto dto) {
            // The dto is ignored and no text is sent. Only the failure event is posted.
            post(new SendSMSEvent(false, "此版本无法发送短信验证码"));
        }

        /** No code is ever sent, so none matches. */
        public static void registerBySmsCode(String userName, String password, String code) {
            post(new RegisterEvent(false, "验证码错误"));
        }
    }

    public static class PayInterface {

        public static void getVipList() {
            ArrayList<ProductVO> list = new ArrayList<>();
            // A fixed list of three products is used here instead of one fetched from a server. It
            // is posted as a bare ArrayList.
            list.add(new ProductVO("12.00", new ProductFeatureVO(1, TimeUnitEnum.MONTH)));
            list.add(new ProductVO("38.00", new ProductFeatureVO(1, TimeUnitEnum.YEAR)));
            list.add(new ProductVO("68.00", new ProductFeatureVO(0, null)));
            post(list);
        }

        public static void pay(Activity activity, ProductVO product, PayTypeEnum payType, String extra1, String extra2) {
            // All arguments are ignored and a failure is posted at once. No payment is begun, so
            // the event carries no order number.
            post(new PayEvent().setSucceed(false).setMsg("此版本不提供支付功能"));
        }
    }
}
