/*
 * Centered account-deletion prompt, 90% of the screen width, that asks for the password and sends
 * an account removal request. It then waits for a DeleteUserEvent on the EventBus. It registers on
 * the default bus in init and unregisters when detached. The listener, despite its interface and
 * method names, fires after a successful deletion, just before the dialog closes.
 */
package com.bravador.jingmaixuewei.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import com.bravador.jingmaixuewei.R;
import com.yingyongduoduo.ad.net.InterfaceManager.LoginInterface;
import com.yingyongduoduo.ad.net.event.DeleteUserEvent;
import com.yingyongduoduo.ad.utils.ScreenUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LogoutDialog extends BaseDialog implements View.OnClickListener {

    private Context context;

    private LoginListener loginListener;

    public LogoutDialog setLoginListener(LoginListener loginListener) {
        this.loginListener = loginListener;
        return this;
    }

    public LogoutDialog(Context context) {
        super(context, R.style.buyDialogTheme);
        this.context = context;

        init();
    }


    /**
     * Holds the password that the deletion request is sent with.
     */
    private EditText etName;

    private void init() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_logout);
        Window window = getWindow();
        WindowManager.LayoutParams lp = null;
        if (window != null) {
            window.setGravity(Gravity.CENTER);// 居中显示
            lp = window.getAttributes();
        }
        if (lp != null) {
            lp.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9);
            window.setAttributes(lp);
        }
        etName = findViewById(R.id.etName);
        findViewById(R.id.tvLogin).setOnClickListener(this);
        findViewById(R.id.tvClose).setOnClickListener(this);
        findViewById(R.id.close).setOnClickListener(this);

    }

    /**
     * Runs on the main thread. Every event hides the spinner. A failure shows the server message
     * and keeps the dialog open. A success shows a toast, notifies the listener and dismisses. A
     * null event only hides the spinner.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteUserEvent(DeleteUserEvent event) {

        hideProgress();

        if (event != null) {
            if (!event.isSuccess()) {
                Toast.makeText(context, "" + event.getMsg(),
                        Toast.LENGTH_SHORT).show();

            } else {
                Toast.makeText(context, "注销成功", Toast.LENGTH_SHORT).show();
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
            // The close icon and the close text share the same dismiss path.
            case R.id.close:
            case R.id.tvClose:
                dismiss();
                break;
            case R.id.tvLogin:
                onLogout(etName.getText().toString().trim());
                break;
        }

    }

    /**
     * An empty password is rejected before any request is made, and because onClick trims the
     * text, an all-space entry counts as empty. Otherwise the spinner stays up until
     * deleteUserEvent hides it.
     */
    private void onLogout(String password) {

        if (TextUtils.isEmpty(password)) {
            etName.setError("");
            Toast.makeText(context, "密码不能为空",
                    Toast.LENGTH_SHORT).show();
            return;
        }


        showProgress();

        LoginInterface.logoutAccount(password);
    }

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
