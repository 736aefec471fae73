/*
 * Drives the login, registration and delete-account dialogs through the real settings screen under
 * Robolectric. For each bad input in turn, it checks the exact refusal toast and that the dialog
 * stays open, then checks the success toast and the login label. click idles the main looper
 * before taking the latest dialog, so posted work has run. The verification-code config is saved
 * when each test instance is built and put back after each test, because the registration test
 * switches it.
 */
package com.bravador.jingmaixuewei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.yingyongduoduo.ad.config.AppConfig;
import com.yingyongduoduo.ad.net.InterfaceManager.LoginInterface;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountDialogsTest {
    private static final String NAME = "13800138000";
    private static final String PW = "123456";
    /**
     * JUnit builds a new instance per test, so this captures the value before that test changes
     * it.
     */
    private final String needCode = AppConfig.CONFIG.get("needVerificationCode");
    private MainActivity main;

    @After
    public void restoreConfig() {
        AppConfig.CONFIG.put("needVerificationCode", needCode);
    }

    private Dialog openFromSettings(int id) {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.llTabGPS));
        return click(main.findViewById(id));
    }

    private static Dialog click(View view) {
        view.performClick();
        // Running queued main-thread work first ensures the dialog or toast caused by the click
        // exists before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    private static void type(Dialog d, int id, String text) {
        ((EditText) d.findViewById(id)).setText(text);
    }

    private static void tick(Dialog d) {
        ((CheckBox) d.findViewById(R.id.checkbox)).setChecked(true);
    }

    private static void refused(Dialog d, int button, String toast) {
        // Clearing earlier toasts keeps a leftover message from satisfying the check.
        ShadowToast.reset();
        click(d.findViewById(button));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        // A refused input must leave the dialog open so the user can correct it.
        assertTrue(d.isShowing());
    }

    private static void accepted(Dialog d, String toast) {
        click(d.findViewById(R.id.tvLogin));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        // Success must close the dialog.
        assertFalse(d.isShowing());
    }

    private String loginState() {
        return ((TextView) main.findViewById(R.id.tvLoginState)).getText().toString();
    }

    @Test
    public void loginRefusesEachBadInputThenSignsIn() {
        // The account must exist before login, so only the checks within the login dialog are
        // tested.
        LoginInterface.register(NAME, PW);
        Dialog d = openFromSettings(R.id.llLoginButton);
        // The refusals come in a fixed order: empty name, empty password, unticked agreement, then
        // wrong password, so each step fills only the field that blocked the last one.
        refused(d, R.id.tvLogin, "用户名不能为空");
        type(d, R.id.etPhone, NAME);
        refused(d, R.id.tvLogin, "密码不能为空");
        type(d, R.id.etName, "654321");
        refused(d, R.id.tvLogin, "请阅读并同意《用户协议》《隐私政策》");
        tick(d);
        refused(d, R.id.tvLogin, "密码错误");
        // A failed password leaves the settings label at logged out.
        assertEquals("未登录", loginState());
        type(d, R.id.etName, PW);
        accepted(d, "登录成功");
        assertEquals("已登录", loginState());
    }

    @Test
    public void registerChecksEveryFieldThenRegistersOnce() {
        // With codes required, the code row is shown and the code checks come between the name and
        // password checks.
        AppConfig.CONFIG.put("needVerificationCode", "true");
        Dialog login = openFromSettings(R.id.llLoginButton);
        Dialog d = click(login.findViewById(R.id.tvGoRegister));
        assertEquals(View.VISIBLE, d.findViewById(R.id.llCode).getVisibility());
        // Asking for a code checks first that the phone is present, then that it is a phone
        // number.
        refused(d, R.id.tvGetCode, "请输入手机号码");
        type(d, R.id.etPhone, "12345");
        refused(d, R.id.tvGetCode, "用户名只能输入手机号码");
        type(d, R.id.etPhone, "");
        refused(d, R.id.tvLogin, "用户名不能为空");
        type(d, R.id.etPhone, NAME);
        refused(d, R.id.tvLogin, "请输入验证码");
        type(d, R.id.etVerification, "12");
        // A code of "12" is refused and "1234" passes this step.
        refused(d, R.id.tvLogin, "验证码错误");
        type(d, R.id.etVerification, "1234");
        refused(d, R.id.tvLogin, "密码不能为空");
        type(d, R.id.etName, PW);
        refused(d, R.id.tvLogin, "确认密码不能为空");
        type(d, R.id.etName2, "654321");
        refused(d, R.id.tvLogin, "两次输入的密码不一致");
        type(d, R.id.etName2, PW);
        refused(d, R.id.tvLogin, "请阅读并同意《用户协议》《隐私政策》");
        d.dismiss();

        // With codes off, the code row is hidden and no code is asked for.
        AppConfig.CONFIG.put("needVerificationCode", "false");
        for (int i = 0; i < 2; i++) {
            d = click(login.findViewById(R.id.tvGoRegister));
            assertEquals(View.GONE, d.findViewById(R.id.llCode).getVisibility());
            type(d, R.id.etPhone, NAME);
            type(d, R.id.etName, PW);
            type(d, R.id.etName2, PW);
            tick(d);
            if (i == 0) {
                accepted(d, "注册成功");
            } else {
                // Registering the same name a second time is refused, so the first registration
                // was stored.
                refused(d, R.id.tvLogin, "该用户名已被注册");
            }
        }
        d.dismiss();
        login.dismiss();
    }

    @Test
    public void deleteAccountNeedsItsPasswordThenItCannotSignIn() {
        LoginInterface.register(NAME, PW);
        // Logging in first makes the delete dialog act on a signed-in account.
        LoginInterface.Login(NAME, PW);
        Dialog d = openFromSettings(R.id.llDelete);
        assertEquals("已登录", loginState());
        refused(d, R.id.tvLogin, "密码不能为空");
        type(d, R.id.etName, "654321");
        refused(d, R.id.tvLogin, "密码错误");
        type(d, R.id.etName, PW);
        accepted(d, "注销成功");
        assertEquals("未登录", loginState());
        Dialog login = click(main.findViewById(R.id.llLoginButton));
        type(login, R.id.etPhone, NAME);
        type(login, R.id.etName, PW);
        tick(login);
        // After deletion the account is gone, so signing in with the old details reports that the
        // user does not exist.
        refused(login, R.id.tvLogin, "用户不存在");
        login.dismiss();
    }
}
