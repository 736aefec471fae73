/*
 * Helpers shared by the screen tests that act on text a user sees. find() searches a view tree
 * depth-first for a visible TextView with exactly the given text, shown() waits up to 5 seconds
 * for one, and tap() clicks the nearest clickable view around it. next(), open() and refused()
 * then check what the tap started, and paid() grants the cached login the JINGLUO feature.
 */
package com.bravador.jingmaixuewei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravador.jingmaixuewei.ui.dialog.BuyDialog;
import com.yingyongduoduo.ad.net.CacheUtils;
import com.yingyongduoduo.ad.net.common.vo.LoginVO;
import com.yingyongduoduo.ad.net.common.vo.UserFeatureVO;
import com.yingyongduoduo.ad.net.constants.FeatureEnum;

import java.util.Collections;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Finds and taps the texts a user sees, reads the started activity, makes the account paid. */
final class Taps {
    static View find(View v, String text) {
        // A hidden view hides its whole subtree, even if a child is marked visible.
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals compares characters with any CharSequence, so styled text matches, but
        // only as the whole text, not a part.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) {
                return f;
            }
        }
        return null;
    }

    static View shown(Activity a, String text) throws InterruptedException {
        View[] f = new View[1];
        assertTrue(text, TestUtil.idleMainUntil(() -> (f[0] = find(a.getWindow().getDecorView(), text)) != null, 5000));
        return f[0];
    }

    static void tap(Activity a, String text) throws InterruptedException {
        View v = shown(a, text);
        // A label's click listener may sit on an ancestor row, so parents are climbed to the first
        // view that has one.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        // Idling runs what the click posted before callers check dialogs or intents.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent next(Class<?> c) {
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(c.getName(), i.getComponent().getClassName());
        return i;
    }

    /** Taps and starts the activity with the started intent, passed through a Parcel as Android does. */
    static <T extends Activity> T open(Activity a, String text, Class<T> c) throws InterruptedException {
        tap(a, text);
        Parcel p = Parcel.obtain();
        // Writing the intent to a Parcel and reading it back unmarshals its extras as a real
        // launch does, so the new activity gets rebuilt objects rather than the caller's own.
        next(c).writeToParcel(p, 0);
        // Reading must start from the beginning of what was written.
        p.setDataPosition(0);
        return Robolectric.buildActivity(c, Intent.CREATOR.createFromParcel(p)).setup().get();
    }

    /** The VIP item was refused: BuyDialog shows and nothing started. */
    static void refused(Activity a, String text) throws InterruptedException {
        tap(a, text);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof BuyDialog && d.isShowing());
        d.dismiss();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    static void paid() {
        LoginVO vo = CacheUtils.getLoginData();
        // Replaces all features of the cached login with JINGLUO alone.
        vo.setUserFeatures(Collections.singletonList(new UserFeatureVO(FeatureEnum.JINGLUO)));
        CacheUtils.setLoginData(vo);
    }
}
