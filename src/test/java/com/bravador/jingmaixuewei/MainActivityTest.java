/*
 * Tests MainActivity's four-tab bar and the content of the home and clock tabs. Parallel arrays
 * indexed by tab position give each tab's click target, label, icon view, plain and selected icon,
 * and fragment class; assertTab(i) checks that only tab i has the selected colour and icon and
 * that its fragment is the only one of those four classes visible. click() idles the main looper
 * after each tap, so fragment transactions and posted work finish before any assertion.
 */
package com.bravador.jingmaixuewei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bravador.jingmaixuewei.ui.activity.JingLuoActivity;
import com.bravador.jingmaixuewei.ui.activity.LargeImageActivity;
import com.bravador.jingmaixuewei.ui.activity.SearchActivity;
import com.bravador.jingmaixuewei.ui.activity.XueWeiActivity;
import com.bravador.jingmaixuewei.ui.fragment.HomeFragment;
import com.bravador.jingmaixuewei.ui.fragment.JingLuoFragment;
import com.bravador.jingmaixuewei.ui.fragment.KeShiFragment;
import com.bravador.jingmaixuewei.ui.fragment.SettingFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * All six arrays must keep the same tab order: index i in each describes the same tab.
     */
    private static final int[] TABS = {R.id.llTabDitu, R.id.llTabJiaxiang, R.id.llTabFaxiang, R.id.llTabGPS};
    private static final int[] TEXTS = {R.id.tvDitu, R.id.tvJiaxiang, R.id.tvTabFaxiang, R.id.tvTabGPS};
    private static final int[] ICONS = {R.id.ivDitu, R.id.ivJiaxiang, R.id.ivTabFaxiang, R.id.ivTabGPS};
    private static final int[] ICON = {R.mipmap.main_home, R.mipmap.main_scenic, R.mipmap.main_magnetic, R.mipmap.main_mine};
    private static final int[] ICON2 = {R.mipmap.main_home2, R.mipmap.main_scenic2, R.mipmap.main_magnetic2, R.mipmap.main_mine2};
    private static final Class<?>[] FRAGMENTS = {HomeFragment.class, KeShiFragment.class, JingLuoFragment.class, SettingFragment.class};
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void setUp() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
    }

    private void click(int id) {
        main.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private Intent next(Class<?> activity) {
        // getNextStartedActivity() removes the intent it returns, so successive calls see later
        // starts in order.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(activity.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private void assertTab(int tab) {
        for (int i = 0; i < 4; i++) {
            int colour = main.getColor(i == tab ? R.color.main_tab_text2 : R.color.main_tab_text);
            assertEquals(colour, ((TextView) main.findViewById(TEXTS[i])).getCurrentTextColor());
            ImageView icon = main.findViewById(ICONS[i]);
            assertEquals((i == tab ? ICON2 : ICON)[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
        List<Class<?>> shown = new ArrayList<>();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Only the four tab fragment classes count; any other fragment the manager holds is
            // ignored.
            if (f.isVisible() && Arrays.asList(FRAGMENTS).contains(f.getClass())) {
                shown.add(f.getClass());
            }
        }
        // A singleton list fails both when no tab fragment is visible and when two are.
        assertEquals(Collections.singletonList(FRAGMENTS[tab]), shown);
    }

    @Test
    public void tabsSwitchFragmentsAndColours() {
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.getClass() == AlertDialog.class));
        assertTab(0);
        // The order visits every tab, returns to 0 and jumps both forward and back, each step
        // followed by a full check.
        for (int tab : new int[]{1, 2, 3, 0, 2, 1}) {
            click(TABS[tab]);
            assertTab(tab);
        }
        // tvTabVR selects tab 1, the same tab the home screen's llBingZheng entry selects.
        click(R.id.tvTabVR);
        assertTab(1);
    }

    @Test
    public void recreatedActivityTracksItsRestoredFragments() throws Exception {
        click(TABS[2]);
        // recreate() destroys and rebuilds the activity from saved state; main is reassigned so
        // the helpers read the new instance.
        main = controller.recreate().get();
        LinearLayout dots = main.findViewById(R.id.llIndicator);
        // The home pager is ready once its 12 indicator dots and first image exist.
        assertTrue(TestUtil.idleMainUntil(() -> dots.getChildCount() == 12 && main.findViewById(R.id.mainImage) != null, 5000));
        assertTab(0);
        // After recreation, switching tabs fails the next check if a restored fragment stays
        // visible beside the chosen one.
        click(TABS[2]);
        assertTab(2);
    }

    @Test
    public void backTwiceWithinOneAndAHalfSecondsExits() throws Exception {
        main.onBackPressed();
        assertEquals("再按一次返回退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // A condition that never holds makes this idle the looper for the full 1.6 seconds, past
        // the 1.5-second window.
        TestUtil.idleMainUntil(() -> false, 1600);
        // Clearing toasts makes the next check see a toast from the second press, not the first.
        ShadowToast.reset();
        main.onBackPressed();
        assertEquals("再按一次返回退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void homeShowsMeridianPagerAndEntries() throws Exception {
        LinearLayout dots = main.findViewById(R.id.llIndicator);
        assertTrue(TestUtil.idleMainUntil(() -> dots.getChildCount() == 12 && main.findViewById(R.id.mainImage) != null, 5000));
        // The pager position counts from 1, beside the total of 12.
        assertEquals("1", text(R.id.tvViewPagerPos));
        assertEquals("12", text(R.id.tvViewPagerSize));
        assertEquals("手太阴肺经", text(R.id.tvName));
        click(R.id.mainImage);
        // The first meridian's image is passed as a resource id in the res extra.
        assertEquals(R.mipmap.jingluo1, next(LargeImageActivity.class).getIntExtra("res", 0));
        click(R.id.rlSearch);
        assertEquals(1, next(SearchActivity.class).getIntExtra("searchType", 0));
        click(R.id.llXueWei);
        next(XueWeiActivity.class);
        click(R.id.llBingZheng);
        assertTab(1);
    }

    @Test
    public void meridianClockTab() throws Exception {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 EEEE", Locale.CHINA);
        // Dates from before and after the click are both accepted, so a midnight crossing during
        // the test still passes.
        String before = format.format(new Date());
        click(R.id.llTabFaxiang);
        String after = format.format(new Date());
        String date = text(R.id.tvDate);
        assertTrue(date, date.equals(before) || date.equals(after));
        // The lunar line must be a month name, optionally leap, then a day from the first to the
        // thirtieth.
        assertTrue(text(R.id.tvDate2), text(R.id.tvDate2).matches("农历闰?[正二三四五六七八九十冬腊]月(初[一二三四五六七八九十]|十[一二三四五六七八九]|二十|廿[一二三四五六七八九]|三十)"));
        TextClock clock = main.findViewById(R.id.timeText);
        assertTrue(clock.isShown());
        // Whichever of the 12- or 24-hour formats is active must be this pattern.
        assertEquals("HH:mm ss", String.valueOf(clock.is24HourModeEnabled() ? clock.getFormat24Hour() : clock.getFormat12Hour()));
        click(R.id.rlCheckJingLuo);
        next(JingLuoActivity.class);
    }
}
