/*
 * Searches acupoints or diseases by keyword. The "searchType" extra picks which: 1 or missing
 * means acupoints, any other value means diseases. The search icon and the keyboard's search or
 * enter key both call search, which closes the keyboard and runs the matching query on an io
 * thread. A null query result makes it save all data and query again. The result is copied into a
 * list field on the main thread, and a new adapter is built from it. Tapping a VIP item opens a
 * purchase dialog instead of the detail page when payment is required and the JINGLUO feature is
 * not available.
 */
package com.bravador.jingmaixuewei.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bravador.jingmaixuewei.R;
import com.bravador.jingmaixuewei.bean.JiBing;
import com.bravador.jingmaixuewei.bean.XueWeiDetail;
import com.bravador.jingmaixuewei.databinding.ActivitySearchBinding;
import com.bravador.jingmaixuewei.db.BingZhengDBOperate;
import com.bravador.jingmaixuewei.db.XueWeiDBOperate;
import com.bravador.jingmaixuewei.ui.adapter.SearchJiBingAdapter;
import com.bravador.jingmaixuewei.ui.adapter.SearchXueWeiAdapter;
import com.yingyongduoduo.ad.net.CacheUtils;
import com.yingyongduoduo.ad.net.constants.FeatureEnum;
import com.yingyongduoduo.ad.net.util.PublicUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity<ActivitySearchBinding> implements View.OnClickListener{

    /**
     * 1 selects acupoint search; every other value selects disease search.
     */
    private int mSearchType = 1;
    /**
     * These lists are cleared and refilled on each result and handed to the new adapter, so they
     * hold only the latest search.
     */
    private List<JiBing> jiBingDatas = new ArrayList<>();
    private List<XueWeiDetail> xueWeiDetailDatas = new ArrayList<>();
    private SearchJiBingAdapter searchJiBingAdapter;
    private SearchXueWeiAdapter searchXueWeiAdapter;
    /**
     * Guards only the acupoint path: while a search is running, further acupoint searches return
     * at once. It is reset in both onError and onComplete.
     */
    private boolean isSavingXueWeiData = false;

    public static void startIntent(Context context, int searchType){
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("searchType",searchType);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        super.initView();
        if(getIntent() != null){
            // Defaults to 1, acupoint search, when the extra is absent.
            mSearchType = getIntent().getIntExtra("searchType",1);
        }
        if(mSearchType == 1){
            viewBinding.etName.setHint("请输入穴位关键词查找");
        }else{
            viewBinding.etName.setHint("请输入病症关键词查找");
        }
        viewBinding.ivSearch.setOnClickListener(this);
        viewBinding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        viewBinding.etName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 键盘上的搜索按钮
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    Log.e("SearchActivity","search() onEditorAction");
                    search();
                    // Returning true consumes the action, so the editor does not handle it as
                    // well.
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        adControl.addBannerAd(viewBinding.adLinearLayout, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ivSearch:
                search();
                break;
        }
    }

    private void search(){
        // Closes the keyboard before querying so it does not cover the progress indicator or the
        // results.
        PublicUtil.closeKeyboard(viewBinding.etName,this);
        if(mSearchType == 1){
            searchXueWeiData();
        }else{
            searchBingZhengData();
        }
    }

    /**
     * 搜索穴位
     */
    private void searchXueWeiData(){
        String name = viewBinding.etName.getText().toString().trim();
        // An empty or whitespace-only keyword returns without a progress indicator and leaves
        // earlier results on screen.
        if(TextUtils.isEmpty(name)){
            return;
        }
        // A second trigger while a query is running is ignored silently rather than queued.
        if(isSavingXueWeiData){
            return;
        }
        isSavingXueWeiData = true;
        showProgress();
        Log.e("SearchActivity","showProgress");
        Observable.create(new ObservableOnSubscribe<List<XueWeiDetail>>() {
            @Override
            public void subscribe(ObservableEmitter<List<XueWeiDetail>> emitter) throws Exception {
                // A null result means the data must first be saved and queried again; an empty
                // list is a valid "no matches" result and is passed on as it is.
                List<XueWeiDetail> xueWeiDetailList = XueWeiDBOperate.getInstance().searchXueWei(name);
                // 还未存储数据
                if(xueWeiDetailList == null){
                    Log.e("SearchActivity","searchXueWeiData");
                    // Runs on the io thread with the query, so the full save and the second search
                    // do not block the UI. If the second search still returns null, RxJava 2 turns
                    // the null onNext into an error that reaches onError.
                    saveAllXueWeiData();
                    xueWeiDetailList = XueWeiDBOperate.getInstance().searchXueWei(name);
                }
                emitter.onNext(xueWeiDetailList);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<XueWeiDetail>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tracked in the activity's composite disposable together with the other
                        // subscriptions.
                        getCompositeDisposable().add(d);

                    }

                    @Override
                    public void onNext(List<XueWeiDetail> xueWeiDetailList) {
                        xueWeiDetailDatas.clear();
                        // Replaces the earlier results instead of appending to them.
                        xueWeiDetailDatas.addAll(xueWeiDetailList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Must be cleared on failure too; otherwise every later acupoint search
                        // would return at the guard.
                        isSavingXueWeiData = false;
                        closeProgress();
                    }

                    @Override
                    public void onComplete() {
                        isSavingXueWeiData = false;
                        closeProgress();
                        // Results are shown only on completion; after an error the previous list
                        // and adapter stay in place.
                        initSearchXueWeiAdapter();
                    }
                });
    }

    /**
     * 搜索病症
     */
    private void searchBingZhengData(){
        String name = viewBinding.etName.getText().toString().trim();
        if(TextUtils.isEmpty(name)){
            return;
        }
        // Unlike acupoint search there is no running-query guard here, so each trigger starts its
        // own query.
        showProgress();
        Observable.create(new ObservableOnSubscribe<List<JiBing>>() {
            @Override
            public void subscribe(ObservableEmitter<List<JiBing>> emitter) throws Exception {
                List<JiBing> jiBingList = BingZhengDBOperate.getInstance().searchJiBing(name);
                // 还未存储数据
                if(jiBingList == null){
                    saveAllJiBingData();
                    // Same rule as the acupoint path: only null, not an empty list, triggers the
                    // save and the second query.
                    jiBingList = BingZhengDBOperate.getInstance().searchJiBing(name);
                }
                emitter.onNext(jiBingList);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<JiBing>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getCompositeDisposable().add(d);

                    }

                    @Override
                    public void onNext(List<JiBing> jiBingList) {
                        jiBingDatas.clear();
                        jiBingDatas.addAll(jiBingList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        closeProgress();
                    }

                    @Override
                    public void onComplete() {
                        closeProgress();
                        // The adapter is rebuilt only after success; onError just hides the
                        // progress indicator.
                        initSearchJiBingAdapter();
                    }
                });
    }

    /**
     * 初始化搜索穴位的适配器
     */
    private void initSearchXueWeiAdapter(){
        // Each search creates a fresh adapter and layout manager, replacing whatever the list
        // showed before, including disease results.
        searchXueWeiAdapter = new SearchXueWeiAdapter(this);
        viewBinding.recyclerView.setAdapter(searchXueWeiAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        viewBinding.recyclerView.setLayoutManager(linearLayoutManager);
        searchXueWeiAdapter.setOnProductItemListener(xueWeiDetail -> {
            // Blocks an item only when all three hold: payment is required, JINGLUO cannot be
            // used, and the item is VIP. In every other case the detail page opens.
            if(CacheUtils.isNeedPay()){
                if(!CacheUtils.canUse(FeatureEnum.JINGLUO)){
                    if(xueWeiDetail.isVip()){
                        showBuyDialog();
                        return;
                    }
                }
            }
            // Passes an empty string as the second argument, together with the tapped item.
            XueWeiDetailActivity.startIntent(SearchActivity.this,"",xueWeiDetail);
        });
        // The adapter gets the shared list field, which the next onNext clears and refills.
        searchXueWeiAdapter.setDatas(xueWeiDetailDatas);
        // With one or more results the list is shown and the empty view hidden; with zero it is
        // the other way round.
        viewBinding.llResult.setVisibility(searchXueWeiAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
        viewBinding.rlEmpty.setVisibility(searchXueWeiAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * 初始化搜索病症的适配器
     */
    private void initSearchJiBingAdapter(){
        // Same pattern as the acupoint adapter, using the disease list and JiBingDetailActivity.
        searchJiBingAdapter = new SearchJiBingAdapter(this);
        viewBinding.recyclerView.setAdapter(searchJiBingAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        viewBinding.recyclerView.setLayoutManager(linearLayoutManager);
        searchJiBingAdapter.setOnProductItemListener(jiBing -> {
            if(CacheUtils.isNeedPay()){
                // Same three-part gate as for acupoints, using the disease item's VIP flag.
                if(!CacheUtils.canUse(FeatureEnum.JINGLUO)){
                    if(jiBing.isVip()){
                        showBuyDialog();
                        return;
                    }
                }
            }
            JiBingDetailActivity.startIntent(SearchActivity.this, jiBing);
        });
        searchJiBingAdapter.setDatas(jiBingDatas);
        viewBinding.llResult.setVisibility(searchJiBingAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
        viewBinding.rlEmpty.setVisibility(searchJiBingAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);

    }

    @Override
    public boolean initADControl() {
        return true;
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_search;
    }
}
