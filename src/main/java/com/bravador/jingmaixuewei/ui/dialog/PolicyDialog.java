/*
 * Consent dialog, centered at 90% of the display width, in which the user accepts or rejects the
 * user agreement and privacy policy. The two text links open the matching policy page without
 * closing the dialog. The two buttons dismiss it and then report the choice to the optional
 * listener. It extends Dialog directly rather than the base dialog, so it has no progress spinner.
 */
package com.bravador.jingmaixuewei.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bravador.jingmaixuewei.R;
import com.bravador.jingmaixuewei.ui.activity.PolicyActivity;

public class PolicyDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private OnItemClickListener onItemClickListener;

    public PolicyDialog setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    public PolicyDialog(Context context) {
        super(context, R.style.dialogTheme);
        this.context = context;

        init();
    }

    private void init() {
        setContentView(R.layout.dialog_policy);
        // With back press and outside taps disabled, the dialog can close only through one of the
        // two buttons.
        setCancelable(false);
        Window window = getWindow();
        WindowManager.LayoutParams lp = null;
        if (window != null) {
            window.setGravity(Gravity.CENTER);// 居中显示
            lp = window.getAttributes();
        }
        if (lp != null) {
            // Width comes from the activity's default display, so the context must be an Activity,
            // and any other context throws ClassCastException at the cast.
            DisplayMetrics dm = new DisplayMetrics();
            ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
            lp.width = (int) (dm.widthPixels * 0.9); // 宽度
            window.setAttributes(lp);
        }
        findViewById(R.id.tvPrivacy).setOnClickListener(this);
        findViewById(R.id.tvUserAgreement).setOnClickListener(this);
        findViewById(R.id.btOpen).setOnClickListener(this);
        findViewById(R.id.btClose).setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btClose:
                // dismiss is called before the callback, so the listener runs after the dialog has
                // been asked to close.
                dismiss();
                if (onItemClickListener != null) {
                    onItemClickListener.onReject();
                }
                break;
            case R.id.btOpen:
                dismiss();
                if (onItemClickListener != null) {
                    onItemClickListener.onConsent();
                }
                break;

            case R.id.tvUserAgreement:
                PolicyActivity.startIntent(context, PolicyActivity.USER_AGREEMENT);
                break;

            case R.id.tvPrivacy:
                PolicyActivity.startIntent(context, PolicyActivity.PRIVACY_POLICY);
                break;
        }

    }

    public interface OnItemClickListener {
        void onReject();

        void onConsent();
    }

}
