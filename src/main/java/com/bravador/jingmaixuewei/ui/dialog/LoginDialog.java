/*
 * Full-screen login form that checks the account, password and agreement checkbox, then starts a
 * login request and waits for its result as an EventBus event. The dialog registers on the default
 * bus in init and unregisters when it is detached from the window, so AutoLoginEvent posts reach
 * it only in between. The base-class spinner covers the wait. On success the optional listener is
 * called before the dialog closes. The form can also open the registration dialog and the policy
 * pages.
 */
package com.bravador.jingmaixuewei.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import com.bravador.jingmaixuewei.R;
import com.bravador.jingmaixuewei.ui.activity.PolicyActivity;
import com.yingyongduoduo.ad.net.InterfaceManager.LoginInterface;
import com.yingyongduoduo.ad.net.event.AutoLoginEvent;
import com.yingyongduoduo.ad.utils.ScreenUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginDialog extends BaseDialog implements View.OnClickListener {

    private Context context;
    /**
     * Optional callback that runs once per successful login event, before dismissal, and is set
     * through the chainable setter.
     */
    private LoginListener loginListener;
    private CheckBox checkBox;
    private AppCompatEditText etPhone;
    private AppCompatEditText etName;

    public LoginDialog setLoginListener(LoginListener loginListener) {
        this.loginListener = loginListener;
        return this;
    }

    public LoginDialog(Context context) {
        super(context, R.style.dialogTheme);
        this.context = context;

        init();
    }

    private void init() {
        // EventBus throws if the same object registers twice, which is why the call is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_login);
        Window window = getWindow();
        WindowManager.LayoutParams lp = null;
        if (window != null) {
            window.setGravity(Gravity.TOP);// 顶部显示
            lp = window.getAttributes();
        }
        if (lp != null) {
            lp.width = ScreenUtils.getScreenWidth(context);
            lp.height = ScreenUtils.getScreenHeight(context);
            window.setAttributes(lp);
        }

        checkBox = findViewById(R.id.checkbox);
        etPhone = findViewById(R.id.etPhone);
        etName = findViewById(R.id.etName);
        findViewById(R.id.tvGoRegister).setOnClickListener(this);
        findViewById(R.id.tvLogin).setOnClickListener(this);
        findViewById(R.id.close).setOnClickListener(this);
        findViewById(R.id.tvAgreement).setOnClickListener(this);
        findViewById(R.id.tvPrivacy).setOnClickListener(this);

    }

    /**
     * Delivered on the main thread, so toasts and dismiss can touch the UI directly. Every event
     * hides the spinner first. A failure shows the event's message and keeps the form open for
     * another try. A null event only hides the spinner.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(AutoLoginEvent event) {

        hideProgress();

        if (event != null) {
            if (!event.isSuccess()) {
                Toast.makeText(context, "" + event.getMsg(),
                        Toast.LENGTH_SHORT).show();

            } else {
                Toast.makeText(context, "登录成功", Toast.LENGTH_SHORT).show();
                if (loginListener != null) {
                    loginListener.onLoginSuccess();
                }

                dismiss();

            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close:
                dismiss();
                break;
            case R.id.tvAgreement:
                PolicyActivity.startIntent(context, PolicyActivity.USER_AGREEMENT);
                break;
            case R.id.tvGoRegister:
                // Registration success only shows a toast here. It neither logs the user in nor
                // closes this dialog.
                new RegisterUserDialog(context)
                        .setLoginListener(() -> {
                            Toast.makeText(context, "注册成功", Toast.LENGTH_SHORT).show();
                        })
                        .show();
                break;
            case R.id.tvLogin:
                // The etName field's trimmed text is passed as the password.
                onLogon(etPhone.getText().toString().trim(), etName.getText().toString().trim());
                break;

            case R.id.tvPrivacy:
                PolicyActivity.startIntent(context, PolicyActivity.PRIVACY_POLICY);
                break;
        }

    }

    /**
     * Checks run in order and stop at the first failure: empty account, then empty password, then
     * an unchecked agreement box. Only when all pass is the spinner shown and the request sent,
     * and the outcome arrives later through loginEvent.
     */
    private void onLogon(String account, String password) {

        if (TextUtils.isEmpty(account)) {
            Toast.makeText(context, "用户名不能为空",
                    Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(password)) {
            Toast.makeText(context, "密码不能为空", Toast.LENGTH_SHORT)
                    .show();
            return;
        }

        if (!checkBox.isChecked()) {
            Toast.makeText(context, "请阅读并同意《用户协议》《隐私政策》",
                    Toast.LENGTH_SHORT).show();
            return;
        }

        showProgress();

        LoginInterface.Login(account, password);
    }

    /**
     * Unregistering here stops bus events from reaching a dialog that has left the screen.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public interface LoginListener {
        void onLoginSuccess();
    }
}
