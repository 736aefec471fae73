/*
 * Activity that receives WeChat SDK callbacks, posts each pay outcome as a PayEvent on the default
 * EventBus, and then finishes. onCreate creates the IWXAPI from the "wxappId" value in the cached
 * login config and hands it the starting intent. onNewIntent forwards later intents to the same
 * api instance, which must already exist from onCreate. Responses of any other type produce no
 * event.
 */
package com.zhongyi.jingluotuojie.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yingyongduoduo.ad.net.CacheUtils;
import com.yingyongduoduo.ad.net.event.PayEvent;
import com.zhongyi.jingluotuojie.R;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;
    private static final String TAG = "WXPayEntryActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wx_entry);
        // Falls back to "" for the app id when the login config has no "wxappId" entry.
        api = WXAPIFactory.createWXAPI(this, CacheUtils.getLoginData().getConfig("wxappId", ""));
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent first keeps getIntent consistent with the intent being handled.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests from the SDK are logged and otherwise ignored; nothing finishes the activity
        // here.
        Log.d(TAG, "onPayReq, errCode = " + req.getType());
    }

    @Override
    public void onResp(BaseResp resp) {
        // errCode, errStr and openId are concatenated into the log line without separators.
        Log.d(TAG, "onPayFinish, errCode = " + resp.errCode + resp.errStr + resp.openId + "transaction=" + resp.transaction);
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // ERR_OK is success. The extData carried by the PayResp is forwarded as the order
            // number, and the cast relies on the type check above.
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                EventBus.getDefault().post(new PayEvent().setSucceed(true)
                        .setOrderNo(((PayResp) resp).extData));
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                // ERR_USER_CANCEL is reported as a cancel. Every other nonzero code becomes a generic failure
                // message.
                EventBus.getDefault().post(new PayEvent().setSucceed(false)
                        .setMsg("已取消"));
            } else {
                EventBus.getDefault().post(new PayEvent().setSucceed(false)
                        .setMsg("支付失败"));
            }
        }
        // Runs after any response, including non-pay types, so the screen closes once the SDK has
        // reported back.
        finish();
    }
}
