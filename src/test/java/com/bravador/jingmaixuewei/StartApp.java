/*
 * Runs the first start with native rendering on a 360 by 640 dp xhdpi screen and records what
 * MainActivity then shows. Once the intent for MainActivity appears, the test builds that activity
 * itself, prints every visible non-empty text in tree order and writes the window as a PNG to
 * target/start-main.png.
 */
package com.bravador.jingmaixuewei;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravador.jingmaixuewei.ui.activity.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The start: a first-time user opens the launcher activity, agrees to the privacy dialog and reaches MainActivity. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.btOpen).performClick();
        Intent[] next = new Intent[1];
        // Started intents are read from the application and each call consumes one, so the loop
        // passes over any other start until MainActivity's.
        assertTrue(TestUtil.idleMainUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && MainActivity.class.getName().equals(next[0].getComponent().getClassName()), 10000));
        // Robolectric records the start but does not launch it, so the activity is built from the
        // recorded intent.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
        // Idling 1.5 seconds lets delayed content load before the capture.
        TestUtil.idleMainUntil(() -> false, 1500);
        View root = main.getWindow().getDecorView();
        StringBuilder text = new StringBuilder();
        collect(root, text);
        System.out.println("MainActivity shows:" + text);
        // The bitmap takes the decor view's laid-out size, in pixels at the 2x xhdpi density.
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        File out = new File("target/start-main.png");
        try (FileOutputStream fos = new FileOutputStream(out)) {
            assertTrue(bmp.compress(Bitmap.CompressFormat.PNG, 100, fos));
        }
        System.out.println("Wrote " + out.getAbsolutePath());
    }

    private static void collect(View view, StringBuilder text) {
        // Invisible and gone subtrees are skipped, so only shown text is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
