/*
 * Checks the purchase entry points. From the buy dialog, a logged-out user starts no activity but
 * gets a tips dialog, then a login dialog, and logging in continues to BuyVipActivity. A logged-in
 * user goes straight there and the buy dialog closes. The second test opens BuyVipActivity itself
 * and checks the product list, the default product, the payment choice, and the two refusal
 * messages of the buy button.
 */
package com.bravador.jingmaixuewei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bravador.jingmaixuewei.ui.activity.BuyVipActivity;
import com.bravador.jingmaixuewei.ui.dialog.LoginDialog;
import com.bravador.jingmaixuewei.ui.dialog.TipsDialog;
import com.yingyongduoduo.ad.net.InterfaceManager.LoginInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BuyVipTest {
    private MainActivity main;

    private Dialog showBuyDialog() {
        main.showBuyDialog();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    private static Dialog click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    private String started() {
        // getNextStartedActivity removes the intent it returns, so each call sees the next
        // activity started.
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void buyDialogSendsToLoginFirstThenToBuyVip() {
        LoginInterface.register("13800138000", "123456");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog buy = showBuyDialog();
        buy.findViewById(R.id.close).performClick();
        // The close button dismisses the dialog directly, with no need to idle the looper.
        assertFalse(buy.isShowing());

        buy = showBuyDialog();
        Dialog tips = click(buy.findViewById(R.id.btVip));
        // While logged out, the VIP button must not start the purchase screen.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(tips instanceof TipsDialog);
        Dialog login = click(tips.findViewById(R.id.rlOk));
        assertTrue(login instanceof LoginDialog);
        ((EditText) login.findViewById(R.id.etPhone)).setText("13800138000");
        ((EditText) login.findViewById(R.id.etName)).setText("123456");
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        click(login.findViewById(R.id.tvLogin));
        // The login started from the tips dialog carries on to BuyVipActivity once it succeeds.
        assertEquals(BuyVipActivity.class.getName(), started());
        buy.dismiss();

        buy = showBuyDialog();
        click(buy.findViewById(R.id.btVip));
        // Now logged in, the same button goes straight to purchase and closes the buy dialog.
        assertEquals(BuyVipActivity.class.getName(), started());
        assertFalse(buy.isShowing());
    }

    @Test
    public void buyVipListsProductsTogglesPayAndAnswersUnpaid() throws Exception {
        ActivityController<BuyVipActivity> controller = Robolectric.buildActivity(BuyVipActivity.class).setup();
        BuyVipActivity a = controller.get();
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // The products appear only after main-thread work, so the test waits up to 3000 for three
        // rows.
        assertTrue(TestUtil.idleMainUntil(() -> list.getChildCount() == 3, 3000));
        for (int i = 0; i < 3; i++) {
            // Only the second product is selected at first.
            assertEquals(i == 1, list.getChildAt(i).findViewById(R.id.ll_product_wrapper).isSelected());
        }
        View wechat = a.findViewById(R.id.tvWechatPay);
        View ali = a.findViewById(R.id.tvAliyPay);
        assertEquals(View.INVISIBLE, wechat.getVisibility());
        assertEquals(View.VISIBLE, ali.getVisibility());
        assertTrue(ali.isSelected());
        // performClick calls the listener even on an invisible view, so the WeChat option's toggle
        // can still be tested.
        wechat.performClick();
        assertTrue(wechat.isSelected() && !ali.isSelected());
        ali.performClick();
        assertTrue(ali.isSelected() && !wechat.isSelected());

        a.findViewById(R.id.tvBuy).performClick();
        assertEquals("此版本不提供支付功能", ShadowToast.getTextOfLatestToast());
        // With network the button reports that this version has no payment; once the active
        // network is cleared it reports no network instead, so the network check comes first.
        shadowOf(a.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        a.findViewById(R.id.tvBuy).performClick();
        assertEquals("无网络，请检查当前网络连接", ShadowToast.getTextOfLatestToast());
        controller.destroy();
    }
}
