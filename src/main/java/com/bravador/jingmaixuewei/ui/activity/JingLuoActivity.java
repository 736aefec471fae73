/*
 * Lists JingLuo entries read from the jingluo.txt asset in a vertical list, sorted by the order
 * JingLuo itself defines. Taps open the detail screen unless the paid gate blocks them. datas is
 * one list shared by every adapter this screen builds. initView builds an adapter over it at once,
 * the background load appends to it, and onComplete builds a new adapter over the filled list.
 */
package com.bravador.jingmaixuewei.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.bravador.jingmaixuewei.R;
import com.bravador.jingmaixuewei.bean.JingLuo;
import com.bravador.jingmaixuewei.databinding.ActivityJingluoBinding;
import com.bravador.jingmaixuewei.ui.adapter.JingLuoAdapter;
import com.bravador.jingmaixuewei.util.FileUtils;
import com.yingyongduoduo.ad.net.CacheUtils;
import com.yingyongduoduo.ad.net.constants.FeatureEnum;
import com.yingyongduoduo.ad.net.util.GsonUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class JingLuoActivity extends BaseActivity<ActivityJingluoBinding> {
    private JingLuoAdapter jingLuoAdapter;
    /**
     * Appended to once per load and never cleared. Each adapter built by initAdapter is handed
     * this same list.
     */
    private List<JingLuo> datas = new ArrayList<>();

    public static void startIntent(Context context) {
        Intent intent = new Intent(context, JingLuoActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        super.initView();
        initAdapter();
        loadData();
    }

    private void loadData() {
        showProgress();
        // Reading and parsing the asset runs off the main thread. A read or parse failure reaches
        // onError instead.
        Observable.create((ObservableOnSubscribe<List<JingLuo>>) emitter -> {
            String jingluoJson = FileUtils.readStringFromAssets(this, "jingluo.txt");
            List<JingLuo> jingLuos = GsonUtil.fromJson(jingluoJson, new TypeToken<List<JingLuo>>() {
            }.getType());
            // Collections.sort needs JingLuo to be Comparable, so its compareTo sets the row
            // order.
            Collections.sort(jingLuos);
            emitter.onNext(jingLuos);
            emitter.onComplete();
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<JingLuo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getCompositeDisposable().add(d);
                    }

                    @Override
                    public void onNext(List<JingLuo> jingLuos) {
                        // Only fills the shared list. The adapter is set again in onComplete.
                        datas.addAll(jingLuos);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After an error, datas keeps no new rows and no new adapter is set.
                        closeProgress();
                    }

                    @Override
                    public void onComplete() {
                        closeProgress();
                        // A second initAdapter call runs here, once the rows are in datas. It
                        // replaces the adapter, layout manager and listener.
                        initAdapter();
                    }
                });
    }

    private void initAdapter() {
        jingLuoAdapter = new JingLuoAdapter(this, datas);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.setAdapter(jingLuoAdapter);
        jingLuoAdapter.setOnProductItemListener(new JingLuoAdapter.OnProductItemListener() {
            @Override
            public void onItem(JingLuo jingLuo) {
                // Same gate as the other list screens: a tap is blocked only for a VIP item while
                // payment is required and the JINGLUO feature is locked.
                if (CacheUtils.isNeedPay() && !CacheUtils.canUse(FeatureEnum.JINGLUO) && jingLuo.isVip()) {
                    showBuyDialog();
                    return;
                }
                JingLuoDetailActivity.startIntent(JingLuoActivity.this, jingLuo);
            }

            @Override
            public void onItem2(int index) {
            }
        });
    }

    @Override
    protected int initLayout(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_jingluo;
    }
}
