/*
 * Full-screen registration form that may require an SMS verification code, decided by a
 * configuration request made as soon as the dialog is built. The results of the three requests
 * (configuration, SMS sending and registration) come back as EventBus events to handlers on the
 * main thread. The dialog registers on the default bus in init, and when detached it unregisters
 * and cancels the resend timer. The code row follows the configuration's code requirement, and
 * that same flag later picks which registration call is made. On success the optional listener
 * runs and the dialog closes.
 */
package com.bravador.jingmaixuewei.ui.dialog;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import com.bravador.jingmaixuewei.R;
import com.bravador.jingmaixuewei.ui.activity.PolicyActivity;
import com.bravador.jingmaixuewei.util.AppValidationMgr;
import com.bravador.jingmaixuewei.util.NetworkUtil;
import com.yingyongduoduo.ad.net.InterfaceManager.LoginInterface;
import com.yingyongduoduo.ad.net.InterfaceManager.RegisterInterface;
import com.yingyongduoduo.ad.net.common.dto.SendSmsCodeDto;
import com.yingyongduoduo.ad.net.event.ConfigEvent;
import com.yingyongduoduo.ad.net.event.RegisterEvent;
import com.yingyongduoduo.ad.net.event.SendSMSEvent;
import com.yingyongduoduo.ad.utils.ScreenUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegisterUserDialog extends BaseDialog implements View.OnClickListener {

    private Context context;
    private LoginListener loginListener;
    private CheckBox checkBox;
    private AppCompatEditText etPhone;
    private AppCompatEditText etName;
    private AppCompatEditText etName2;
    private TextView tvGetCode;
    /**
     * Resend cooldown of 90 seconds with a tick each second. Each tick keeps the button disabled
     * and shows whole seconds left, so 45,500 ms remaining shows 45. When the cooldown ends, the
     * button is re-enabled with its original label.
     */
    CountDownTimer countDownTimer = new CountDownTimer(90000,1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tvGetCode.setEnabled(false);
            tvGetCode.setText(millisUntilFinished/1000+"秒后重发");
        }

        @Override
        public void onFinish() {
            tvGetCode.setEnabled(true);
            tvGetCode.setText("获取验证码");
        }
    };
    private EditText etVerification;
    /**
     * Stays false unless a ConfigEvent sets it, so without one, registration goes through the
     * plain register call and no code is checked.
     */
    private boolean isNeedVerification;
    /**
     * Mirrors the code field's trimmed text on every change, so onRegister reads it without
     * touching the view. It is null until the first edit.
     */
    private String verificationCode;

    public RegisterUserDialog setLoginListener(LoginListener loginListener) {
        this.loginListener = loginListener;
        return this;
    }

    public RegisterUserDialog(Context context) {
        super(context, R.style.dialogTheme);
        this.context = context;

        init();
    }

    private void init() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_register);
        Window window = getWindow();
        WindowManager.LayoutParams lp = null;
        if (window != null) {
            window.setGravity(Gravity.CENTER);// 居中显示
            lp = window.getAttributes();
        }
        if (lp != null) {
            lp.width = ScreenUtils.getScreenWidth(context);
            lp.height = ScreenUtils.getScreenHeight(context);
            window.setAttributes(lp);
        }

        tvGetCode = findViewById(R.id.tvGetCode);
        etVerification = findViewById(R.id.etVerification);
        checkBox = findViewById(R.id.checkbox);
        etName2 = findViewById(R.id.etName2);
        etName = findViewById(R.id.etName);
        etPhone = findViewById(R.id.etPhone);
        findViewById(R.id.tvLogin).setOnClickListener(this);
        findViewById(R.id.close).setOnClickListener(this);
        findViewById(R.id.tvGoLogin).setOnClickListener(this);
        findViewById(R.id.tvAgreement).setOnClickListener(this);
        findViewById(R.id.tvPrivacy).setOnClickListener(this);

        tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The phone number must be non-empty and pass AppValidationMgr.isPhone before any
                // SMS request is sent.
                if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                    Toast.makeText(context, "请输入手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!AppValidationMgr.isPhone(etPhone.getText().toString().trim())) {
                    Toast.makeText(context, "用户名只能输入手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Disabled at once to block repeat taps while the request runs. sendSMSEvent later
                // either starts the cooldown or re-enables the button.
                tvGetCode.setEnabled(false);
                RegisterInterface.getVerificationCode(new SendSmsCodeDto(etPhone.getText().toString().trim()));
            }
        });

        etVerification.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                verificationCode = charSequence.toString().trim();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        // Starts the configuration request that decides whether a code is needed. Without network
        // it only shows a toast, and the flag stays false.
        getConfig();

    }

    /**
     * Every event hides the spinner. A failure shows the message and keeps the form open. A
     * success notifies the listener and dismisses without a toast of its own; note that success is
     * read through isSucceed here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void registerEvent(RegisterEvent event) {

        hideProgress();

        if (event != null) {
            if (!event.isSucceed()) {
                Toast.makeText(context, "" + event.getMsg(),
                        Toast.LENGTH_SHORT).show();

            } else {
                if (loginListener != null) {
                    loginListener.onLoginSuccess();
                }
                dismiss();

            }
        }
    }

    private void getConfig() {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            Toast.makeText(context, "无法连接网络，请退出重新进入。", Toast.LENGTH_SHORT).show();
            return;
        }

        showProgress();
        LoginInterface.loadConfigs2();
    }



    /**
     * Hides the spinner that getConfig started and stores the code requirement when an event is
     * present. It then re-enables the code button and shows or hides the code row to match. A null
     * event keeps the previous flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loadConfigsEvent(ConfigEvent event) {

        hideProgress();

        if (event != null) {
            isNeedVerification = event.isNeedVerificationCode();
        }

        tvGetCode.setEnabled(true);

        findViewById(R.id.llCode).setVisibility(isNeedVerification ? View.VISIBLE : View.GONE);

    }

    /**
     * Success starts the 90-second cooldown. A failure or a null event re-enables the button, and
     * a failure toast appears only when the event carries a non-empty message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendSMSEvent(SendSMSEvent event) {

        if (event != null) {

            if (event.isSuccess()) {
                countDownTimer.start();
            } else {
                tvGetCode.setEnabled(true);

                if(!TextUtils.isEmpty(event.getMsg())){
                    Toast.makeText(context, "" + event.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        } else tvGetCode.setEnabled(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both just dismiss this dialog, and no login screen is opened here.
            case R.id.tvGoLogin:
            case R.id.close:
                dismiss();
                break;
            case R.id.tvAgreement:
                PolicyActivity.startIntent(context, PolicyActivity.USER_AGREEMENT);
                break;
            case R.id.tvLogin:
                // etName's text is passed as the password and etName2's text as its confirmation.
                onRegister(etPhone.getText().toString().trim(), etName.getText().toString().trim(), etName2.getText().toString().trim());
                break;
            case R.id.tvPrivacy:
                PolicyActivity.startIntent(context, PolicyActivity.PRIVACY_POLICY);
                break;
        }

    }

    /**
     * Checks stop at the first failure in this order: empty account, then, only when codes are
     * needed, a missing code or one that is not exactly four characters ("12345" is rejected),
     * then empty password, empty confirmation, mismatched passwords and finally an unchecked
     * agreement box.
     */
    private void onRegister(String account, String password, String password2) {

        if (TextUtils.isEmpty(account)) {
            Toast.makeText(context, "用户名不能为空",
                    Toast.LENGTH_SHORT).show();
            return;
        }

        if (isNeedVerification) {
            if (TextUtils.isEmpty(verificationCode)) {
                Toast.makeText(context, "请输入验证码", Toast.LENGTH_SHORT).show();
                return;
            }
            if (verificationCode.length() != 4) {
                Toast.makeText(context, "验证码错误", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        if (TextUtils.isEmpty(password)) {
            Toast.makeText(context, "密码不能为空", Toast.LENGTH_SHORT)
                    .show();
            return;
        }
        if (TextUtils.isEmpty(password2)) {
            Toast.makeText(context, "确认密码不能为空", Toast.LENGTH_SHORT)
                    .show();
            return;
        }

        if (!password.equals(password2)) {
            Toast.makeText(context, "两次输入的密码不一致", Toast.LENGTH_SHORT)
                    .show();
            return;
        }


        if (!checkBox.isChecked()) {
            Toast.makeText(context, "请阅读并同意《用户协议》《隐私政策》",
                    Toast.LENGTH_SHORT).show();
            return;
        }


        loadRegister(account, password);
    }

    /**
     * The spinner stays up until registerEvent hides it. isNeedVerification picks SMS-code
     * registration or plain registration, so it reflects whatever the latest ConfigEvent set.
     */
    private void loadRegister(String account, String password) {

        showProgress();
        if(isNeedVerification){
            RegisterInterface.registerBySmsCode(account, password, verificationCode);
        }
        else {
            LoginInterface.register(account, password);
        }

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling stops further ticks from updating the button of a dialog that is no longer on
        // screen.
        countDownTimer.cancel();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public interface LoginListener {
        void onLoginSuccess();
    }
}
