/*
 * Holds typed references to the eleven rows, labels and icon of the settings screen so callers
 * reach them by field instead of by view lookup. A subclass finds the views and passes them up
 * through the constructor, and each is kept in a final field for the life of the binding.
 */
package com.bravador.jingmaixuewei.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

// Hand-written in place of the data-binding compiler output for layout/fragment_setting.
public abstract class FragmentSettingBinding extends ViewDataBinding {
    public final LinearLayout llLoginButton;
    public final TextView tvLoginState;
    public final TextView tvUserName;
    public final ImageView ivVipIcon;
    public final LinearLayout llVip;
    public final LinearLayout llShare;
    public final LinearLayout llOpinion;
    public final LinearLayout llAbout;
    public final LinearLayout llAgreement;
    public final LinearLayout llPrivacy;
    public final LinearLayout llDelete;

    /**
     * The view parameters are positional, so a subclass must pass them in exactly this order; each
     * is stored as given, so a null argument leaves that field null.
     */
    protected FragmentSettingBinding(Object component, View root, int localFieldCount,
            LinearLayout llLoginButton, TextView tvLoginState, TextView tvUserName, ImageView ivVipIcon,
            LinearLayout llVip, LinearLayout llShare, LinearLayout llOpinion, LinearLayout llAbout,
            LinearLayout llAgreement, LinearLayout llPrivacy, LinearLayout llDelete) {
        super(component, root, localFieldCount);
        this.llLoginButton = llLoginButton;
        this.tvLoginState = tvLoginState;
        this.tvUserName = tvUserName;
        this.ivVipIcon = ivVipIcon;
        this.llVip = llVip;
        this.llShare = llShare;
        this.llOpinion = llOpinion;
        this.llAbout = llAbout;
        this.llAgreement = llAgreement;
        this.llPrivacy = llPrivacy;
        this.llDelete = llDelete;
    }
}
