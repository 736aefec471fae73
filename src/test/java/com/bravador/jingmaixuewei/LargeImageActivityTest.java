/*
 * Tests that LargeImageActivity shows a picture given as a file path, a file URI string or a
 * resource id, and that it toasts and finishes when given none. start() drives the activity
 * through setup with the given intent, and width() reads the shown bitmap's width, so the
 * 7-pixel-wide temporary PNG identifies itself.
 */
package com.bravador.jingmaixuewei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bravador.jingmaixuewei.ui.activity.LargeImageActivity;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LargeImageActivityTest {
    private static LargeImageActivity start(Intent intent) {
        return Robolectric.buildActivity(LargeImageActivity.class, intent).setup().get();
    }

    private static int width(LargeImageActivity activity) {
        // The casts assume the ImageView holds a BitmapDrawable; another drawable type would throw
        // ClassCastException.
        return ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.imageView)).getDrawable()).getBitmap().getWidth();
    }

    @Test
    public void showsFileOrGlidePathOrResource() throws Exception {
        File png = File.createTempFile("large", ".png");
        png.deleteOnExit();
        // Desktop ImageIO writes a real 7 by 5 PNG on the test JVM.
        ImageIO.write(new BufferedImage(7, 5, BufferedImage.TYPE_INT_RGB), "png", png);
        assertEquals(7, width(start(new Intent().putExtra("imagePath", png.getPath()))));

        LargeImageActivity glide = start(new Intent().putExtra("imagePath", Uri.fromFile(png).toString()));
        ImageView view = glide.findViewById(R.id.imageView);
        // The URI form loads later, so the main looper is idled for up to 10 seconds until a
        // drawable is set.
        assertTrue(TestUtil.idleMainUntil(() -> view.getDrawable() != null, 10000));
        assertEquals(7, width(glide));

        ImageView resource = start(new Intent().putExtra("res", R.mipmap.jingluo3)).findViewById(R.id.imageView);
        assertEquals(R.mipmap.jingluo3, shadowOf(resource.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void withoutPictureToastsAndCloses() {
        // With no extras the activity finishes during setup.
        assertTrue(start(new Intent()).isFinishing());
        assertEquals("图片路径为空", ShadowToast.getTextOfLatestToast());
        LargeImageActivity shown = start(new Intent().putExtra("res", R.mipmap.jingluo3));
        assertFalse(shown.isFinishing());
        shown.findViewById(R.id.ivClose).performClick();
        assertTrue(shown.isFinishing());
    }
}
