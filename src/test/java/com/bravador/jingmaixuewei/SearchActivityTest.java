/*
 * Tests SearchActivity in the two modes chosen by the searchType extra, 1 for acupoints and 2 for
 * diseases. search() types a word into etName and taps ivSearch; matches show in llResult and
 * rlEmpty shows when nothing matches, both after work the tests wait up to 5 seconds for.
 */
package com.bravador.jingmaixuewei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.bravador.jingmaixuewei.bean.JiBing;
import com.bravador.jingmaixuewei.bean.XueWeiDetail;
import com.bravador.jingmaixuewei.ui.activity.JiBingDetailActivity;
import com.bravador.jingmaixuewei.ui.activity.SearchActivity;
import com.bravador.jingmaixuewei.ui.activity.XueWeiDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    private static SearchActivity open(int type) {
        return Robolectric.buildActivity(SearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("searchType", type)).setup().get();
    }

    private static void search(SearchActivity s, String word) {
        ((EditText) s.findViewById(R.id.etName)).setText(word);
        s.findViewById(R.id.ivSearch).performClick();
    }

    @Test
    public void acupoints() throws Exception {
        SearchActivity s = open(1);
        View result = s.findViewById(R.id.llResult);
        View empty = s.findViewById(R.id.rlEmpty);
        search(s, "  ");
        // Blank input shows no dialog.
        assertNull(ShadowDialog.getLatestDialog());
        EditText et = s.findViewById(R.id.etName);
        et.setText("关");
        // The keyboard's search action triggers the same search as the icon.
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(TestUtil.idleMainUntil(() -> result.getVisibility() == View.VISIBLE, 5000));
        Taps.shown(s, "内关");
        Taps.refused(s, "关元");
        Taps.tap(s, "内关");
        // Acupoint results travel as a Serializable extra, while disease results use a Parcelable
        // under JiBing.
        assertEquals("内关", ((XueWeiDetail) Taps.next(XueWeiDetailActivity.class).getSerializableExtra("xueWeiDetail")).getXueWeiName());
        search(s, "大椎");
        assertTrue(TestUtil.idleMainUntil(() -> empty.getVisibility() == View.VISIBLE, 5000));
        // The empty view replaces the result list rather than showing beside it.
        assertEquals(View.GONE, result.getVisibility());
    }

    @Test
    public void diseases() throws Exception {
        SearchActivity s = open(2);
        search(s, "遗");
        Taps.shown(s, "小儿遗尿");
        // Matches include items the account may not open yet; paid() below lets the same tap start
        // the detail screen.
        Taps.refused(s, "遗精");
        Taps.paid();
        Taps.tap(s, "遗精");
        assertEquals("遗精", ((JiBing) Taps.next(JiBingDetailActivity.class).getParcelableExtra("JiBing")).getJiBingName());
        // A word matching no disease shows the empty view.
        search(s, "无此病");
        assertTrue(TestUtil.idleMainUntil(() -> s.findViewById(R.id.rlEmpty).getVisibility() == View.VISIBLE, 5000));
    }
}
