/*
 * Binds a list of JiBing search results to rows of item_search_layout, showing each name and a VIP
 * icon for items whose isVip() is true, but only while the flag read in the constructor holds. The
 * list stays null until setDatas stores it and calls notifyDataSetChanged, and until then
 * getItemCount reports 0 rows. A tap on a row's rlItem view is resolved to the item at the
 * holder's current position and handed to the OnProductItemListener, if one is set.
 */
package com.bravador.jingmaixuewei.ui.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravador.jingmaixuewei.R;
import com.bravador.jingmaixuewei.bean.JiBing;
import com.yingyongduoduo.ad.net.CacheUtils;
import com.yingyongduoduo.ad.net.constants.FeatureEnum;

import java.util.List;

/**
 * 疾病搜索适配器
 */

public class SearchJiBingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<JiBing> datas;
    private OnProductItemListener onProductItemListener;
    /**
     * True only when CacheUtils.isNeedPay() returns true and
     * CacheUtils.canUse(FeatureEnum.JINGLUO) returns false. It is read once in the constructor, so
     * only a new adapter sees a later change.
     */
    private boolean isNeedPay = false;

    public interface OnProductItemListener {
        void onItem(JiBing jiBing);
    }


    public SearchJiBingAdapter(Context context) {
        this.context = context;
        isNeedPay = CacheUtils.isNeedPay() && !CacheUtils.canUse(FeatureEnum.JINGLUO);
    }

    public SearchJiBingAdapter setOnProductItemListener(OnProductItemListener onProductItemListener) {
        this.onProductItemListener = onProductItemListener;
        return this;
    }

    /**
     * Keeps the caller's list by reference and redraws every row; returning this lets the call
     * chain with setOnProductItemListener.
     */
    public SearchJiBingAdapter setDatas(List<JiBing> datas) {
        this.datas = datas;
        notifyDataSetChanged();
        return this;
    }

    public List<JiBing> getDatas() {
        return datas;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder rvHolder = (ViewHolder) holder;
        JiBing jiBing = datas.get(position);
        rvHolder.tvName.setText(jiBing.getJiBingName());
        // Both branches set visibility and gravity because holders are recycled, so a row reused
        // after a VIP item would otherwise keep its icon. With the icon shown, the name is only
        // centred vertically so it sits beside the icon.
        if (isNeedPay && jiBing.isVip()) {
            rvHolder.ivVipIcon.setVisibility(View.VISIBLE);
            rvHolder.tvName.setGravity(Gravity.CENTER_VERTICAL);
        } else {
            rvHolder.ivVipIcon.setVisibility(View.GONE);
            rvHolder.tvName.setGravity(Gravity.CENTER);
        }
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ImageView ivVipIcon;
        private View rlItem;
        private TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            ivVipIcon = itemView.findViewById(R.id.ivVipIcon);

            rlItem = itemView.findViewById(R.id.rlItem);
            if (!rlItem.hasOnClickListeners()) {
                rlItem.setOnClickListener(this);
            }
            tvName = itemView.findViewById(R.id.tvName);


        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition() is -1 while the row is being removed or is not yet laid out;
            // returning here keeps datas.get from being called with it.
            if (getAdapterPosition() < 0) return;
            switch (v.getId()) {
                case R.id.rlItem:
                    if (onProductItemListener != null) {
                        onProductItemListener.onItem(datas.get(getAdapterPosition()));
                    }
                    break;
                default:
                    break;
            }
        }
    }


}
