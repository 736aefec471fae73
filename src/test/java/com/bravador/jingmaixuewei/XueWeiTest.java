/*
 * Drives the acupoint screens under Robolectric: the list of body parts, the points inside a part,
 * the point detail screen and the large-image screen. headPoints opens the part list, checks that
 * there are four parts in order and that no point is listed yet, then expands the first part. The
 * tests then follow a point from the list into its detail screen, check the three detail tabs, and
 * check the image tap and what is stored for a point built by hand.
 */
package com.bravador.jingmaixuewei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.bravador.jingmaixuewei.bean.XueWeiDetail;
import com.bravador.jingmaixuewei.db.XueWeiDBOperate;
import com.bravador.jingmaixuewei.ui.activity.LargeImageActivity;
import com.bravador.jingmaixuewei.ui.activity.XueWeiActivity;
import com.bravador.jingmaixuewei.ui.activity.XueWeiDetailActivity;
import com.google.android.material.tabs.TabLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class XueWeiTest {
    /**
     * pointDetailFromDatabase expects the 百会 screen to pass this same path to the large-image
     * screen.
     */
    private static final String IMAGE = "file:///android_asset/xuewei.png";

    private XueWeiActivity headPoints() throws Exception {
        XueWeiActivity a = Robolectric.buildActivity(XueWeiActivity.class).setup().get();
        // The rows are read only after 头颈部 is shown.
        Taps.shown(a, "头颈部");
        ExpandableListView lv = a.findViewById(R.id.expandListView);
        List<String> parts = new ArrayList<>();
        // getChildCount counts only the rows laid out, which here are the four collapsed part
        // headers.
        for (int i = 0; i < lv.getChildCount(); i++) {
            parts.add(((TextView) lv.getChildAt(i).findViewById(R.id.tvName)).getText().toString());
        }
        assertEquals("[头颈部, 胸腹部, 上肢, 下肢]", parts.toString());
        // Points stay hidden until their part is expanded.
        assertNull(Taps.find(lv, "百会"));
        // Clicking group 0 expands 头颈部, so headPoints returns with its points listed.
        lv.performItemClick(lv.getChildAt(0), 0, 0);
        return a;
    }

    @Test
    public void partsExpandToPoints() throws Exception {
        XueWeiActivity a = headPoints();
        // 太阳 must show the vip icon in its row, and the next line expects a tap on it to be
        // refused, while 百会 opens.
        assertEquals(View.VISIBLE, ((View) Taps.shown(a, "太阳").getParent()).findViewById(R.id.ivVipIcon).getVisibility());
        Taps.refused(a, "太阳");
        Taps.tap(a, "百会");
        Intent i = Taps.next(XueWeiDetailActivity.class);
        // The detail screen gets the point as a serialized XueWeiDetail and the part title as a
        // string.
        assertEquals("百会", ((XueWeiDetail) i.getSerializableExtra("xueWeiDetail")).getXueWeiName());
        assertEquals("头颈部", i.getStringExtra("xueweiPartName"));
        // After this, the same 太阳 tap that was refused must open the detail screen.
        Taps.paid();
        Taps.tap(a, "太阳");
        assertEquals("太阳", ((XueWeiDetail) Taps.next(XueWeiDetailActivity.class).getSerializableExtra("xueWeiDetail")).getXueWeiName());
    }

    private void showsTabs(XueWeiDetailActivity d, String name, String first) throws Exception {
        Taps.shown(d, first);
        assertEquals(name, ((TextView) d.findViewById(R.id.tvName)).getText().toString());
        TabLayout t = d.findViewById(R.id.tabLayout);
        assertEquals(3, t.getTabCount());
        // Joining the three tab titles checks both their texts and their order in one assertion.
        assertEquals("定位主治操作", "" + t.getTabAt(0).getText() + t.getTabAt(1).getText() + t.getTabAt(2).getText());
    }

    @Test
    public void pointDetailFromDatabase() throws Exception {
        XueWeiDetailActivity d = Taps.open(headPoints(), "百会", XueWeiDetailActivity.class);
        // This is the first content line expected for 百会, and it is waited for before the name and
        // tabs are checked.
        showsTabs(d, "百会", "在头部，前发际正中直上5寸。");
        d.findViewById(R.id.ivImage).performClick();
        assertEquals(IMAGE, Taps.next(LargeImageActivity.class).getStringExtra("imagePath"));
    }

    @Test
    public void pointDetailFromAssetIsCached() throws Exception {
        // This point has only a name and an image.
        XueWeiDetail p = new XueWeiDetail().setXueWeiName("大椎").setXueWeiImage(IMAGE);
        // It is saved before the screen opens, because the last assertion looks up entries by
        // p.getId().
        XueWeiDBOperate.getInstance().saveXueWeiDetailManage(Collections.singletonList(p));
        // The screen is opened with the same two extras the list passes.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), XueWeiDetailActivity.class)
                .putExtra("xueWeiDetail", (Serializable) p).putExtra("xueweiPartName", "腰背部");
        showsTabs(Robolectric.buildActivity(XueWeiDetailActivity.class, i).setup().get(), "大椎", "在脊柱区，第7颈椎棘突下凹陷中，后正中线上。");
        // The third stored entry must hold the 操作 text, as the test expects once the screen has
        // opened for this point.
        assertEquals("向上斜刺0.5-1寸。", XueWeiDBOperate.getInstance().loadXueWeiOrderManages(p.getId()).get(2).getContent());
    }
}
