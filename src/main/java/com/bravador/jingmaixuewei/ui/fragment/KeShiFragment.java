/*
 * Lists KeShi items in a two-column grid; tapping an item opens KeshiKindActivity and the search
 * bar opens SearchActivity. loadData reads the items from BingZhengDBOperate on a background
 * thread, seeds the store from a JSON asset when it is empty, and hands the result to KeShiAdapter
 * on the main thread. The progress dialog shown at the start is hidden on either completion or
 * error.
 */
package com.bravador.jingmaixuewei.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.bravador.jingmaixuewei.R;
import com.bravador.jingmaixuewei.bean.KeShi;
import com.bravador.jingmaixuewei.databinding.FragmentBingzhengBinding;
import com.bravador.jingmaixuewei.db.BingZhengDBOperate;
import com.bravador.jingmaixuewei.ui.activity.KeshiKindActivity;
import com.bravador.jingmaixuewei.ui.activity.SearchActivity;
import com.bravador.jingmaixuewei.ui.adapter.KeShiAdapter;
import com.bravador.jingmaixuewei.util.FileUtils;
import com.yingyongduoduo.ad.net.util.GsonUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class KeShiFragment extends BaseFragment<FragmentBingzhengBinding> implements View.OnClickListener {

    private KeShiAdapter keShiAdapter;

    @Override
    protected void initView() {
        super.initView();
        viewBinding.llSearch.setOnClickListener(this);
        initAdapter();
        loadData();
    }

    private void loadData() {
        showProgress();
        Observable.create((ObservableEmitter<List<KeShi>> emitter) -> {
            // The database is read first; when it already has rows, the asset is not read at all.
            List<KeShi> keShiList = BingZhengDBOperate.getInstance().loadkeShiManages();
            if (null == keShiList || keShiList.isEmpty()) {
                // context is the field set in onCreateView, read here from the background thread.
                List<KeShi> keShes = GsonUtil.fromJson(FileUtils.readStringFromAssets(context, "keshi.txt")
                        , new TypeToken<List<KeShi>>() {
                        }.getType());
                BingZhengDBOperate.getInstance().savekeShiManage(keShes);
                // After seeding, the list is reloaded from the database rather than using keShes
                // directly, so the grid shows what was actually stored.
                keShiList = BingZhengDBOperate.getInstance().loadkeShiManages();
            }
            emitter.onNext(keShiList);
            emitter.onComplete();
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<KeShi>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(List<KeShi> keShis) {
                keShiAdapter.setDatas(keShis);
            }

            @Override
            public void onError(Throwable e) {
                // On failure only the spinner is hidden and the grid keeps whatever data it had.
                hideProgress();
            }

            @Override
            public void onComplete() {
                hideProgress();
            }
        });
    }

    private void initAdapter() {
        keShiAdapter = new KeShiAdapter(context);
        // Two columns per row.
        GridLayoutManager manager = new GridLayoutManager(context, 2);
        viewBinding.recyclerView.setLayoutManager(manager);
        viewBinding.recyclerView.setAdapter(keShiAdapter);
        keShiAdapter.setOnProductItemListener(keShi -> {
            KeshiKindActivity.startIntent(requireActivity(),keShi);
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.llSearch) {
            // Passes 2, where HomeFragment's search bar passes 1.
            SearchActivity.startIntent(context,2);
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_bingzheng;
    }
}
