/*
 * Opens the meridian list and waits for its rows, then checks order, row text, the VIP lock and
 * the detail screen. click taps a row's item, idles the looper and returns the activity intent it
 * started, or null. A locked row starts nothing and shows the buy dialog. Once the cached login
 * data gains the JINGLUO feature, the same row opens its detail. The detail test builds
 * JingLuoDetailActivity from the real intent and checks that the picture opens LargeImageActivity
 * with the matching image resource.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravador.jingmaixuewei.bean.JingLuo;
import com.bravador.jingmaixuewei.ui.activity.JingLuoActivity;
import com.bravador.jingmaixuewei.ui.activity.JingLuoDetailActivity;
import com.bravador.jingmaixuewei.ui.activity.LargeImageActivity;
import com.bravador.jingmaixuewei.ui.adapter.JingLuoAdapter;
import com.bravador.jingmaixuewei.ui.dialog.BuyDialog;
import com.yingyongduoduo.ad.net.CacheUtils;
import com.yingyongduoduo.ad.net.common.vo.LoginVO;
import com.yingyongduoduo.ad.net.common.vo.UserFeatureVO;
import com.yingyongduoduo.ad.net.constants.FeatureEnum;

import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class JingLuoTest {
    private JingLuoActivity list;
    private RecyclerView rv;

    @Before
    public void setUp() throws Exception {
        list = Robolectric.buildActivity(JingLuoActivity.class).setup().get();
        rv = list.findViewById(R.id.recyclerView);
        // Rows appear only after main-thread work, so setup waits up to 5000 for more than three,
        // which the tests need at position 3.
        assertTrue(TestUtil.idleMainUntil(() -> rv.getChildCount() > 3, 5000));
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private View row(int position) {
        // A holder exists only for rows that are laid out, so this fails for positions not bound
        // on screen.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private Intent click(int position) {
        row(position).findViewById(R.id.rlItem).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null when the click started no activity.
        return shadowOf(list).getNextStartedActivity();
    }

    private static JingLuo meridian(Intent detail) {
        assertEquals(JingLuoDetailActivity.class.getName(), detail.getComponent().getClassName());
        return detail.getParcelableExtra("jingLuo");
    }

    @Test
    public void listSortedWithHourCutDescriptionAndVipGate() {
        List<JingLuo> data = ((JingLuoAdapter) rv.getAdapter()).getDatas();
        assertEquals(12, data.size());
        for (int i = 0; i < 12; i++) {
            // The adapter data is sorted by index, 1 through 12.
            assertEquals(i + 1, data.get(i).getIndex());
        }
        assertEquals("手太阴肺经", text(row(0), R.id.tvName));
        assertEquals("寅时 03:00-05:00", text(row(0), R.id.tvHour));
        // The first row's description is cut to its first 52 characters plus "...", while the
        // second row's is shown whole.
        assertEquals(data.get(0).getHourDes().substring(0, 52) + "...", text(row(0), R.id.tvHourDes));
        assertEquals(data.get(1).getHourDes(), text(row(1), R.id.tvHourDes));
        ImageView vipArrow = row(3).findViewById(R.id.ivArrow);
        // Row 3 is locked and shows the VIP icon in place of its arrow.
        assertEquals(R.mipmap.vip_icon, shadowOf(vipArrow.getDrawable()).getCreatedFromResId());

        assertEquals("手阳明大肠经", meridian(click(1)).getName());
        // The locked row starts nothing and opens the buy dialog instead.
        assertNull(click(3));
        Dialog buy = ShadowDialog.getLatestDialog();
        assertTrue(buy instanceof BuyDialog && buy.isShowing());
        buy.dismiss();

        LoginVO vo = CacheUtils.getLoginData();
        vo.setUserFeatures(Collections.singletonList(new UserFeatureVO(FeatureEnum.JINGLUO)));
        // The feature is granted by rewriting the cached login data, which the row reads on its
        // next click.
        CacheUtils.setLoginData(vo);
        assertEquals("足太阴脾经", meridian(click(3)).getName());
        // Once unlocked, the click opens the detail without showing another dialog.
        assertEquals(buy, ShadowDialog.getLatestDialog());
    }

    @Test
    public void detailShowsMeridianAndOpensItsPicture() {
        JingLuo shown = ((JingLuoAdapter) rv.getAdapter()).getDatas().get(1);
        JingLuoDetailActivity detail = Robolectric.buildActivity(JingLuoDetailActivity.class, click(1)).setup().get();
        View root = detail.getWindow().getDecorView();
        assertEquals("手阳明大肠经", text(root, R.id.tvTitle));
        assertEquals("卯时 05:00-07:00", text(root, R.id.tvHour));
        assertEquals(shown.getHourDes(), text(root, R.id.tvDes));
        detail.findViewById(R.id.image).performClick();
        Intent large = shadowOf(detail).getNextStartedActivity();
        assertEquals(LargeImageActivity.class.getName(), large.getComponent().getClassName());
        // The second meridian's picture is passed to the large-image screen as the resource id
        // jingluo2.
        assertEquals(R.mipmap.jingluo2, large.getIntExtra("res", 0));
    }
}
