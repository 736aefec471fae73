/*
 * Checks that the payment callback activity posts one PayEvent on the default EventBus for each
 * payment response and finishes after every response, payment or not. The test subscribes itself
 * before each test and collects events in a list. respond builds a fresh activity for every
 * response and checks that it is finishing. A login response is included to show that a
 * non-payment response closes the activity without posting an event.
 */
package com.bravador.jingmaixuewei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.yingyongduoduo.ad.net.event.PayEvent;
import com.zhongyi.jingluotuojie.wxapi.WXPayEntryActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {
    private final List<PayEvent> events = new ArrayList<>();

    @Before
    public void register() {
        EventBus.getDefault().register(this);
    }

    /**
     * Without unregistering, the default bus would keep this instance and deliver later tests'
     * events to it.
     */
    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onPay(PayEvent event) {
        events.add(event);
    }

    private static void respond(BaseResp resp) {
        // setup() runs the activity from create through resume before the response arrives.
        WXPayEntryActivity a = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        a.onResp(resp);
        assertTrue(a.isFinishing());
    }

    private static PayResp pay(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        // The test expects this to come back as the event's order number.
        resp.extData = "NO20240001";
        return resp;
    }

    @Test
    public void payResponsePostsItsOutcomeAndEveryResponseCloses() {
        respond(pay(0));
        respond(pay(-2));
        respond(pay(-1));
        // This response must close the activity but post nothing, so four responses give three
        // events.
        respond(new SendAuth.Resp());
        assertEquals(3, events.size());
        // errCode 0 is success, -2 is the WeChat SDK's user cancel and -1 its common failure, each
        // with its own message.
        assertTrue(events.get(0).isSucceed());
        assertEquals("NO20240001", events.get(0).getOrderNo());
        assertFalse(events.get(1).isSucceed());
        assertEquals("已取消", events.get(1).getMsg());
        assertFalse(events.get(2).isSucceed());
        assertEquals("支付失败", events.get(2).getMsg());
    }
}
