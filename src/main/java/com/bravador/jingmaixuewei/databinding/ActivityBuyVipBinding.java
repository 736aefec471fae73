/*
 * Gives typed access to this layout's list and its three text views through public final fields
 * assigned once here; the subclass supplies them after looking them up in the inflated layout.
 */
package com.bravador.jingmaixuewei.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

// Hand-written in place of the data-binding compiler output for layout/activity_buy_vip.
public abstract class ActivityBuyVipBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView tvWechatPay;
    public final TextView tvAliyPay;
    public final TextView tvBuy;

    /**
     * localFieldCount is forwarded unchanged to ViewDataBinding, and the subclass passes 0.
     */
    protected ActivityBuyVipBinding(Object component, View root, int localFieldCount,
            RecyclerView recyclerView, TextView tvWechatPay, TextView tvAliyPay, TextView tvBuy) {
        super(component, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.tvWechatPay = tvWechatPay;
        this.tvAliyPay = tvAliyPay;
        this.tvBuy = tvBuy;
    }
}
