/*
 * Shows the JiBing entries of one KeShiKind in a two-column grid, with a search button and a
 * paid-feature gate on item taps. The kind comes from the "jibingKind" extra, or from the static
 * KeshiKindActivity.keShiKind when that extra is missing or null, which is how KeshiKindActivity
 * hands it over. initView creates the adapter before calling loadData, so the background result
 * always has an adapter to fill. loadData reads the database first, fills it from the keshi.txt
 * asset only when nothing is stored, and delivers the list on the main thread.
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
import com.bravador.jingmaixuewei.bean.JiBing;
import com.bravador.jingmaixuewei.bean.KeShi;
import com.bravador.jingmaixuewei.bean.KeShiKind;
import com.bravador.jingmaixuewei.databinding.ActivityJibingKindBinding;
import com.bravador.jingmaixuewei.db.BingZhengDBOperate;
import com.bravador.jingmaixuewei.ui.adapter.JiBingAdapter;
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

public class JiBingKindActivity extends BaseActivity<ActivityJibingKindBinding> {
    private JiBingAdapter jiBingAdapter;
    /**
     * Stays null when neither the extra nor the static fallback holds a kind; in that case nothing
     * is loaded and the titles keep their layout text.
     */
    private KeShiKind mKeShiKind;

    /**
     * keShiKind may be null. The cast picks the Parcelable overload of putExtra, and a null extra
     * makes initView fall back to the static field.
     */
    public static void startIntent(Context context, @Nullable KeShiKind keShiKind) {
        Intent intent = new Intent(context, JiBingKindActivity.class);
        intent.putExtra("jibingKind", (Parcelable) keShiKind);
        context.startActivity(intent);
    }


    @Override
    public void initView() {
        super.initView();
        if (getIntent() != null) {
            mKeShiKind = getIntent().getParcelableExtra("jibingKind");
            // getParcelableExtra returns null for the null extra sent by KeshiKindActivity, so
            // this fallback is the normal path from that screen.
            if (mKeShiKind == null) {
                mKeShiKind = KeshiKindActivity.keShiKind;
            }
        }
        viewBinding.ivSearch.setOnClickListener(view -> {
            SearchActivity.startIntent(this, 2);
        });
        // The adapter must exist before loadData, because onNext calls setDatas on it.
        initAdapter();
        if (mKeShiKind != null) {
            loadData();
            viewBinding.tvTitle.setText(mKeShiKind.getKeShiKindName());
            // The kind name is formatted into a fixed label pattern.
            viewBinding.tvKind.setText(String.format("按%s分类浏览", mKeShiKind.getKeShiKindName()));
        }
    }


    private void initAdapter() {
        jiBingAdapter = new JiBingAdapter(this);
        viewBinding.recyclerView.setAdapter(jiBingAdapter);
        GridLayoutManager glm = new GridLayoutManager(this, 2);
        viewBinding.recyclerView.setLayoutManager(glm);
        jiBingAdapter.setOnProductItemListener(bing -> {
            // A tap is blocked only when payment is required, the JINGLUO feature is not unlocked
            // and the item is VIP. Any other combination opens the detail screen.
            if (CacheUtils.isNeedPay() && !CacheUtils.canUse(FeatureEnum.JINGLUO) && bing.isVip()) {
                showBuyDialog();
                return;
            }
            JiBingDetailActivity.startIntent(this, bing);
        });
    }

    /**
     * Runs on a new thread and returns to the main thread for the adapter. The progress shown here
     * is closed by onComplete or onError.
     */
    private void loadData() {
        showProgress();
        Observable.create((ObservableOnSubscribe<List<JiBing>>) emitter -> {
            // Stored diseases for this kind. When none are stored, the asset is parsed and its
            // lists are saved before being emitted.
            List<JiBing> jiBings = BingZhengDBOperate.getInstance().loadJiBingListByKindId(mKeShiKind.getId());
            if (jiBings == null || jiBings.isEmpty()) {
                // The count of stored kinds for the same KeShi decides which fill branch runs
                // below.
                List<KeShiKind> dbKindList = BingZhengDBOperate.getInstance().loadkeShiKindByKeShiId(mKeShiKind.getKeShi().getId());
                List<KeShi> keShiList = GsonUtil.fromJson(FileUtils.readStringFromAssets(this, "keshi.txt"), new TypeToken<List<KeShi>>() {
                }.getType());
                // When no kinds are stored, the match is by kind name across every department. The
                // break only ends the inner loop, so a same-named kind in a later department is
                // also saved and replaces jiBings. If no name matches, the null or empty database
                // result is emitted unchanged.
                if (dbKindList == null || dbKindList.isEmpty()) {
                    for (KeShi keShi : keShiList) {
                        List<KeShiKind> keShiKindList = keShi.getKeShiKindList();
                        for (KeShiKind keShiKind : keShiKindList) {
                            if (mKeShiKind.getKeShiKindName().equals(keShiKind.getKeShiKindName())) {
                                jiBings = keShiKind.getJiBingList();
                                for (JiBing jiBing : jiBings) {
                                    // Each disease is linked to the kind being viewed before it is
                                    // saved.
                                    jiBing.setKeShiKind(mKeShiKind);
                                }
                                BingZhengDBOperate.getInstance().saveJiBingList(jiBings);
                                break;
                            }
                        }
                    }
                } else {
                    for (KeShi keShi : keShiList) {
                        List<KeShiKind> keShiKindList = keShi.getKeShiKindList();
                        // Only this kind's asset department, if it has as many kinds as are stored,
                        // gets ids copied by index. This relies on asset order matching database
                        // order. Each disease links to the stored kind, which holds no list.
                        if (keShiKindList != null && keShiKindList.size() == dbKindList.size()
                                && keShi.getName().equals(mKeShiKind.getKeShi().getName())) {
                            for (int i = 0; i < keShiKindList.size(); i++) {
                                KeShiKind keShiKind = keShiKindList.get(i);
                                keShiKind.setId(dbKindList.get(i).getId());
                                List<JiBing> jiBingList = keShiKind.getJiBingList();
                                for (JiBing jiBing : jiBingList) {
                                    jiBing.setKeShiKind(dbKindList.get(i));
                                }

                                // Picks the list whose copied id equals the viewed kind's id. For
                                // example, stored ids [5, 6, 7] and a viewed id of 6 emit the list
                                // at index 1. With no match, the database result stays.
                                if (mKeShiKind.getId() == keShiKind.getId()) {
                                    jiBings = jiBingList;
                                }
                                BingZhengDBOperate.getInstance().saveJiBingList(jiBingList);
                            }
                        }
                    }
                }
            }
            // RxJava 2 rejects null values: emitting a null list turns into onError, which only
            // closes the progress.
            emitter.onNext(jiBings);
            emitter.onComplete();
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<JiBing>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is registered with the activity's composite disposable,
                        // so it can be disposed together with the others.
                        getCompositeDisposable().add(d);
                    }

                    @Override
                    public void onNext(List<JiBing> jiBingList) {
                        jiBingAdapter.setDatas(jiBingList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the grid keeps whatever it showed before. Only the progress
                        // is closed.
                        closeProgress();
                    }

                    @Override
                    public void onComplete() {
                        closeProgress();
                    }
                });
    }

    @Override
    protected int initLayout(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_jibing_kind;
    }

}
