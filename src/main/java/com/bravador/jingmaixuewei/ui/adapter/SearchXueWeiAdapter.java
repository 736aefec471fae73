/*
 * Binds XueWeiDetail search results to rows of item_search_layout, each showing the point's name
 * plus a VIP icon for items marked isVip() when the constructor's flag is set. setDatas replaces
 * the list and refreshes every row, and while no list has been given getItemCount reports 0.
 * Tapping a row's rlItem looks up the item at the holder's current position and passes it to the
 * listener if there is one.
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
import com.bravador.jingmaixuewei.bean.XueWeiDetail;
import com.yingyongduoduo.ad.net.CacheUtils;
import com.yingyongduoduo.ad.net.constants.FeatureEnum;

import java.util.List;

/**
 * 穴位搜索适配器
 */

public class SearchXueWeiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<XueWeiDetail> datas;
    private OnProductItemListener onProductItemListener;
    /**
     * Set once in the constructor and not re-read on bind: true only when CacheUtils.isNeedPay()
     * is true and CacheUtils.canUse(FeatureEnum.JINGLUO) is false.
     */
    private boolean isNeedPay = false;

    public interface OnProductItemListener {
        void onItem(XueWeiDetail xueWeiDetail);
    }


    public SearchXueWeiAdapter(Context context) {
        this.context = context;
        isNeedPay = CacheUtils.isNeedPay() && !CacheUtils.canUse(FeatureEnum.JINGLUO);
    }

    public SearchXueWeiAdapter setOnProductItemListener(OnProductItemListener onProductItemListener) {
        this.onProductItemListener = onProductItemListener;
        return this;
    }

    /**
     * The list is held by reference, and returning this lets callers chain the setters.
     */
    public SearchXueWeiAdapter setDatas(List<XueWeiDetail> datas) {
        this.datas = datas;
        notifyDataSetChanged();
        return this;
    }

    public List<XueWeiDetail> getDatas() {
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
        XueWeiDetail xueWeiDetail = datas.get(position);
        rvHolder.tvName.setText(xueWeiDetail.getXueWeiName());

        // Each bind sets both icon visibility and name gravity, since a recycled row may carry the
        // state of an earlier item. CENTER_VERTICAL leaves the name beside the icon instead of
        // centred across the row.
        if (isNeedPay && xueWeiDetail.isVip()) {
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
        private TextView tvName;
        private View rlItem;

        public ViewHolder(View itemView) {
            super(itemView);
            ivVipIcon = itemView.findViewById(R.id.ivVipIcon);

            rlItem = itemView.findViewById(R.id.rlItem);
            // Checked so the holder attaches itself to rlItem only once per inflated view.
            if (!rlItem.hasOnClickListeners()) {
                rlItem.setOnClickListener(this);
            }
            tvName = itemView.findViewById(R.id.tvName);


        }

        @Override
        public void onClick(View v) {
            // A position of -1 means the row is no longer bound to data, so the tap is dropped
            // before datas.get sees it.
            if (getAdapterPosition() < 0) return;
            switch (v.getId()) {
                case R.id.rlItem:
                    if (onProductItemListener != null) {
                        // The item is fetched at tap time, so it matches the row's position after
                        // any changes made since binding.
                        onProductItemListener.onItem(datas.get(getAdapterPosition()));
                    }
                    break;
                default:
                    break;
            }
        }
    }


}
