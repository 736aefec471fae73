/*
 * Fills a screen with today's date, its lunar date and a live clock, plus an area that opens
 * JingLuoActivity. initView writes the date texts once and then configures the TextClock's format;
 * the TextClock updates its own time display.
 */
package com.bravador.jingmaixuewei.ui.fragment;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bravador.jingmaixuewei.R;
import com.bravador.jingmaixuewei.databinding.FragmentJingLuoBinding;
import com.bravador.jingmaixuewei.ui.activity.JingLuoActivity;
import com.yingyongduoduo.ad.net.util.PublicUtil;

public class JingLuoFragment extends BaseFragment<FragmentJingLuoBinding> {
    @Override
    protected void initView() {
        super.initView();
        viewBinding.rlCheckJingLuo.setOnClickListener(v -> JingLuoActivity.startIntent(requireActivity()));
        viewBinding.tvDate.setText(PublicUtil.getCurrentYearMonthDay()+" "+ PublicUtil.getDayOfWeekStr(""));
        viewBinding.tvDate2.setText("农历"+ PublicUtil.getLunarDate());
        initClock();
    }

    private void initClock() {
        // The span offsets index into the pattern itself: 0 to 6 covers "HH:mm " in black, and 6
        // to 7 covers only the first seconds letter, which is also drawn at 70% size.
        SpannableString clockHour = new SpannableString("HH:mm ss");
        clockHour.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black)), 0,
                6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        clockHour.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black)), 6,
                7, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        clockHour.setSpan(new RelativeSizeSpan(0.7f), 6, 7, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // TextClock uses only the format for its current mode, so the pattern is set on whichever
        // mode is active.
        if (viewBinding.timeText.is24HourModeEnabled()) {
            viewBinding.timeText.setFormat24Hour(clockHour);
        } else {
            viewBinding.timeText.setFormat12Hour(clockHour);
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_jing_luo;
    }
}
