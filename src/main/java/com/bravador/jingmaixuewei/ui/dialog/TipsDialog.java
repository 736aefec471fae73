/*
 * Builds a centered confirm/cancel dialog from a fixed layout, with its texts set through chained
 * setters after construction. The constructor calls init, so every view is bound before any setter
 * can run. Each setter returns the dialog, so calls can be chained before show. Clicks on the
 * confirm, cancel and close areas all go through one onClick, which notifies the optional listener
 * and then dismisses.
 */
package com.bravador.jingmaixuewei.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.bravador.jingmaixuewei.R;

public class TipsDialog extends BaseDialog implements View.OnClickListener {
    /**
     * Callbacks fired from onClick just before the dialog dismisses; the close icon dismisses
     * without calling either one.
     */
    public interface OnClickListener {
        void onConfirm();

        void onCancel();


    }

    public TipsDialog setOkButtonText(String okText) {
        if (!TextUtils.isEmpty(okText)) {
            this.tvConfirm.setText(okText);
        }
        return this;
    }

    /**
     * An empty or null title leaves the title view as the layout defines it; only a real title is
     * shown and made visible.
     */
    public TipsDialog setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            this.tips.setText(title);
            this.tips.setVisibility(View.VISIBLE);
        }
        return this;
    }
    public TipsDialog setDesMessage(String message){
        if (!TextUtils.isEmpty(message)) {
            this.tvMessage.setText(message);
        }
        return this;
    }

    /**
     * Unlike the other setters, an empty or null text here hides the cancel button, so passing
     * null leaves the dialog with only the confirm button.
     */
    public TipsDialog setCancelButtonText(String cancelText) {
        if (!TextUtils.isEmpty(cancelText)) {
            this.tvCancel.setText(cancelText);
            this.tvCancel.setVisibility(View.VISIBLE);
        } else {
            this.tvCancel.setVisibility(View.GONE);
        }

        return this;
    }

    public TipsDialog setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

    private Context context;
    private TextView tips, tvConfirm, tvCancel,tvMessage;
    private OnClickListener onClickListener;

    public TipsDialog(Context context) {
        super(context, R.style.buyDialogTheme);
        this.context = context;
        init();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlOk:
                // The listener is optional; with none set, the button still dismisses the dialog.
                if (null != onClickListener) {
                    onClickListener.onConfirm();
                }
                dismiss();
                break;
            case R.id.rlCancel:
                if (null != onClickListener) {
                    onClickListener.onCancel();
                }
                dismiss();
                break;
            case R.id.ivClose:
                dismiss();
                break;
        }
    }

    private void init() {
        setContentView(R.layout.dialog_tips);
        Window window = getWindow();
        // Only the dialog's own controls can close it by touch; a tap outside the window does
        // nothing.
        setCanceledOnTouchOutside(false);
        if (window != null) {
            window.setGravity(Gravity.CENTER);
        }
        tips = findViewById(R.id.tips);
        tvConfirm = findViewById(R.id.bt_ok);
        tvCancel = findViewById(R.id.tvCancel);
        tvMessage = findViewById(R.id.tvMessage);
        findViewById(R.id.rlOk).setOnClickListener(this);
        findViewById(R.id.rlCancel).setOnClickListener(this);
        findViewById(R.id.ivClose).setOnClickListener(this);

    }


}
