/*
 * Shows the KeShiKind entries of one KeShi in a two-column grid, and sets the title, label and
 * icon from the KeShi name. Kinds are read from the database. When none are stored they come from
 * the keshi.txt asset and are saved before being shown. A tap stores the kind in the public static
 * keShiKind and opens JiBingKindActivity with a null extra, so that screen reads the kind from
 * this field. The field keeps the last tapped kind until the next tap.
 */
package com.bravador.jingmaixuewei.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.bravador.jingmaixuewei.R;
import com.bravador.jingmaixuewei.bean.KeShi;
import com.bravador.jingmaixuewei.bean.KeShiKind;
import com.bravador.jingmaixuewei.databinding.ActivityKeshiKindBinding;
import com.bravador.jingmaixuewei.db.BingZhengDBOperate;
import com.bravador.jingmaixuewei.ui.adapter.KeShiAdapter;
import com.bravador.jingmaixuewei.ui.adapter.KeShiKindAdapter;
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

import java.util.List;

public class KeshiKindActivity extends BaseActivity<ActivityKeshiKindBinding> {
    private KeShiKindAdapter keShiKindAdapter;
    private KeShi mKeShi;
    /**
     * The handoff to JiBingKindActivity, which reads it when its own extra is null. It must be set
     * before that screen starts.
     */
    public static KeShiKind keShiKind;

    public static void startIntent(Context context, @Nullable KeShi keShi) {
        Intent intent = new Intent(context, KeshiKindActivity.class);
        // The cast picks the Parcelable overload of putExtra. A null keShi leaves mKeShi null, and
        // then nothing loads.
        intent.putExtra("keshi", (Parcelable) keShi);
        context.startActivity(intent);
    }


    @Override
    public void initView() {
        super.initView();
        if (getIntent() != null) {
            mKeShi = getIntent().getParcelableExtra("keshi");
        }
        viewBinding.ivSearch.setOnClickListener(view -> {
            SearchActivity.startIntent(this, 2);
        });
        // Created before loadData, since onNext hands the result to this adapter.
        initAdapter();
        if (mKeShi != null) {
            loadData();
            viewBinding.tvTitle.setText(String.format("%s知识", mKeShi.getName()));
            viewBinding.tvKind.setText(String.format("按%s分科浏览", mKeShi.getName()));
            // Picks one of seven icons by exact name, in the order of KeShiAdapter.icons. Any
            // other name keeps the icon set in the layout.
            switch (mKeShi.getName()) {
                case "内科":
                    viewBinding.ivIcon.setImageResource(KeShiAdapter.icons[0]);
                    break;
                case "外科":
                    viewBinding.ivIcon.setImageResource(KeShiAdapter.icons[1]);
                    break;
                case "男科":
                    viewBinding.ivIcon.setImageResource(KeShiAdapter.icons[2]);
                    break;
                case "妇科":
                    viewBinding.ivIcon.setImageResource(KeShiAdapter.icons[3]);
                    break;
                case "儿科":
                    viewBinding.ivIcon.setImageResource(KeShiAdapter.icons[4]);
                    break;
                case "五官科":
                    viewBinding.ivIcon.setImageResource(KeShiAdapter.icons[5]);
                    break;
                case "皮肤性病科":
                    viewBinding.ivIcon.setImageResource(KeShiAdapter.icons[6]);
                    break;
            }
        }
    }

