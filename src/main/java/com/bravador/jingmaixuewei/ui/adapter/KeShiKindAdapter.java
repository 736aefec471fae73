/*
 * Lists KeShiKind entries as names with an optional VIP badge and reports taps to a listener. The
 * adapter-wide pay flag is decided once in the constructor, and each row shows the badge only when
 * that flag and the entry's isVip() are both true. A tap sends the entry and then its position to
 * the listener, and then rebinds every row.
 */
package com.bravador.jingmaixuewei.ui.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravador.jingmaixuewei.R;
import com.bravador.jingmaixuewei.bean.KeShiKind;
import com.yingyongduoduo.ad.net.CacheUtils;
import com.yingyongduoduo.ad.net.constants.FeatureEnum;

import java.util.List;

public class KeShiKindAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<KeShiKind> datas;
    private Context context;
    private boolean isNeedPay = false;

    private OnProductItemListener onProductItemListener;

    public KeShiKindAdapter setOnProductItemListener(OnProductItemListener onProductItemListener) {
        this.onProductItemListener = onProductItemListener;
        return this;
    }

    public KeShiKindAdapter(Context context) {
        this.context = context;
        // True only when CacheUtils.isNeedPay() holds and CacheUtils.canUse(FeatureEnum.JINGLUO)
        // does not. It is not refreshed after construction.
        isNeedPay = CacheUtils.isNeedPay() && !CacheUtils.canUse(FeatureEnum.JINGLUO);
    }

    /**
     * Stores the caller's list reference and rebinds all rows. A null list yields a count of 0.
     */
    public KeShiKindAdapter setDatas(List<KeShiKind> productWrapperList) {
        this.datas = productWrapperList;
        notifyDataSetChanged();
        return this;
    }

    public List<KeShiKind> getDatas() {
        return this.datas;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_keshi_kind, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        KeShiKind productWrapper = datas.get(position);

        viewHolder.tvName.setText(productWrapper.getKeShiKindName());

        // Both branches set badge visibility and name gravity, so a recycled row never carries
        // over the previous entry's layout.
        if (isNeedPay && productWrapper.isVip()) {
            viewHolder.ivVipIcon.setVisibility(View.VISIBLE);
            viewHolder.tvName.setGravity(Gravity.CENTER_VERTICAL);
        } else {
            viewHolder.ivVipIcon.setVisibility(View.GONE);
            viewHolder.tvName.setGravity(Gravity.CENTER);
        }
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public interface OnProductItemListener {
        void onItem(KeShiKind productWrapper);

        void onItem2(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private View rlItem;
        private TextView tvName;
        private ImageView ivVipIcon;

        public ViewHolder(@NonNull View view) {
            super(view);
            rlItem = view.findViewById(R.id.rlItem);
            ivVipIcon = view.findViewById(R.id.ivVipIcon);
            tvName = view.findViewById(R.id.tvName);

            // Clicks are taken on rlItem, and only if it has no listener yet.
            if (!rlItem.hasOnClickListeners()) {
                rlItem.setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View v) {
            // -1 means the row has no current adapter position, so datas.get would throw.
            if (getAdapterPosition() < 0) {
                return;
            }
            if (onProductItemListener != null) {
                // onItem gets the entry first, then onItem2 gets the same position.
                onProductItemListener.onItem(datas.get(getAdapterPosition()));
                onProductItemListener.onItem2(getAdapterPosition());
            }
            // Rebinds every row after the callbacks, even when no listener is set.
            notifyDataSetChanged();
        }
    }

}
