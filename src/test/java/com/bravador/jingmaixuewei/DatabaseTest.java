/*
 * Fills the disease and acupoint databases through an activity's save methods and reads them back
 * through the two singleton operators. It checks names in order at each level: departments, kinds,
 * diseases and detail sections, and body parts, points and point sections. It also checks VIP
 * flags, substring search, and renaming. A search before seeding returns null, while a search with
 * no match after seeding returns an empty list.
 */
package com.bravador.jingmaixuewei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bravador.jingmaixuewei.bean.JiBing;
import com.bravador.jingmaixuewei.bean.JiBingDetail;
import com.bravador.jingmaixuewei.bean.KeShi;
import com.bravador.jingmaixuewei.bean.KeShiKind;
import com.bravador.jingmaixuewei.bean.XueWeiDetail;
import com.bravador.jingmaixuewei.bean.XueWeiOrder;
import com.bravador.jingmaixuewei.bean.XueWeiPart;
import com.bravador.jingmaixuewei.db.BingZhengDBOperate;
import com.bravador.jingmaixuewei.db.XueWeiDBOperate;
import com.bravador.jingmaixuewei.ui.activity.BaseActivity;
import com.bravador.jingmaixuewei.ui.activity.JiBingDetailActivity;

import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    private static BaseActivity<?> app() {
        // Only create() is run, which is enough to reach the save methods on BaseActivity.
        return Robolectric.buildActivity(JiBingDetailActivity.class).create().get();
    }

    private static <T> String names(List<T> list, Function<T, String> name) {
        return list.stream().map(name).collect(Collectors.joining(","));
    }

    @Test
    public void diseases() {
        BingZhengDBOperate db = BingZhengDBOperate.getInstance();
        // Before any data is saved, search returns null rather than an empty list.
        assertNull(db.searchJiBing("炎"));
        app().saveAllJiBingData();
        List<KeShi> keShis = db.loadkeShiManages();
        assertEquals("内科,外科,男科,妇科,儿科,五官科,皮肤性病科", names(keShis, KeShi::getName));
        // Loading departments leaves their kind lists null, so kinds must be fetched by department
        // id.
        assertNull(keShis.get(0).getKeShiKindList());
        List<KeShiKind> kinds = db.loadkeShiKindByKeShiId(keShis.get(0).getId());
        assertEquals("呼吸内科,消化内科", names(kinds, KeShiKind::getKeShiKindName));
        // VIP flags are set per kind and per disease; here the second of each is VIP.
        assertTrue(kinds.get(1).isVip());
        List<JiBing> bings = db.loadJiBingListByKindId(kinds.get(1).getId());
        assertEquals("胃痛,便秘", names(bings, JiBing::getJiBingName));
        assertTrue(bings.get(1).isVip());
        List<JiBingDetail> details = db.loadJiBingDetailList(bings.get(1).getId());
        assertEquals("症状,病因,调理", names(details, JiBingDetail::getTitle));
        // Symptoms come back as a list, shown in its toString form.
        assertEquals("[排便间隔延长, 大便干结, 排便费力]", details.get(0).getZhengZhuang().toString());
        assertEquals("肩周炎,慢性前列腺炎,过敏性鼻炎,慢性咽炎", names(db.searchJiBing("炎"), JiBing::getJiBingName));
        // setName returns the department, so it can be passed straight to the update; renaming
        // keeps its kinds.
        db.updatekeShiManage(keShis.get(1).setName("骨外科"));
        assertEquals("骨外科", db.loadkeShiManages().get(1).getName());
        assertEquals("骨伤科", names(db.loadkeShiKindByKeShiId(keShis.get(1).getId()), KeShiKind::getKeShiKindName));
        // The two-argument form renames the given department to the string passed.
        db.updatekeShiManage(keShis.get(2), "男性科");
        assertEquals("内科,骨外科,男性科,妇科,儿科,五官科,皮肤性病科", names(db.loadkeShiManages(), KeShi::getName));
        // Looking up the new name gives 1.
        assertEquals(1, db.querykeShiManage("男性科"));
    }

    @Test
    public void acupoints() {
        XueWeiDBOperate db = XueWeiDBOperate.getInstance();
        assertNull(db.searchXueWei("关"));
        app().saveAllXueWeiData();
        List<XueWeiPart> parts = db.loadXueWeiPartManages();
        assertEquals("头颈部,胸腹部,上肢,下肢", names(parts, XueWeiPart::getPart));
        // Unlike departments, loaded parts already carry their acupoint lists.
        assertEquals("百会,风池,太阳", names(parts.get(0).getXueWeiDetailList(), XueWeiDetail::getXueWeiName));
        List<XueWeiDetail> details = db.loadXueWeiDetailManages(parts.get(1).getId());
        assertEquals("膻中,中脘,关元", names(details, XueWeiDetail::getXueWeiName));
        List<XueWeiOrder> orders = db.loadXueWeiOrderManages(details.get(2).getId());
        assertEquals("定位,主治,操作", names(orders, XueWeiOrder::getTitle));
        assertEquals("关元,内关", names(db.searchXueWei("关"), XueWeiDetail::getXueWeiName));
        // After seeding, a search with no match gives an empty list, joined to an empty string.
        assertEquals("", names(db.searchXueWei("大椎"), XueWeiDetail::getXueWeiName));
        assertEquals(1, db.queryXueWeiPartManage("上肢"));
    }
}