    private void loadData() {
        showProgress();
        Observable.create((ObservableOnSubscribe<List<KeShiKind>>) emitter -> {
            // Stored kinds for this KeShi id. When none are stored, the asset is parsed and saved.
            List<KeShiKind> keShiKinds = BingZhengDBOperate.getInstance().loadkeShiKindByKeShiId(mKeShi.getId());
            if (keShiKinds == null || keShiKinds.isEmpty()) {
                String keshiJson = FileUtils.readStringFromAssets(this, "keshi.txt");
                List<KeShi> keShiList = GsonUtil.fromJson(keshiJson, new TypeToken<List<KeShi>>() {
                }.getType());
                // The stored KeShi rows are compared with the asset list to decide whether ids can
                // be copied by position.
                List<KeShi> dbKeShiList = BingZhengDBOperate.getInstance().loadkeShiManages();
                // The name-matching branch runs when there are no stored KeShi rows, the asset
                // failed to parse, or the counts differ. For example, 7 departments in the asset
                // against 6 stored takes this branch. Only the viewed KeShi's kinds are saved,
                // each linked to mKeShi.
                if (dbKeShiList == null || dbKeShiList.isEmpty() || keShiList == null || (dbKeShiList.size() != keShiList.size())) {
                    if (keShiList != null) {
                        for (KeShi keShi : keShiList) {
                            if (keShi.getName().equals(mKeShi.getName())) {
                                keShiKinds = keShi.getKeShiKindList();
                                for (KeShiKind keShiKind : keShiKinds) {
                                    keShiKind.setKeShi(mKeShi);
                                }
                                BingZhengDBOperate.getInstance().savekeShiKindList(keShiKinds);
                                // Stops at the first department with a matching name. If none
                                // matches, the database result stays.
                                break;
                            }
                        }
                    }
                } else {
                    // Counts are equal here, so ids are copied by position, which assumes the
                    // asset and database share one order. Kinds for every department are saved,
                    // not just this one. Each kind is linked to its asset KeShi, which now carries
                    // the copied id.
                    for (int i = 0; i < keShiList.size(); i++) {
                        KeShi keShi = keShiList.get(i);
                        keShi.setId(dbKeShiList.get(i).getId());
                        List<KeShiKind> keShiKindList = keShi.getKeShiKindList();
                        for (KeShiKind keShiKind : keShiKindList) {
                            keShiKind.setKeShi(keShi);
                        }
                        // Keeps the kinds of the department whose copied id equals the viewed one.
                        // For example, stored ids [1, 2, 3] and a viewed id of 2 select index 1.
                        if (keShi.getId() == mKeShi.getId()) {
                            keShiKinds = keShiKindList;
                        }
                        BingZhengDBOperate.getInstance().savekeShiKindList(keShiKindList);
                    }

                }
            }
            // A null list cannot be emitted in RxJava 2. It becomes onError, which only closes the
            // progress.
            emitter.onNext(keShiKinds);
            emitter.onComplete();
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<KeShiKind>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered with the activity's composite disposable, so it can be
                        // disposed together with the others.
                        getCompositeDisposable().add(d);
                    }

                    @Override
                    public void onNext(List<KeShiKind> keShiKinds) {
                        keShiKindAdapter.setDatas(keShiKinds);
                    }

                    @Override
                    public void onError(Throwable e) {
                        closeProgress();
                    }

                    @Override
                    public void onComplete() {
                        closeProgress();
                    }
                });

    }

    private void initAdapter() {
        keShiKindAdapter = new KeShiKindAdapter(this);
        viewBinding.recyclerView.setAdapter(keShiKindAdapter);
        GridLayoutManager glm = new GridLayoutManager(this, 2);
        viewBinding.recyclerView.setLayoutManager(glm);
        keShiKindAdapter.setOnProductItemListener(new KeShiKindAdapter.OnProductItemListener() {
            @Override
            public void onItem(KeShiKind keShiKind) {
                // A tap is blocked only for a VIP kind while payment is required and the JINGLUO
                // feature is locked.
                if (CacheUtils.isNeedPay() && !CacheUtils.canUse(FeatureEnum.JINGLUO) && keShiKind.isVip()) {
                    showBuyDialog();
                    return;
                }
                // Must be assigned before startIntent, because the next screen passes a null extra
                // and reads this field in its initView.
                KeshiKindActivity.keShiKind = keShiKind;
                JiBingKindActivity.startIntent(KeshiKindActivity.this, null);
            }

            @Override
            public void onItem2(int position) {
            }
        });
    }

    @Override
    protected int initLayout(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_keshi_kind;
    }

}
