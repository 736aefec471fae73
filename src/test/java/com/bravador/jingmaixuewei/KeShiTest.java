/*
 * Robolectric tests that walk from MainActivity's second tab through department kinds, disease
 * kinds and a disease's detail screen. Every test starts from departments(), which builds
 * MainActivity, optionally seeds the database, switches tabs and waits for a department row. Taps
 * then finds and taps visible texts, checks the started intent and builds the next screen from it.
 * Items that show the buy dialog open only after Taps.paid() marks the account, and one test runs
 * the same path with nothing seeded.
 */
package com.bravador.jingmaixuewei;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravador.jingmaixuewei.bean.JiBing;
import com.bravador.jingmaixuewei.bean.KeShi;
import com.bravador.jingmaixuewei.ui.activity.JiBingDetailActivity;
import com.bravador.jingmaixuewei.ui.activity.JiBingKindActivity;
import com.bravador.jingmaixuewei.ui.activity.KeshiKindActivity;
import com.bravador.jingmaixuewei.ui.activity.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KeShiTest {
    /** The 病症 tab; seeded as SplashActivity seeds the database, or left empty. */
    private MainActivity departments(boolean seeded) throws Exception {
        // setup() runs create, start and resume, so the views exist before any click.
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        if (seeded) {
            m.saveAllJiBingData();
        }
        // Clicking this tab bar entry shows the department list; waiting for its first row means
        // callers never tap an empty list.
        m.findViewById(R.id.llTabJiaxiang).performClick();
        Taps.shown(m, "内科");
        return m;
    }

    private static String title(Activity a) {
        return ((TextView) a.findViewById(R.id.tvTitle)).getText().toString();
    }

    private static int icon(Activity a, String name) throws Exception {
        // The label sits two levels below its row, so two getParent() calls reach the view holding
        // ivIcon; a deeper layout would break this.
        View row = (View) Taps.shown(a, name).getParent().getParent();
        // The drawable's source resource id is compared, not its pixels.
        return shadowOf(((ImageView) row.findViewById(R.id.ivIcon)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void departmentsFromAsset() throws Exception {
        MainActivity m = departments(false);
        Taps.shown(m, "呼吸、消化等脏腑病");
        assertEquals(R.mipmap.keshi_item1, icon(m, "内科"));
        assertEquals(R.mipmap.keshi_item3, icon(m, "男科"));
        Taps.tap(m, "外科");
        assertEquals("外科", ((KeShi) Taps.next(KeshiKindActivity.class).getParcelableExtra("keshi")).getName());
        m.findViewById(R.id.llSearch).performClick();
        // The department tab's search passes type 2; getIntExtra yields 0 if the extra is absent.
        assertEquals(2, Taps.next(SearchActivity.class).getIntExtra("searchType", 0));
    }

    @Test
    public void kinds() throws Exception {
        KeshiKindActivity k = Taps.open(departments(true), "内科", KeshiKindActivity.class);
        assertEquals("内科知识", title(k));
        Taps.shown(k, "呼吸内科");
        // A refused item shows the buy dialog and starts nothing until paid() runs below.
        Taps.refused(k, "消化内科");
        Taps.tap(k, "呼吸内科");
        Taps.next(JiBingKindActivity.class);
        Taps.paid();
        Taps.tap(k, "消化内科");
        Taps.next(JiBingKindActivity.class);
        // The tapped kind is read from KeshiKindActivity's static field rather than from the
        // intent.
        assertEquals("消化内科", KeshiKindActivity.keShiKind.getKeShiKindName());
    }

    @Test
    public void diseases() throws Exception {
        KeshiKindActivity k = Taps.open(departments(true), "男科", KeshiKindActivity.class);
        JiBingKindActivity j = Taps.open(k, "男性疾病", JiBingKindActivity.class);
        assertEquals("男性疾病", title(j));
        Taps.refused(j, "遗精");
        Taps.tap(j, "慢性前列腺炎");
        assertEquals("慢性前列腺炎", ((JiBing) Taps.next(JiBingDetailActivity.class).getParcelableExtra("JiBing")).getJiBingName());
        Taps.paid();
        Taps.tap(j, "遗精");
        Taps.next(JiBingDetailActivity.class);
    }

    @Test
    public void diseasesBeforeSeeding() throws Exception {
        // Nothing seeded: kinds, diseases and details come from keshi.txt through each screen's fallback.
        KeshiKindActivity k = Taps.open(departments(false), "男科", KeshiKindActivity.class);
        JiBingKindActivity j = Taps.open(k, "男性疾病", JiBingKindActivity.class);
        Taps.shown(j, "遗精");
        Taps.shown(Taps.open(j, "慢性前列腺炎", JiBingDetailActivity.class), "病因");
    }

    @Test
    public void diseaseDetail() throws Exception {
        KeshiKindActivity k = Taps.open(departments(true), "妇科", KeshiKindActivity.class);
        JiBingDetailActivity d = Taps.open(Taps.open(k, "月经病", JiBingKindActivity.class), "痛经", JiBingDetailActivity.class);
        assertEquals("痛经", title(d));
        Taps.shown(d, "调理");
        ExpandableListView lv = d.findViewById(R.id.expandListView);
        // Clicking flat position 0 opens group 0, which lays out its child text.
        lv.performItemClick(lv.getChildAt(0), 0, 0);
        Taps.shown(d, "经期或经行前后小腹疼痛、腰骶酸痛");
        // Flat positions count open children, so the next group is clicked at position 2 while the
        // id passed is 1.
        lv.performItemClick(lv.getChildAt(2), 2, 1);
        Taps.shown(d, "气滞血瘀、寒凝胞宫或气血虚弱，不通则痛，不荣则痛。");
    }
}
