/*
 * Covers the about, share, feedback and policy screens. The share test decodes the displayed QR
 * image back to text with ZXing and compares it with the configured download address. The feedback
 * test checks the live character count, the snackbar for blank input, and the submit path: a
 * progress dialog, a thank-you toast, then the activity finishing. The policy test opens
 * PolicyActivity once per type, 1 to 3, and checks its title and the URL its WebView loaded.
 */
package com.bravador.jingmaixuewei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravador.jingmaixuewei.ui.activity.AboutActivity;
import com.bravador.jingmaixuewei.ui.activity.OpinionActivity;
import com.bravador.jingmaixuewei.ui.activity.PolicyActivity;
import com.bravador.jingmaixuewei.ui.activity.ShareActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.yingyongduoduo.ad.config.AppConfig;
import com.yingyongduoduo.ad.net.InterfaceManager.LoginInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void aboutShowsNameQqAndVersion() {
        AboutActivity a = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals(a.getString(R.string.app_name), text(a, R.id.tvAppName));
        assertEquals("客服QQ：placeholder-qq", text(a, R.id.tvQQ));
        // The version label is expected to read exactly "v2".
        assertEquals("v2", text(a, R.id.tvAppVersion));
    }

    @Test
    public void shareShowsNameAndQrOfDownloadAddress() throws Exception {
        // The config must be loaded first so the share screen has a download address to encode.
        LoginInterface.loadConfigs();
        ShareActivity a = Robolectric.buildActivity(ShareActivity.class).setup().get();
        assertEquals(a.getString(R.string.app_name), text(a, R.id.tvAppName));
        Bitmap qr = ((BitmapDrawable) ((ImageView) a.findViewById(R.id.ivIcon)).getDrawable()).getBitmap();
        int w = qr.getWidth(), h = qr.getHeight();
        int[] pixels = new int[w * h];
        qr.getPixels(pixels, 0, w, 0, 0, w, h);
        // The whole image is decoded, so this also shows that the centred logo leaves the code
        // readable.
        String content = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)))).getText();
        assertEquals(AppConfig.CONFIG.get("app_download_url"), content);
    }

    @Test
    public void feedbackCountsRefusesEmptyThenSubmitsAndCloses() throws Exception {
        OpinionActivity a = Robolectric.buildActivity(OpinionActivity.class).setup().get();
        EditText remark = a.findViewById(R.id.etRemark);
        remark.setText("经络很好");
        // "经络很好" is four characters, so the counter shows 4.
        assertEquals("4", text(a, R.id.tvTextCount));
        // Whitespace-only input counts as empty; it shows a snackbar and keeps the screen open.
        remark.setText("  ");
        a.findViewById(R.id.btCommit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入反馈内容", text(a, com.google.android.material.R.id.snackbar_text));
        assertFalse(a.isFinishing());

        remark.setText("经络很好");
        a.findViewById(R.id.btCommit).performClick();
        // Submitting shows a progress dialog at once; the test then waits up to 5000 for the
        // activity to finish.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        assertTrue(TestUtil.idleMainUntil(a::isFinishing, 5000));
        assertEquals("提交成功，谢谢您的反馈！", ShadowToast.getTextOfLatestToast());
        // The progress dialog is closed by the time the activity finishes.
        assertFalse(progress.isShowing());
    }

    @Test
    public void policyLoadsPageAndTitlePerType() {
        // Rows are indexed by type minus one: title first, then the expected URL.
        String[][] pages = {
                {"用户协议", "file:///android_asset/user_agreement.html"},
                {"隐私政策", "http://privacy.example/policy.html?n=经络图解&gs=placeholder-company&qq=placeholder-qq"},
                {"用户协议和隐私政策", "file:///android_asset/user_agreement_and_privacy.html"}};
        for (int type = 1; type <= 3; type++) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), PolicyActivity.class).putExtra("type", type);
            PolicyActivity a = Robolectric.buildActivity(PolicyActivity.class, intent).setup().get();
            assertEquals(pages[type - 1][0], text(a, R.id.tvTitle));
            assertEquals(pages[type - 1][1], shadowOf((WebView) a.findViewById(R.id.webView)).getLastLoadedUrl());
        }
    }
}
