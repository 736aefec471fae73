/*
 * A screen that lists VIP products and takes the user through buying one. `initView` registers for
 * EventBus events, sets up the WeChat API object and the two pay-method buttons, builds the list
 * and asks for products. The products come back as an `ArrayList<ProductVO>` event. The Buy button
 * hands the checked product and the pay type to `PayInterface.pay`. A `PayEvent` carrying an order
 * number starts a background thread that polls the order status. That thread posts a
 * `PayResultEvent`, which is handled back on the main thread. The `shouldLoading` flag is shared
 * between that thread and `onDestroy` and is what ends the polling.
 */
package com.bravador.jingmaixuewei.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bravador.jingmaixuewei.R;
import com.bravador.jingmaixuewei.databinding.ActivityBuyVipBinding;
import com.bravador.jingmaixuewei.ui.adapter.BuyAdapter;
import com.bravador.jingmaixuewei.util.NetworkUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yingyongduoduo.ad.net.BaseDto;
import com.yingyongduoduo.ad.net.CacheUtils;
import com.yingyongduoduo.ad.net.DataResponse;
import com.yingyongduoduo.ad.net.HttpUtils;
import com.yingyongduoduo.ad.net.InterfaceManager.LoginInterface;
import com.yingyongduoduo.ad.net.InterfaceManager.PayInterface;
import com.yingyongduoduo.ad.net.Linq;
import com.yingyongduoduo.ad.net.PayDao;
import com.yingyongduoduo.ad.net.TimeUnitEnum;
import com.yingyongduoduo.ad.net.common.CommonApiService;
import com.yingyongduoduo.ad.net.common.dto.OrderStatusDto;
import com.yingyongduoduo.ad.net.common.vo.LoginVO;
import com.yingyongduoduo.ad.net.common.vo.OrderVO;
import com.yingyongduoduo.ad.net.common.vo.ProductVO;
import com.yingyongduoduo.ad.net.common.vo.UserFeatureVO;
import com.yingyongduoduo.ad.net.constants.FeatureEnum;
import com.yingyongduoduo.ad.net.constants.PayTypeEnum;
import com.yingyongduoduo.ad.net.event.AutoLoginEvent;
import com.yingyongduoduo.ad.net.event.PayEvent;
import com.yingyongduoduo.ad.net.event.PayResultEvent;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BuyVipActivity extends BaseActivity<ActivityBuyVipBinding> implements View.OnClickListener, IWXAPIEventHandler {
    private IWXAPI api;
    private BuyAdapter buyAdapter;
    /**
     * Read on every pass of the polling thread's loop. It is set true in `getOrderStatus` and
     * cleared when the order reaches PAID, REFUNDED or CLOSED, or when the activity is destroyed.
     */
    private AtomicBoolean shouldLoading = new AtomicBoolean();

    /**
     * 判断是否有微信和ALIY支付宝的开关
     */
    private void initPayButtonState() {
        // WeChat shows only when an app id is configured and the app is installed. Alipay shows
        // unless the config flag disables it.
        boolean wxAppid_is_Empty = TextUtils.isEmpty(CacheUtils.getLoginData().getConfig("wxappId", ""));
        boolean disableAlipay = CacheUtils.getLoginData().getConfigBoolean("disableAlipay", false);
        viewBinding.tvWechatPay.setVisibility(View.INVISIBLE);
        viewBinding.tvAliyPay.setVisibility(View.INVISIBLE);
        boolean wxShow = !wxAppid_is_Empty && isWxInstall();
        boolean aliShow = !disableAlipay;
        viewBinding.tvWechatPay.setVisibility(wxShow ? View.VISIBLE : View.INVISIBLE);
        viewBinding.tvAliyPay.setVisibility(aliShow ? View.VISIBLE : View.INVISIBLE);
        // If both tests fail, the Alipay button is shown anyway, so the user always has at least
        // one visible pay method.
        if(!wxShow && !aliShow){
            viewBinding.tvAliyPay.setVisibility(View.VISIBLE);
        }
        // WeChat is preferred as the default selection. Both other branches select Alipay, which
        // is the button that is visible in those cases.
        if (wxShow) {
            viewBinding.tvWechatPay.setSelected(true);
        } else if (aliShow) {
            viewBinding.tvAliyPay.setSelected(true);
        } else {
            viewBinding.tvAliyPay.setSelected(true);
        }
    }

    /**
     * 注册微信
     */
    private void initWechatPay() {
        // This `api` is later handed to `PayDao` in `payVip`. Passing `this` to `handleIntent`
        // routes the launch intent to `onReq`/`onResp`.
        api = WXAPIFactory.createWXAPI(this, CacheUtils.getLoginData().getConfig("wxappId", ""));
        api.handleIntent(getIntent(), this);
        api.registerApp(CacheUtils.getLoginData().getConfig("wxappId", ""));
    }

    private void initRecyclerView() {
        buyAdapter = new BuyAdapter(this);
        viewBinding.recyclerView.setAdapter(buyAdapter);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    /**
     * 判断是否能打开微信
     */
    public boolean isWxInstall() {
        // Builds a separate `IWXAPI` from the same configured app id instead of reading the `api`
        // field.
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(this, CacheUtils.getLoginData().getConfig("wxappId", ""));
        return iwxapi.isWXAppInstalled();
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_buy_vip;
    }

    @Override
    public void initView() {
        super.initView();
        // Registration happens before `getVipList`, so the asynchronous product-list event has a
        // subscriber. The `isRegistered` guard prevents a double registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        viewBinding.tvWechatPay.setOnClickListener(this);
        viewBinding.tvAliyPay.setOnClickListener(this);
        viewBinding.tvBuy.setOnClickListener(this);
        initWechatPay();
        initPayButtonState();
        initRecyclerView();
        getVipList();
        // A user who is already VIP still gets the full purchase screen and only sees a short
        // notice.
        if(CacheUtils.canUse(FeatureEnum.JINGLUO)){
            Toast.makeText(this, "提示：当前已是VIP会员", Toast.LENGTH_SHORT).show();
            return;
        }
    }

    /**
     * 获取商品列表
     */
    private void getVipList() {
        // The progress shown here is closed by `VipBus` or `loginEvent`, whichever event arrives.
        showProgress();
        PayInterface.getVipList();
    }

    /**
     * After a successful automatic login, the product list is requested again without reopening
     * the progress. A null or failed event closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(AutoLoginEvent event) {
        closeProgress();
        if (event != null && event.isSuccess()) {
            PayInterface.getVipList();
        } else {
            Toast.makeText(this, "登录失败，请退出重新进入！", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * The middle product is preselected and marked hot. For example, with 3 products the index is
     * 3/2 = 1; with 4 products it is 2. A null or empty list opens the retry dialog, unless the
     * screen is already finishing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void VipBus(ArrayList<ProductVO> list) {
        if (list != null && list.size() > 0) {
            int index = list.size() / 2;
            // The checked product and hot index are set before `setData`, so the adapter binds its
            // rows with them already in place.
            buyAdapter.setCheckedProduct(list.get(index));
            buyAdapter.setHot(index);
            setData(list);
        } else {
            if (!isFinishing()) {
                showGetDataFail();
            }
        }
        closeProgress();
    }

    private void setData(List<ProductVO> list) {
        if (buyAdapter != null) {
            buyAdapter.setDatas(list);
        }
    }

    /**
     * 计算价格
     */
    private void processPriceAverage(ProductVO product) {
        // With no product or no price, the method returns early and nothing is computed.
        if (product == null || product.getPrice() == null) {
            return ;
        }
        // Maps every product feature to a price string and keeps the first one.
        String averagePrice = Linq.of(product.getProductFeatures()).map(productFeature -> {
            if (productFeature.isLimitAmount()) {
                // A feature limited by amount divides the price by amount × 30. For example, price
                // 90 with amount 3 gives 90 / 90 = "1.00".
                return new DecimalFormat("0.00").format(product.getPrice().doubleValue() / (productFeature.getAmount() * 30));//按产品有效期的月数计算
            } else if (productFeature.isLimitExpireTime()) {
                TimeUnitEnum timeUnitEnum = productFeature.getExpireUnit();
                int ts = 0;
                // The expiry is converted to days: YEAR counts 365, MONTH counts 30, DAY is taken
                // as is. For example, a 1-YEAR feature priced 73 gives 73 / 365 = "0.20".
                switch (timeUnitEnum) {
                    case YEAR:
                        ts = productFeature.getExpireLength() * 365;
                        break;
                    case MONTH:
                        ts = productFeature.getExpireLength() * 30;
                        break;
                    case DAY:
                        ts = productFeature.getExpireLength();
                        break;
                }
                return new DecimalFormat("0.00").format(product.getPrice().doubleValue() / ts);
            } else if (productFeature.isLimitAmount()) {

            } else if (productFeature.isLimitExpireTime()) {

            }

            // A feature that is limited neither by amount nor by expiry time yields "0.01".
            return "0.01";
        }).first();

    }

    private void showGetDataFail() {
        // "Retry" calls `getVipList` again, which reshows the progress. A touch outside the dialog
        // does not dismiss it, but the back key can, because it is cancelable.
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("初始化数据失败，请重试！")
                .setCancelable(true)
                .setPositiveButton("重试", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getVipList();
                    }
                }).create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    @Override
    public void onClick(View v) {
        // The two pay-method buttons toggle each other, so choosing one deselects the other.
        switch (v.getId()) {
            case R.id.tvWechatPay:
                viewBinding.tvWechatPay.setSelected(true);
                viewBinding.tvAliyPay.setSelected(false);
                break;
            case R.id.tvAliyPay:
                viewBinding.tvWechatPay.setSelected(false);
                viewBinding.tvAliyPay.setSelected(true);
                break;
            case R.id.tvBuy:
                // WeChat pay is chosen only when its button is both visible and selected; every
                // other case pays through Alipay. A hidden WeChat button therefore never leads to
                // WeChat pay.
                payVip((viewBinding.tvWechatPay.getVisibility() == View.VISIBLE && viewBinding.tvWechatPay.isSelected()) ? PayTypeEnum.WXPAY_APP : PayTypeEnum.ALIPAY_APP);
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (android.R.id.home == item.getItemId()) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * `onReq` and `onResp` are required by `IWXAPIEventHandler` and are left empty here.
     */
    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
    }

    /**
     * 支付/购买 VIP
     */
    private void payVip(PayTypeEnum payType) {
        // Without a network connection, nothing is set up and no order is attempted.
        if (!(NetworkUtil.isNetworkAvailable(this))) {
            Toast.makeText(this, "无网络，请检查当前网络连接", Toast.LENGTH_SHORT).show();
            return;
        }
        // `PayDao` receives this activity and the WeChat `api` before `PayInterface.pay` runs.
        // `onDestroy` clears the activity reference again.
        PayDao.getInstance().setActivity(this).setApi(api);
        ProductVO selectProduct = buyAdapter.getCheckedProduct();
        // If nothing is checked, for example because the list never loaded, the user is prompted
        // instead of a payment starting.
        if (buyAdapter != null && null != selectProduct) {
            PayInterface.pay(this, selectProduct, payType, "", "");
        } else {
            Toast.makeText(this, "请选择商品", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroy() {
        // Clearing `shouldLoading` makes the polling thread leave its loop once its current
        // request returns.
        PayDao.getInstance().setActivity(null);
        shouldLoading.set(false);
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    /**
     * The dialog is not cancelable, so the only way out is the button, which always resets login
     * data and returns `RESULT_OK` to the caller.
     */
    private void showPaySuccessDialog() {
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("支付成功")
                .setCancelable(false)
                .setPositiveButton("确定", (dialog, which) -> {
                    // 强制重新登录
                    LoginInterface.resetLoginDate();
                    setResult(RESULT_OK);
                    finish();
                })
                .show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payEvent(PayEvent event) {
        // A successful pay step starts polling with the order number. A failure shows the event's
        // message instead.
        if (event.isSucceed()) {
            getOrderStatus(event.getOrderNo());
        } else {
            Toast.makeText(this, "" + event.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    // 轮询支付结果
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payResultEvent(PayResultEvent event) {
        // Closes the progress that `getOrderStatus` opened, whatever the outcome.
        closeProgress();
        if (event != null) {
            if (event.isSuccess()) {
                showPaySuccessDialog();
            } else {
                Toast.makeText(this, "" + event.getResult(), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "数据同步失败，请重新登录或联系客服", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Runs the polling loop on a plain thread because the service calls here are synchronous.
     * Results reach the UI only through EventBus.
     */
    private void getOrderStatus(String orderNo) {
        showProgress();
        shouldLoading.set(true);
        new Thread(new Runnable() {
            @Override
            public void run() {
                CommonApiService commonApiService = HttpUtils.getInstance().getService(CommonApiService.class);
                while (shouldLoading.get()) {
                    DataResponse<OrderVO> response = commonApiService.orderStatus(new OrderStatusDto(orderNo));
                    OrderVO orderVO = response.getData();
                    // A response that is not successful matches no case, so the loop goes straight
                    // into another request while the flag is still set.
                    if (response.success()) {
                        switch (orderVO.getPayStatus()) {
                            case PENDING: {//待支付继续等待结果
                                try {
                                    // A PENDING order waits 3 seconds before the next status
                                    // request.
                                    Thread.sleep(1000 * 3);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                            break;
                            case PAID: {//支付完成更新用户信息，告知页面
                                // The flag is cleared first, so the loop ends after this pass even
                                // if the features request fails.
                                shouldLoading.set(false);
                                // Fetches the user's features again and stores them in the cached
                                // login data, so `CacheUtils.canUse` reflects the purchase.
                                DataResponse<List<UserFeatureVO>> response1 = commonApiService.userFeatures(new BaseDto());
                                if (response1.success()) {
                                    LoginVO loginVO = CacheUtils.getLoginData();
                                    loginVO.setUserFeatures(response1.getData());
                                    CacheUtils.setLoginData(loginVO);
                                    // This is posted from the background thread. `ThreadMode.MAIN`
                                    // delivers it to `payResultEvent` on the UI thread.
                                    EventBus.getDefault().post(new PayResultEvent().setSuccess(true));
                                } else {
                                    EventBus.getDefault().post(new PayResultEvent().setSuccess(false).setResult("支付成功,获取信息出错,请重启软件"));
                                }
                            }
                            break;
                            case REFUNDED: {//已退款结束轮询
                                shouldLoading.set(false);
                                EventBus.getDefault().post(new PayResultEvent().setSuccess(false).setResult("已退款"));
                            }
                            break;
                            case CLOSED: {//已关闭结束轮询
                                shouldLoading.set(false);
                                EventBus.getDefault().post(new PayResultEvent().setSuccess(false).setResult("交易已关闭"));
                            }
                            break;
                        }
                    }
                }
            }
        }).start();

    }

}
