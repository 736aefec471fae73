/*
 * Tests the launch screen's three paths: a first start shows a PolicyDialog whose links open
 * PolicyActivity and whose buttons accept or close, and a later start skips it. Accepting stores
 * isReadPrivacy and leads to MainActivity; closing finishes without storing it. Every test ends in
 * assertSeeded(), since disease data is seeded on each path.
 */
package com.bravador.jingmaixuewei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.bravador.jingmaixuewei.bean.JiBingDetail;
import com.bravador.jingmaixuewei.ui.activity.PolicyActivity;
import com.bravador.jingmaixuewei.ui.activity.SplashActivity;
import com.bravador.jingmaixuewei.ui.dialog.PolicyDialog;
import com.yingyongduoduo.ad.net.util.SharePreferenceUtils;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private SplashActivity splash;

    private void assertGoesToMain() throws Exception {
        // A one-element array lets the lambda keep the intent it found.
        Intent[] next = new Intent[1];
        // The jump to MainActivity happens later, so the main looper is idled for up to 10
        // seconds.
        assertTrue(TestUtil.idleMainUntil(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null, 10000));
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    // the seeding thread must be done, or it writes into the next test's database
    private static void assertSeeded() throws Exception {
        // Done means a JiBingDetail row exists and no live thread's stack lists the seeding
        // method, checked by name in each stack's text.
        assertTrue(TestUtil.idleMainUntil(() -> LitePal.isExist(JiBingDetail.class) && Thread.getAllStackTraces().values().stream()
                .noneMatch(s -> Arrays.toString(s).contains("saveAllJiBingData")), 20000));
    }

    @Test
    public void firstStartAsksConsentThenGoesOnAndSeedsDiseases() throws Exception {
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PolicyDialog && dialog.isShowing());
        dialog.findViewById(R.id.tvUserAgreement).performClick();
        Intent policy = shadowOf(splash).getNextStartedActivity();
        assertEquals(PolicyActivity.class.getName(), policy.getComponent().getClassName());
        assertEquals(1, policy.getIntExtra("type", 0));
        dialog.findViewById(R.id.tvPrivacy).performClick();
        assertEquals(2, shadowOf(splash).getNextStartedActivity().getIntExtra("type", 0));
        // Opening the policy pages leaves the splash running.
        assertFalse(splash.isFinishing());
        dialog.findViewById(R.id.btOpen).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(SharePreferenceUtils.get("isReadPrivacy", false));
        assertGoesToMain();
        assertSeeded();
    }

    @Test
    public void rejectClosesTheApp() throws Exception {
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.btClose).performClick();
        assertTrue(splash.isFinishing());
        // Closing does not record consent, so the dialog shows again on the next start.
        assertFalse(SharePreferenceUtils.get("isReadPrivacy", false));
        assertSeeded();
    }

    @Test
    public void laterStartSkipsTheDialog() throws Exception {
        // Consent stored before creation is what makes the activity skip the dialog.
        SharePreferenceUtils.put("isReadPrivacy", true);
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        assertGoesToMain();
        assertSeeded();
    }
}
