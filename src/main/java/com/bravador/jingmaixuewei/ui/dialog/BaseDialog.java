/*
 * Base dialog that adds a lazily created progress spinner for subclasses. They show it before an
 * asynchronous request and hide it when the result arrives.
 */
package com.bravador.jingmaixuewei.ui.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class BaseDialog extends Dialog {

    /**
     * Created on the first showProgress call and reused after that, so calling hideProgress before
     * any show does nothing.
     */
    private ProgressDialog progressBar;
    private Context context;

    public BaseDialog(Context context) {
        super(context);
        this.context = context;
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    protected BaseDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    /**
     * A spinner already on screen is dismissed and then shown again, so two calls in a row still
     * leave just the one shared spinner visible.
     */
    public void showProgress() {
        if (progressBar == null) {
            progressBar = new ProgressDialog(getContext());
        }
        if (progressBar.isShowing()) {
            progressBar.dismiss();
        }
        progressBar.show();
    }

    public void hideProgress() {
        if (progressBar != null) {
            progressBar.dismiss();
        }
    }

    public void showAlertDialog(String title, String message, View.OnClickListener onPositiveListener,View.OnClickListener onNegativeListener) {

    }
}
