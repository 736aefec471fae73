/*
 * Lets the user type feedback, keeps a live character count under the input, and rejects blank or
 * whitespace-only text with a snackbar. A valid commit shows the progress indicator, waits two
 * seconds on a CountDownTimer, then shows a thank-you toast and closes the screen. The text typed
 * is not passed to any other code here.
 */
package com.bravador.jingmaixuewei.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;
import com.bravador.jingmaixuewei.R;
import com.bravador.jingmaixuewei.databinding.ActivityOpinionBinding;

/**
 * 意见反馈
 */
public class OpinionActivity extends BaseActivity<ActivityOpinionBinding> implements View.OnClickListener {

    @Override
    public void initView() {
        super.initView();
        viewBinding.btCommit.setOnClickListener(this);
        viewBinding.etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts raw characters, including spaces and line breaks, although the commit
                // check trims them, so "  " shows 2 but is still rejected.
                viewBinding.tvTextCount.setText(String.valueOf(s.length()));

            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the banner is requested again each time the screen comes back
        // to the foreground.
        adControl.addBannerAd(viewBinding.adLinearLayout, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btCommit:
                // Trimming first means input made only of spaces or newlines counts as empty.
                if (TextUtils.isEmpty(viewBinding.etRemark.getEditableText().toString().trim())) {
                    Snackbar.make(viewBinding.etRemark, "请输入反馈内容", Snackbar.LENGTH_SHORT).show();
                    return;
                }
                commitInfo();
                break;
        }
    }

    private void commitInfo(){
        showProgress();
        // 2000 ms in total with a 1000 ms tick; onTick does nothing, so only onFinish, about two
        // seconds later, has any effect.
        new CountDownTimer(2000,1000){

            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                closeProgress();
                Toast.makeText(OpinionActivity.this,"提交成功，谢谢您的反馈！",Toast.LENGTH_SHORT).show();
                // Closes the screen after the toast, so the user goes back to the previous screen.
                finish();
            }
        }.start();
    }

    @Override
    public boolean initADControl() {
        return true;
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_opinion;
    }
}
