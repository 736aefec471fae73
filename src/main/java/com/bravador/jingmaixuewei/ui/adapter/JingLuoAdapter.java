/*
 * Lists JingLuo entries, each row showing a name, an hour, a shortened description and either a
 * VIP icon or an arrow. The adapter-wide pay flag is computed once in the constructor and combined
 * with each entry's isVip(). A tap sends the entry and then its position to the listener, and then
 * rebinds every row.
 */
package com.bravador.jingmaixuewei.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravador.jingmaixuewei.R;
import com.bravador.jingmaixuewei.bean.JingLuo;
import com.bravador.jingmaixuewei.util.DensityUtil;
import com.yingyongduoduo.ad.net.CacheUtils;
import com.yingyongduoduo.ad.net.constants.FeatureEnum;

import java.util.List;

public class JingLuoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<JingLuo> datas;
    private Context context;
    private boolean isNeedPay = false;

    private OnProductItemListener onProductItemListener;

    public JingLuoAdapter setOnProductItemListener(OnProductItemListener onProductItemListener) {
        this.onProductItemListener = onProductItemListener;
        return this;
    }

    /**
     * Takes the initial list directly without notifying, which is enough before the adapter is
     * attached. Later lists should go through setDatas.
     */
    public JingLuoAdapter(Context context, List<JingLuo> datas) {
        this.context = context;
        this.datas = datas;
        // True only when CacheUtils.isNeedPay() holds and CacheUtils.canUse(FeatureEnum.JINGLUO)
        // does not. It is not re-read after construction.
        isNeedPay = CacheUtils.isNeedPay() && !CacheUtils.canUse(FeatureEnum.JINGLUO);
    }

    public JingLuoAdapter setDatas(List<JingLuo> productWrapperList) {
        this.datas = productWrapperList;
        notifyDataSetChanged();
        return this;
    }

    public List<JingLuo> getDatas() {
        return this.datas;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_jing_luo, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        JingLuo productWrapper = datas.get(position);

        viewHolder.tvName.setText(productWrapper.getName());

        viewHolder.tvHour.setText(productWrapper.getHour());
        // Each bind sets one of the two images, so a recycled row never keeps the previous entry's
        // icon.
        viewHolder.ivArrow.setImageResource(isNeedPay && productWrapper.isVip() ? R.mipmap.vip_icon : R.mipmap.item_right_arrow);
        String desc = productWrapper.getHourDes();
        // Long descriptions are cut to 52 characters plus an ellipsis
        if (desc != null && desc.length() > 55) {
            viewHolder.tvHourDes.setText(desc.substring(0, 52) + "...");
        } else {
            viewHolder.tvHourDes.setText(desc);
        }
        // Fresh parameters on each bind give a recycled holder the margin for its current
        // position. Only the first row sits flush at the top, and later rows get a 10dp gap.
        LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (position == 0) {
            layoutparams.topMargin = 0;
        } else {
            layoutparams.topMargin = DensityUtil.dp2px(10);
        }
        viewHolder.item.setLayoutParams(layoutparams);

    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public interface OnProductItemListener {
        void onItem(JingLuo productWrapper);

        void onItem2(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private View item;
        private View rlItem;
        private TextView tvName;
        private TextView tvHour;
        private TextView tvHourDes;
        private ImageView ivArrow;

        public ViewHolder(@NonNull View view) {
            super(view);
            item = view.findViewById(R.id.item);
            ivArrow = view.findViewById(R.id.ivArrow);
            rlItem = view.findViewById(R.id.rlItem);
            tvName = view.findViewById(R.id.tvName);
            tvHour = view.findViewById(R.id.tvHour);
            tvHourDes = view.findViewById(R.id.tvHourDes);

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
                // onItem receives the entry before onItem2 receives its position. Both use the
                // same getAdapterPosition value at the time of the tap.
                onProductItemListener.onItem(datas.get(getAdapterPosition()));
                onProductItemListener.onItem2(getAdapterPosition());
            }
            // Rebinds every row after the callbacks return, whether or not a listener is set.
            notifyDataSetChanged();
        }
    }

}
