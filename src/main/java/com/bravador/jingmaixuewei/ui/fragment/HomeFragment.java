/*
 * Shows a list of JingLuo records as a horizontal pager of image pages, with a row of indicator
 * dots and a position/total counter. initView sets up the pager and the navigation clicks, then
 * loadData parses a JSON asset on a background thread, sorts it and delivers it on the main
 * thread. The parsed items are appended to paths, which is the same list the adapter holds, so
 * they appear only when onComplete calls notifyDataSetChanged. PageCallback keeps the counter and
 * the dot highlight in step with the current page.
 */
package com.bravador.jingmaixuewei.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.reflect.TypeToken;
import com.bravador.jingmaixuewei.MainActivity;
import com.bravador.jingmaixuewei.R;
import com.bravador.jingmaixuewei.bean.JingLuo;
import com.bravador.jingmaixuewei.databinding.FragmentHomeBinding;
import com.bravador.jingmaixuewei.ui.activity.SearchActivity;
import com.bravador.jingmaixuewei.ui.activity.XueWeiActivity;
import com.bravador.jingmaixuewei.util.FileUtils;
import com.yingyongduoduo.ad.net.util.GsonUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HomeFragment extends BaseFragment<FragmentHomeBinding> {
    private ImageAdapter adapter;

    /**
     * Shared by reference with ImageAdapter and changed only by appending the loaded items.
     */
    private List<JingLuo> paths = new ArrayList<>();
    private PageCallback callback;

    @Override
    protected void initView() {
        super.initView();
        initAdapter();
        viewBinding.rlSearch.setOnClickListener(v -> {
            SearchActivity.startIntent(context,1);
        });
        viewBinding.llXueWei.setOnClickListener(v -> context.startActivity(new Intent(context, XueWeiActivity.class)));
        // Switches the hosting MainActivity to tab index 1 instead of starting an activity; the
        // cast requires the fragment to be hosted by MainActivity.
        viewBinding.llBingZheng.setOnClickListener(v -> {
            ((MainActivity) requireActivity()).setCurrentIndex(1);
        });
        loadData();
    }

    private void loadData() {
        showProgress();
        // Reading the asset and parsing it with Gson run on a new thread. Collections.sort uses
        // JingLuo's natural ordering, so page order follows that comparison rather than the file's
        // order.
        Observable.create((ObservableEmitter<List<JingLuo>> emitter) -> {
            List<JingLuo> jingLuoList = GsonUtil.fromJson(FileUtils.readStringFromAssets(requireActivity(), "jingluo.txt")
                    , new TypeToken<List<JingLuo>>() {
                    }.getType());
            Collections.sort(jingLuoList);
            emitter.onNext(jingLuoList);
            emitter.onComplete();
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<JingLuo>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(List<JingLuo> jingLuos) {
                // onNext runs once with the whole list, so one dot is built per loaded item; for
                // example, 12 items give 12 dots with the first one highlighted.
                paths.addAll(jingLuos);
                setPagerViewIndicator(jingLuos.size());

            }

            @Override
            public void onError(Throwable e) {
                // On a read or parse failure only the spinner is hidden; the pager stays empty and
                // no dots are added.
                hideProgress();
            }

            @Override
            public void onComplete() {
                adapter.notifyDataSetChanged();
                // Sets the total next to the one-based position that PageCallback writes.
                viewBinding.tvViewPagerSize.setText(String.valueOf(paths.size()));
                hideProgress();
            }
        });
    }

    private void initAdapter() {
        //初始化ViewPager
        callback = new PageCallback();
        adapter = new ImageAdapter(this, paths);
        viewBinding.viewPager.setAdapter(adapter);
        viewBinding.viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        viewBinding.viewPager.registerOnPageChangeCallback(callback);
    }

    /**
     * Each dot stores its page index as a tag, and its click handler reads the tag back to jump
     * the pager to that page. The margins are raw pixels.
     */
    private void setPagerViewIndicator(int length) {
        for (int i = 0; i < length; i++) {
            ImageView iv = new ImageView(requireActivity());
            iv.setTag(i);
            iv.setOnClickListener(v -> {
                viewBinding.viewPager.setCurrentItem((int) v.getTag());
            });
            iv.setImageResource(R.mipmap.viewpager_indicator);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(3, 0, 3, 0);
            viewBinding.llIndicator.addView(iv, params);
        }
        setIndicatorSelected(0);
    }

    /**
     * Repaints every dot: the one whose index equals position gets the selected image and all the
     * others get the normal one.
     */
    private void setIndicatorSelected(int position) {
        int len = viewBinding.llIndicator.getChildCount();
        for (int i = 0; i < len; i++) {
            ImageView iv = (ImageView) viewBinding.llIndicator.getChildAt(i);
            iv.setImageResource(position == i ? R.mipmap.viewpager_indicator_s : R.mipmap.viewpager_indicator);
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_home;
    }

    private class PageCallback extends ViewPager2.OnPageChangeCallback {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            // Converts the zero-based page index to one-based for display; for example, page 0
            // shows 1.
            viewBinding.tvViewPagerPos.setText(String.valueOf(position + 1));
            setIndicatorSelected(position);
        }
    }

    private static class ImageAdapter extends FragmentStateAdapter {

        private List<JingLuo> paths;

        public ImageAdapter(Fragment fragment, List<JingLuo> paths) {
            super(fragment);
            this.paths = paths;
        }

        /**
         * FragmentStateAdapter uses getItemId and containsItem together to decide which saved page
         * fragments are still valid. Both derive the id from the name's hashCode, so any change to
         * one must be made to the other.
         */
        @Override
        public boolean containsItem(long itemId) {
            for (JingLuo jingLuo : paths) {
                if (jingLuo.getName().hashCode() == itemId) {
                    return true;
                }
            }
            return false;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return ImageFragment.newInstance(position, paths.get(position));
        }

        @Override
        public int getItemCount() {
            return null == paths ? 0 : paths.size();
        }

        @Override
        public long getItemId(int position) {
            return paths.get(position).getName().hashCode();
        }
    }
}
