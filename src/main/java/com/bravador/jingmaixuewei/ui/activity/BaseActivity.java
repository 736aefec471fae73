/*
 * Gives screens a shared lifecycle: a data-bound layout supplied by the subclass, an opt-in ad
 * controller and EventBus registration, a reusable progress dialog, and an RxJava disposable bag.
 * It also imports the bundled JSON assets into the database. onCreate binds the layout before it
 * runs the initParam and initView hooks, so those overrides can use viewBinding. onDestroy
 * releases each resource that was opted into or created.
 */
package com.bravador.jingmaixuewei.ui.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.gson.reflect.TypeToken;
import com.bravador.jingmaixuewei.R;
import com.bravador.jingmaixuewei.bean.JiBing;
import com.bravador.jingmaixuewei.bean.JiBingDetail;
import com.bravador.jingmaixuewei.bean.KeShi;
import com.bravador.jingmaixuewei.bean.KeShiKind;
import com.bravador.jingmaixuewei.bean.XueWeiDetail;
import com.bravador.jingmaixuewei.bean.XueWeiOrder;
import com.bravador.jingmaixuewei.bean.XueWeiPart;
import com.bravador.jingmaixuewei.db.BingZhengDBOperate;
import com.bravador.jingmaixuewei.db.XueWeiDBOperate;
import com.bravador.jingmaixuewei.ui.dialog.BuyDialog;
import com.bravador.jingmaixuewei.util.FileUtils;
import com.yingyongduoduo.ad.ADControl;
import com.yingyongduoduo.ad.net.util.GsonUtil;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * V is the generated binding type for the layout id that initLayout returns.
 */
public abstract class BaseActivity<V extends ViewDataBinding> extends AppCompatActivity {

    public V viewBinding;//ViewBinding变量
    protected abstract int initLayout(Bundle savedInstanceState);
    public CompositeDisposable compositeDisposable;
    private ProgressDialog progressDialog;//进度条
    /**
     * Null unless initADControl returns true, so any subclass that uses it must override that
     * hook.
     */
    public ADControl adControl;//广告控制器

    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyProgress();
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        if (adControl != null) {
            adControl.destroy();
        }
        // Unregisters only when the subclass opted in and registration really happened, keeping
        // this paired with the register call in onCreate.
        if (initEventBus() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);

    }



    /**
     * 设置返回按钮
     */
    public void setBackClick() {
        // The ivBack view is optional; layouts without it simply get no back handler.
        View view = findViewById(R.id.ivBack);
        if (view != null) {
            view.setOnClickListener(view1 -> {
                finish();
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // The layout must be bound before the hooks below run, because they read viewBinding.
        viewBinding = DataBindingUtil.setContentView(this, initLayout(savedInstanceState));
        if (savedInstanceState != null) {
            savedInstanceState.remove("androidx.fragment.app.Fragment");
        }
        if (initADControl()) {
            adControl = new ADControl();
        }
        setBackClick();
        // The isRegistered check avoids EventBus's error on registering the same subscriber twice.
        if (initEventBus()) {
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }
        initParam();
        initView();
    }

    public boolean initEventBus() {
        return false;
    }

    public boolean initADControl() {
        return false;
    }

    public void initParam() {
    }

    public void initView() {
    }

    /**
     * 显示加载进度条
     */
    protected void showProgress() {
        showProgress("", "加载中...", false);
    }

    /**
     * 显示加载进度条
     */
    protected synchronized void showProgress(String title, String msg, boolean cancelAble) {
        // A single dialog is reused across calls; only its title, message and cancelability
        // change.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        progressDialog.setTitle(title);
        progressDialog.setMessage(msg);
        progressDialog.setCancelable(cancelAble);
        // Skips show when the dialog is already visible or the activity is closing, since showing
        // a window for a finishing activity can fail.
        if (!progressDialog.isShowing() && !isFinishing()) {
            progressDialog.show();
        }
    }

    protected void closeProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void saveAllXueWeiData()
    {
        // Reads the bundled xuewei.txt asset and parses the JSON into part objects with nested
        // details and orders.
        String json = FileUtils.readStringFromAssets(BaseActivity.this,"xuewei.txt");
        Type type = new TypeToken<List<XueWeiPart>>(){}.getType();
        List<XueWeiPart> list = GsonUtil.fromJson(json,type);
        // A null parse result leaves the database untouched.
        if(list!=null) {
            // Drops the third element from the end, so the asset must hold at least three parts;
            // with 12 parts, index 9 is removed.
            list.remove(list.size() - 3);
            // Saves top-down: all parts first, then each part's details, then each detail's
            // orders.
            XueWeiDBOperate.getInstance().saveXueWeiPartManage(list);
            for (int i = 0; i < list.size(); i++) {
                List<XueWeiDetail> partList = list.get(i).getXueWeiDetailList();
                XueWeiDBOperate.getInstance().saveXueWeiDetailManage(partList);
                for (int j = 0; j < partList.size(); j++) {
                    List<XueWeiOrder> orderList = partList.get(j).getXueWeiOrderList();
                    XueWeiDBOperate.getInstance().saveXueWeiOrderManage(orderList);
                }
            }
        }
    }
    public void saveAllJiBingData()
    {
        // Runs the same top-down import for keshi.txt across four levels: departments, kinds,
        // diseases and details.
        String json = FileUtils.readStringFromAssets(BaseActivity.this,"keshi.txt");
        Type type = new TypeToken<List<KeShi>>(){}.getType();
        List<KeShi> list = GsonUtil.fromJson(json,type);
        BingZhengDBOperate.getInstance().savekeShiManage(list);
        for (int i = 0; i < list.size(); i++) {
            List<KeShiKind> kindList = list.get(i).getKeShiKindList();
            BingZhengDBOperate.getInstance().savekeShiKindList(kindList);
            for (KeShiKind keShiKind:kindList) {
                List<JiBing> jiBingList = keShiKind.getJiBingList();
                BingZhengDBOperate.getInstance().saveJiBingList(jiBingList);
                for(JiBing jiBing : jiBingList){
                    List<JiBingDetail> detailList = jiBing.getDetailList();
                    BingZhengDBOperate.getInstance().saveJiBingDetailList(detailList);
                }
            }
        }
    }

    /**
     * 弹出付费的弹框
     */
    public void showBuyDialog() {
        BuyDialog buyDialog = new BuyDialog(this);
        buyDialog.show();
    }

    /**
     * 销毁加载进度条
     */
    protected void destroyProgress() {
        closeProgress();
        // Dropping the reference makes the next showProgress build a fresh dialog.
        progressDialog = null;
    }

    public CompositeDisposable getCompositeDisposable() {
        // Created lazily, so onDestroy only disposes a bag that was actually requested.
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        return compositeDisposable;
    }

}
