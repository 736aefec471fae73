/*
 * Shows the detail sections of one disease passed in as a Parcelable extra, in an expandable list.
 * On a new thread, the details are loaded from the local database by the disease id. If there are
 * none, the code parses the assets file `keshi.txt` as JSON, walks departments, then kinds, then
 * diseases to find a match by name, links the found details to the current disease and saves them
 * to the database. The result is emitted to the main thread, attached to `mJiBing`, and only after
 * completion is the list adapter built.
 */
package com.bravador.jingmaixuewei.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.ImageView;

import com.google.gson.reflect.TypeToken;
import com.bravador.jingmaixuewei.R;
import com.bravador.jingmaixuewei.bean.JiBing;
import com.bravador.jingmaixuewei.bean.JiBingDetail;
import com.bravador.jingmaixuewei.bean.KeShi;
import com.bravador.jingmaixuewei.bean.KeShiKind;
import com.bravador.jingmaixuewei.databinding.ActivityJibingDetailBinding;
import com.bravador.jingmaixuewei.db.BingZhengDBOperate;
import com.bravador.jingmaixuewei.ui.adapter.JiBingDetailExpandAdapter;
import com.bravador.jingmaixuewei.util.FileUtils;
import com.yingyongduoduo.ad.net.util.GsonUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class JiBingDetailActivity extends BaseActivity<ActivityJibingDetailBinding> {
    /**
     * The extra key "JiBing" must match the key read in `initView`. The argument is cast to
     * `Parcelable`, so it must implement that interface.
     */
    public static void startIntent(Context context, JiBing jiBing) {
        Intent intent = new Intent(context, JiBingDetailActivity.class);
        intent.putExtra("JiBing", (Parcelable) jiBing);
        context.startActivity(intent);
    }

    private JiBing mJiBing;
    private JiBingDetailExpandAdapter jiBingAdapter;

    @Override
    public void initView() {
        super.initView();
        if(getIntent() != null){
            mJiBing = getIntent().getParcelableExtra("JiBing");
        }
        // Without the extra, neither the title nor any data is loaded.
        if(mJiBing != null){
            viewBinding.tvTitle.setText(mJiBing.getJiBingName());
            loadData();
        }
    }

    private void loadData(){
        showProgress();
        Observable.create((ObservableOnSubscribe<List<JiBingDetail>>) emitter -> {
            List<JiBingDetail> jiBingDetailList = BingZhengDBOperate.getInstance().loadJiBingDetailList(mJiBing.getId());
            if(jiBingDetailList == null || jiBingDetailList.isEmpty()) {
                // 数据库中没有时从 assets 中查找并缓存
                String fileString = FileUtils.readStringFromAssets(this, "keshi.txt");
                List<KeShi> keShiList = GsonUtil.fromJson(fileString, new TypeToken<List<KeShi>>() {
                }.getType());
                boolean findIt = false;
                for (KeShi keShi : keShiList) {
                    List<KeShiKind> keShiKindList = keShi.getKeShiKindList();
                    for (KeShiKind keShiKind : keShiKindList) {
                        List<JiBing> jiBingList = keShiKind.getJiBingList();
                        for (JiBing jiBing : jiBingList) {
                            // The match is by name, not id, and only the first match is used. The
                            // `findIt` flag breaks out of all three nested loops.
                            if (jiBing.getJiBingName().equals(mJiBing.getJiBingName())) {
                                jiBingDetailList = jiBing.getDetailList();
                                for (JiBingDetail jiBingDetail : jiBingDetailList) {
                                    // Each detail is pointed at the current disease before saving,
                                    // so the stored rows belong to `mJiBing`.
                                    jiBingDetail.setJiBing(mJiBing);
                                }
                                BingZhengDBOperate.getInstance().saveJiBingDetailList(jiBingDetailList);
                                findIt = true;
                                break;
                            }
                        }
                        if (findIt) {
                            break;
                        }
                    }
                    if (findIt) {
                        break;
                    }
                }
            }
            // If no asset entry matches, whatever list the database returned is emitted unchanged.
            emitter.onNext(jiBingDetailList);
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<JiBingDetail>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is tracked in the base activity's composite disposable.
                        getCompositeDisposable().add(d);
                    }

                    @Override
                    public void onNext(List<JiBingDetail> detailArrayList) {
                        if (mJiBing != null) {
                            mJiBing.setDetailList(detailArrayList);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error only the progress is closed; no adapter is built.
                        closeProgress();
                    }

                    @Override
                    public void onComplete() {
                        closeProgress();
                        // The adapter is built here because `onNext` has already stored the list
                        // on `mJiBing`.
                        initAdapter();
                    }
                });
    }

    private void initAdapter() {
        jiBingAdapter = new JiBingDetailExpandAdapter(this, mJiBing.getDetailList());
        viewBinding.expandListView.setAdapter(jiBingAdapter);
        viewBinding.expandListView.setOnGroupClickListener((parent, v, groupPosition, id) -> {
            ImageView iv = v.findViewById(R.id.ivArrow);
            // `isGroupExpanded` still reports the state before the click, so an expanded group,
            // which is about to collapse, gets the right arrow. Returning false lets the list
            // perform the default expand or collapse.
            iv.setImageResource(parent.isGroupExpanded(groupPosition) ? R.mipmap.item_expand_right_arrow : R.mipmap.item_expand_down_arrow);
            return false;
        });
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_jibing_detail;
    }


}
