/*
 * Centered purchase prompt, 90% of the screen width, that sends the user to the VIP purchase
 * screen. Tapping the buy button first checks the cached login state. When the user is logged out,
 * it opens a confirmation tips dialog, and confirming that opens a login dialog whose success
 * callback starts the purchase screen. Outside taps do not dismiss it, so it closes only through
 * the close button or a successful hand-off to the purchase screen.
 */
package com.bravador.jingmaixuewei.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bravador.jingmaixuewei.R;
import com.bravador.jingmaixuewei.ui.activity.BuyVipActivity;
import com.yingyongduoduo.ad.net.CacheUtils;
import com.yingyongduoduo.ad.utils.ScreenUtils;

public class BuyDialog extends BaseDialog implements View.OnClickListener {

    private Context context;

    public BuyDialog(Context context) {
        super(context, R.style.buyDialogTheme);
        this.context = context;

        init();
    }

    private void init() {
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_buy);
        Window window = getWindow();
        WindowManager.LayoutParams lp = null;
        if (window != null) {
            window.setGravity(Gravity.CENTER);// 居中显示
            lp = window.getAttributes();
        }
        if (lp != null) {
            // For example, a 1080-pixel-wide screen gives a 972-pixel-wide dialog, and the int
            // cast drops any fraction.
            lp.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9);
            window.setAttributes(lp);
        }
        findViewById(R.id.close).setOnClickListener(this);
        findViewById(R.id.btVip).setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btVip:
                if (!CacheUtils.isLogin()) {
                    // The buy dialog stays open in this branch, and only the login flow goes on
                    // from the tips dialog.
                    showLoginTips(true);
                    return;
                }

                context.startActivity(new Intent(context, BuyVipActivity.class));
                dismiss();
                break;
            case R.id.close:
                dismiss();
                break;
        }

    }

    /**
     * isGoVipPager decides whether a successful login goes on to the purchase screen, and the one
     * caller passes true. Cancelling the tips dialog does nothing.
     */
    private void showLoginTips(boolean isGoVipPager) {
        new TipsDialog(context)
                .setDesMessage("你还未登录，是否立即登录？")
                .setOnClickListener(new TipsDialog.OnClickListener() {
                    @Override
                    public void onConfirm() {
                        new LoginDialog(context).setLoginListener(() -> {
                            if (isGoVipPager) {
                                context.startActivity(new Intent(context, BuyVipActivity.class));

                            }
                        })
                                .show();
                    }

                    @Override
                    public void onCancel() {

                    }
                })
                .show();
    }
}
