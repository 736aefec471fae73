/*
 * Tests the settings tab, reached through llTabGPS: each entry either starts an activity or shows
 * a dialog, and signing in through the VIP path updates the login labels. open() clicks and
 * returns the next started intent, and dialog() requires that no activity started and that the
 * latest dialog is of the given type and showing. The one test registers an account before
 * building MainActivity, then signs into it from the login dialog.
 */
package com.bravador.jingmaixuewei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.bravador.jingmaixuewei.ui.activity.AboutActivity;
import com.bravador.jingmaixuewei.ui.activity.BuyVipActivity;
import com.bravador.jingmaixuewei.ui.activity.OpinionActivity;
import com.bravador.jingmaixuewei.ui.activity.PolicyActivity;
import com.bravador.jingmaixuewei.ui.activity.ShareActivity;
import com.bravador.jingmaixuewei.ui.dialog.LoginDialog;
import com.bravador.jingmaixuewei.ui.dialog.LogoutDialog;
import com.bravador.jingmaixuewei.ui.dialog.TipsDialog;
import com.yingyongduoduo.ad.net.InterfaceManager.LoginInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {
    private MainActivity main;

    private Intent open(int id) {
        click(main.findViewById(id));
        return shadowOf(main).getNextStartedActivity();
    }

    private static void click(View view) {
        view.performClick();
        // Idling runs click work posted to the main looper before the result is read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String opened(int id) {
        return open(id).getComponent().getClassName();
    }

    private Dialog dialog(int id, Class<?> type) {
        assertNull(open(id));
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(type.isInstance(d) && d.isShowing());
        return d;
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void entriesOpenTheirScreensAndSigningInShowsTheUser() {
        // Registered before the activity exists, with the same credentials typed into the login
        // dialog below.
        LoginInterface.register("13800138000", "123456");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.llTabGPS));
        assertEquals("未登录", text(R.id.tvLoginState));
        assertEquals("", text(R.id.tvUserName));
        assertEquals(ShareActivity.class.getName(), opened(R.id.llShare));
        assertEquals(OpinionActivity.class.getName(), opened(R.id.llOpinion));
        assertEquals(AboutActivity.class.getName(), opened(R.id.llAbout));
        Intent agreement = open(R.id.llAgreement);
        assertEquals(PolicyActivity.class.getName(), agreement.getComponent().getClassName());
        // PolicyActivity's type extra picks the text: 1 here for the agreement, 2 below for
        // privacy.
        assertEquals(1, agreement.getIntExtra("type", 0));
        assertEquals(2, open(R.id.llPrivacy).getIntExtra("type", 0));
        dialog(R.id.llDelete, LogoutDialog.class).dismiss();
        // Each dialog is dismissed so that only the one opened next is showing.
        dialog(R.id.llLoginButton, LoginDialog.class).dismiss();

        // Confirming the tips dialog of a signed-out user opens the login dialog.
        click(dialog(R.id.llVip, TipsDialog.class).findViewById(R.id.rlOk));
        Dialog login = ShadowDialog.getLatestDialog();
        assertTrue(login instanceof LoginDialog);
        ((EditText) login.findViewById(R.id.etPhone)).setText("13800138000");
        ((EditText) login.findViewById(R.id.etName)).setText("123456");
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        click(login.findViewById(R.id.tvLogin));
        // Signing in from the VIP path goes straight on to BuyVipActivity.
        assertEquals(BuyVipActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals("已登录", text(R.id.tvLoginState));
        assertEquals("13800138000", text(R.id.tvUserName));
        // Once signed in, the VIP entry starts BuyVipActivity without a dialog.
        assertEquals(BuyVipActivity.class.getName(), opened(R.id.llVip));
    }
}
