/*
 * Shows one acupoint: its name, its image (tap to enlarge) and a tabbed pager with one
 * JingLuoItemFragment per XueWeiOrder section. The sections are read from the database by the
 * point's id on an IO thread. If none are stored, the bundled "xuewei.txt" asset is parsed
 * instead. The matching part and point are found by name, each section is relinked to the point
 * passed in, and the sections are saved, so later visits find them in the database. The pager
 * adapter is built only in onComplete, after paths has been filled.
 */
package com.bravador.jingmaixuewei.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.gson.reflect.TypeToken;
import com.bravador.jingmaixuewei.R;
import com.bravador.jingmaixuewei.bean.XueWeiDetail;
import com.bravador.jingmaixuewei.bean.XueWeiOrder;
import com.bravador.jingmaixuewei.bean.XueWeiPart;
import com.bravador.jingmaixuewei.databinding.ActivityXueWeiDetailBinding;
import com.bravador.jingmaixuewei.db.XueWeiDBOperate;
import com.bravador.jingmaixuewei.ui.fragment.JingLuoItemFragment;
import com.bravador.jingmaixuewei.util.FileUtils;
import com.yingyongduoduo.ad.net.util.GsonUtil;
import com.yingyongduoduo.ad.utils.GlideUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class XueWeiDetailActivity extends BaseActivity<ActivityXueWeiDetailBinding> {

    /**
     * The same list instance is given to ImageAdapter, so the pager reads whatever onNext added,
     * without a copy.
     */
    private List<XueWeiOrder> paths = new ArrayList<>();

    private ImageAdapter adapter;

    private XueWeiDetail mXueWeiDetail;

    private String xueweiPartName;

    /**
     * The detail travels as a Serializable extra. The part name is needed later to find the right
     * part in the asset fallback.
     */
    public static void startIntent(Context context, String xueweiPartName, XueWeiDetail xueWeiDetail) {
        Intent intent = new Intent(context, XueWeiDetailActivity.class);
        intent.putExtra("xueWeiDetail", (Serializable) xueWeiDetail);
        intent.putExtra("xueweiPartName", xueweiPartName);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        super.initView();
        if (getIntent() != null) {
            mXueWeiDetail = (XueWeiDetail) getIntent().getSerializableExtra("xueWeiDetail");
            xueweiPartName = getIntent().getStringExtra("xueweiPartName");
            // The enlarge-on-tap action is attached only when the point has a non-empty image
            // path.
            if (mXueWeiDetail != null && !TextUtils.isEmpty(mXueWeiDetail.getXueWeiImage())) {
                viewBinding.ivImage.setOnClickListener(view -> {
                    LargeImageActivity.startIntent(XueWeiDetailActivity.this, mXueWeiDetail.getXueWeiImage());
                });
            }

        }
        loadData();
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_xue_wei_detail;
    }

    private void loadData() {
        showProgress();
        Observable.create((ObservableOnSubscribe<List<XueWeiOrder>>) emitter -> {
            List<XueWeiOrder> xueWeiOrder = XueWeiDBOperate.getInstance().loadXueWeiOrderManages(mXueWeiDetail.getId());
            // Clearing before each load keeps a repeated load from appending duplicate sections in
            // onNext.
            paths.clear();
                // Asset fallback, taken when the database has no sections for this point's id.
                if (xueWeiOrder == null || xueWeiOrder.isEmpty()) {
                    String jsonXueWei = FileUtils.readStringFromAssets(XueWeiDetailActivity.this, "xuewei.txt");
                    List<XueWeiPart> xueWeiPartManages = GsonUtil.fromJson(jsonXueWei, new TypeToken<List<XueWeiPart>>() {
                    }.getType());
                    boolean isEnd = false;
                    for (XueWeiPart xueWeiPart : xueWeiPartManages) {
                        if (xueWeiPart.getPart().equals(xueweiPartName)) {
                            Log.e("XueWeiDetailActivity", "xueWeiPart json = " + GsonUtil.toJson(xueWeiPart));
                            List<XueWeiDetail> xueWeiDetailList = xueWeiPart.getXueWeiDetailList();
                            if (xueWeiDetailList != null) {
                                for (int i = 0; i < xueWeiDetailList.size(); i++) {
                                    XueWeiDetail xueWeiDetail = xueWeiDetailList.get(i);
                                    Log.e("XueWeiDetailActivity", "XueWeiDetail ID = " + xueWeiDetail.getId());
                                    // Points are matched by name rather than id, and the "原来ID"
                                    // log shows the id the asset carried. Each order is then
                                    // pointed at mXueWeiDetail, so the saved rows link to the id
                                    // queried above, and the next visit is served from the
                                    // database.
                                    if (xueWeiDetail.getXueWeiName().equals(mXueWeiDetail.getXueWeiName())) {
                                        List<XueWeiOrder> xueWeiOrderList = xueWeiDetail.getXueWeiOrderList();
                                        if (xueWeiOrderList != null) {
                                            for (XueWeiOrder order : xueWeiOrderList) {
                                                if (order.getXueWeiDetail() != null) {
                                                    Log.e("XueWeiDetailActivity", "原来ID = " + order.getXueWeiDetail().getId());
                                                }
                                                order.setXueWeiDetail(mXueWeiDetail);
                                                Log.e("XueWeiDetailActivity", "xueWeiOrder XueWeiDetail ID = " + order.getXueWeiDetail().getId());
                                            }
                                            xueWeiOrder = xueWeiOrderList;
                                            //存所有关联的内容进入数据库
                                            XueWeiDBOperate.getInstance().saveXueWeiOrderManage(xueWeiOrder);
                                        }
                                        // Marks that the point was found. The inner loop still
                                        // scans the remaining points of this part, and the outer
                                        // loop stops after it.
                                        isEnd = true;
                                    }
                                }
                            }
                            if (isEnd) {
                                break;
                            }
                        }
                    }
                }
            // Emits either the database rows or the asset sections that were just saved.
            emitter.onNext(xueWeiOrder);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<XueWeiOrder>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getCompositeDisposable().add(d);
                    }

                    @Override
                    public void onNext(List<XueWeiOrder> xueWeiOrder) {
                        // The sections are added here, while the title, name and image are all
                        // filled from the detail passed in the intent.
                        paths.addAll(xueWeiOrder);
                        viewBinding.tvTitle.setText(mXueWeiDetail.getXueWeiName());
                        viewBinding.tvName.setText(mXueWeiDetail.getXueWeiName());
                        GlideUtil.loadItem(XueWeiDetailActivity.this, mXueWeiDetail.getXueWeiImage(), viewBinding.ivImage);
                    }

                    @Override
                    public void onError(Throwable e) {
                        closeProgress();
                    }

                    @Override
                    public void onComplete() {
                        // The adapter is built after every section has been added, so getCount
                        // sees the final size on first layout.
                        initAdapter();
                        closeProgress();
                    }
                });
    }

    private void initAdapter() {
        adapter = new ImageAdapter(getSupportFragmentManager(), paths);
        viewBinding.viewPager.setAdapter(adapter);
        // Tab labels come from getPageTitle, which means each XueWeiOrder's title.
        viewBinding.tabLayout.setupWithViewPager(viewBinding.viewPager);
    }

    /**
     * Creates one JingLuoItemFragment per section, in list order, and uses each section's title as
     * its tab label.
     */
    private static class ImageAdapter extends FragmentPagerAdapter {

        private List<XueWeiOrder> paths;

        public ImageAdapter(FragmentManager fm, List<XueWeiOrder> paths) {
            super(fm);
            this.paths = paths;
        }

        @Override
        public Fragment getItem(int position) {
            return JingLuoItemFragment.newInstance(paths.get(position));
        }

        @Override
        public int getCount() {
            // A null list gives zero pages instead of a crash.
            return paths == null ? 0 : paths.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return paths.get(position).getTitle();
        }
    }
}
