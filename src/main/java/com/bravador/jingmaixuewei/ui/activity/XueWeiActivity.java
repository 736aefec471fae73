/*
 * Lists every acupoint, grouped by body part, in an expandable list. The parts are read from the
 * database on a new thread. If the database has none, saveAllXueWeiData seeds it and the parts are
 * read again. The result is handed to the adapter on the main thread. Tapping a point opens
 * XueWeiDetailActivity with the part name, unless the payment check blocks VIP points.
 */
package com.bravador.jingmaixuewei.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;

import com.bravador.jingmaixuewei.R;
import com.bravador.jingmaixuewei.bean.XueWeiDetail;
import com.bravador.jingmaixuewei.bean.XueWeiPart;
import com.bravador.jingmaixuewei.databinding.ActivityXueWeiBinding;
import com.bravador.jingmaixuewei.db.XueWeiDBOperate;
import com.bravador.jingmaixuewei.ui.adapter.XueWeiAdapter;
import com.bravador.jingmaixuewei.ui.adapter.XueWeiExpandAdapter;
import com.yingyongduoduo.ad.net.CacheUtils;
import com.yingyongduoduo.ad.net.constants.FeatureEnum;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

//所有穴位都在这里
public class XueWeiActivity extends BaseActivity<ActivityXueWeiBinding> {

    private XueWeiExpandAdapter xueWeiExpandAdapter;
    private XueWeiAdapter xueWeiAdapter;

    @Override
    public void initView() {
        super.initView();
        // The adapter must exist before loading starts, because onNext writes straight into
        // xueWeiExpandAdapter.
        initAdapter();
        loadData();
    }

    private void loadData() {
        // The progress indicator is closed in onError or onComplete, whichever ends the stream.
        showProgress();
        Observable.create((ObservableOnSubscribe<List<XueWeiPart>>) emitter -> {
            List<XueWeiPart> xueWeiPartManages = XueWeiDBOperate.getInstance().loadXueWeiPartManages();
            // A null or empty result counts as "not seeded". Seeding and the second read happen on
            // the same worker thread, and the second read is emitted as it is.
            if (xueWeiPartManages != null && !xueWeiPartManages.isEmpty()) {
                emitter.onNext(xueWeiPartManages);
                emitter.onComplete();
            } else {
                saveAllXueWeiData();
                xueWeiPartManages = XueWeiDBOperate.getInstance().loadXueWeiPartManages();
                emitter.onNext(xueWeiPartManages);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<XueWeiPart>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Added to the base class's composite so the load can be disposed together
                        // with the activity.
                        getCompositeDisposable().add(d);
                    }

                    @Override
                    public void onNext(List<XueWeiPart> xueWeiPartManages) {
                        xueWeiExpandAdapter.setList(xueWeiPartManages);
                    }


                    @Override
                    public void onError(Throwable e) {
                        closeProgress();
                    }

                    @Override
                    public void onComplete() {
                        // The list is swapped in onNext, but the views are refreshed only here,
                        // once the stream completes.
                        xueWeiExpandAdapter.notifyDataSetChanged();
                        closeProgress();
                    }
                });
    }

    private void initAdapter() {
        xueWeiExpandAdapter = new XueWeiExpandAdapter(this);

        viewBinding.expandListView.setAdapter(xueWeiExpandAdapter);

        // isGroupExpanded is read before the list toggles the group. An open group therefore gets
        // the right arrow and the first background, because it is about to close. Returning false
        // lets the list do the actual expand or collapse.
        viewBinding.expandListView.setOnGroupClickListener((parent, v, groupPosition, id) -> {
            ((ImageView) v.findViewById(R.id.ivArrow)).setImageResource(parent.isGroupExpanded(groupPosition)
                    ? R.mipmap.item_expand_right_arrow
                    : R.mipmap.item_expand_down_arrow);
            v.findViewById(R.id.item).setBackgroundResource(parent.isGroupExpanded(groupPosition) ? R.mipmap.xuewei_group_bg2 : R.mipmap.xuewei_group_bg);
            return false;
        });

//点击穴位监听
        xueWeiExpandAdapter.setOnProductItemListener(new XueWeiExpandAdapter.OnProductItemListener() {
            @Override
            public void onItem(XueWeiPart xueWeiPart, XueWeiDetail xueWeiDetail) {
                // The buy dialog appears only when all three hold: payment is required, the
                // JINGLUO feature is not usable, and the point is marked VIP. In every other case
                // the detail page opens.
                if (CacheUtils.isNeedPay()) {
                    if (!CacheUtils.canUse(FeatureEnum.JINGLUO)) {
                        if (xueWeiDetail.isVip()) {
                            showBuyDialog();
                            return;
                        }
                    }
                }
                XueWeiDetailActivity.startIntent(XueWeiActivity.this, xueWeiPart.getPart(), xueWeiDetail);
            }

            @Override
            public void onItem2(int groupPosition, int position) {

            }
        });
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_xue_wei;
    }
}
