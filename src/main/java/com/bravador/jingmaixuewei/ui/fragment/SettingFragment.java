/*
 * Builds the "我的" tab: initView gives each settings row its action, and refreshView copies the
 * login state, user name and VIP icon from CacheUtils into the views. The login and delete-account
 * dialogs call refreshView when they finish, so the header changes right away. The VIP row needs a
 * login. Without one, it shows a tips dialog that opens the login dialog, and a successful login
 * there refreshes the view and goes on to BuyVipActivity. refreshView also runs on resume and
 * whenever the fragment is shown again.
 */
package com.bravador.jingmaixuewei.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bravador.jingmaixuewei.R;
import com.bravador.jingmaixuewei.databinding.FragmentSettingBinding;
import com.bravador.jingmaixuewei.ui.activity.AboutActivity;
import com.bravador.jingmaixuewei.ui.activity.BuyVipActivity;
import com.bravador.jingmaixuewei.ui.activity.OpinionActivity;
import com.bravador.jingmaixuewei.ui.activity.PolicyActivity;
import com.bravador.jingmaixuewei.ui.activity.ShareActivity;
import com.bravador.jingmaixuewei.ui.dialog.LoginDialog;
import com.bravador.jingmaixuewei.ui.dialog.LogoutDialog;
import com.bravador.jingmaixuewei.ui.dialog.TipsDialog;
import com.yingyongduoduo.ad.net.CacheUtils;
import com.yingyongduoduo.ad.net.constants.FeatureEnum;

/**
 * 我的
 */
public class SettingFragment extends BaseFragment<FragmentSettingBinding> {
    @Override
    protected void initView() {
        super.initView();
        // The dialog calls refreshView after a login so the state label and name change without
        // leaving the screen.
        viewBinding.llLoginButton.setOnClickListener(v -> new LoginDialog(context).setLoginListener(this::refreshView).show());
        viewBinding.llVip.setOnClickListener(v -> {
            // Login is checked at click time, so a login made elsewhere since the screen was built
            // still lets the user through.
            if (CacheUtils.isLogin()) {
                startActivity(new Intent(context, BuyVipActivity.class));
            } else {
                showLoginTips();
            }
        });
        viewBinding.llShare.setOnClickListener(v -> startActivity(new Intent(context, ShareActivity.class)));
        viewBinding.llOpinion.setOnClickListener(v -> startActivity(new Intent(context, OpinionActivity.class)));
        viewBinding.llAbout.setOnClickListener(v -> startActivity(new Intent(context, AboutActivity.class)));
        viewBinding.llAgreement.setOnClickListener(v -> PolicyActivity.startIntent(context, PolicyActivity.USER_AGREEMENT));
        viewBinding.llPrivacy.setOnClickListener(v -> PolicyActivity.startIntent(context, PolicyActivity.PRIVACY_POLICY));
        // The delete-account dialog uses the same refresh callback, which drops the header back to
        // the logged-out text.
        viewBinding.llDelete.setOnClickListener(v -> new LogoutDialog(context).setLoginListener(this::refreshView).show());
    }

    /**
     * Reads CacheUtils on every call rather than caching, so each call shows the current login and
     * feature state.
     */
    private void refreshView() {
        boolean isLogin = CacheUtils.isLogin();
        viewBinding.tvLoginState.setText(isLogin ? "已登录" : "未登录");
        // The stored user record is read only when logged in; when logged out the name is cleared
        // to an empty string.
        viewBinding.tvUserName.setText(isLogin ? CacheUtils.getUserPassword().getUserName() : "");
        // The icon follows whether the JINGLUO feature is usable, not whether the user is logged
        // in.
        viewBinding.ivVipIcon.setImageResource(CacheUtils.canUse(FeatureEnum.JINGLUO) ? R.mipmap.setting_vip_vip : R.mipmap.setting_vip_normal);
    }

    private void showLoginTips() {
        new TipsDialog(context)
                .setDesMessage("你还未登录，是否立即登录？")
                .setOnClickListener(new TipsDialog.OnClickListener() {
                    @Override
                    public void onConfirm() {
                        // A successful login here both refreshes the header and continues to the
                        // purchase screen the user asked for; onCancel does nothing.
                        new LoginDialog(context).setLoginListener(() -> {
                            refreshView();
                            startActivity(new Intent(context, BuyVipActivity.class));
                        }).show();
                    }

                    @Override
                    public void onCancel() {
                    }
                })
                .show();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing or hiding a fragment does not trigger onResume, so returning to this tab
        // refreshes here instead.
        if (!hidden) refreshView();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returns a layout resource id rather than a view.
        return R.layout.fragment_setting;
    }
}
