/*
 * Fills a grid of XueWeiDetail cells from item_xuewei_child, each showing its name, plus a VIP
 * icon when the constructor's flag holds and the item isVip(). Names are reformatted on every
 * bind: those with four or more characters after trimming are broken over two lines at a smaller
 * size, and shorter ones stay on one line. A tap on a cell's rlItem reports the item and then its
 * position to the listener, and afterwards rebinds every cell with notifyDataSetChanged.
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
import com.bravador.jingmaixuewei.util.DensityUtil;
import com.yingyongduoduo.ad.net.CacheUtils;
import com.yingyongduoduo.ad.net.constants.FeatureEnum;

import java.util.List;

public class XueWeiChildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<XueWeiDetail> datas;
    private OnProductItemListener onProductItemListener;
    /**
     * Computed once from CacheUtils in the constructor; true only if isNeedPay() is true and
     * canUse(FeatureEnum.JINGLUO) is false.
     */
    private boolean isNeedPay = false;

    /**
     * onItem and onItem2 describe the same tap, first as the item and then as its index in datas.
     */
    public interface OnProductItemListener {
        void onItem(XueWeiDetail xueWeiDetail);

        void onItem2(int position);
    }

    public XueWeiChildAdapter(Context context) {
        this.context = context;
        isNeedPay = CacheUtils.isNeedPay() && !CacheUtils.canUse(FeatureEnum.JINGLUO);
    }

    public XueWeiChildAdapter setOnProductItemListener(OnProductItemListener onProductItemListener) {
        this.onProductItemListener = onProductItemListener;
        return this;
    }

    /**
     * Stores the list reference and redraws the grid at once, which is why the outer adapters can
     * call this after setAdapter.
     */
    public XueWeiChildAdapter setDatas(List<XueWeiDetail> datas) {
        this.datas = datas;
        notifyDataSetChanged();
        return this;
    }

    public List<XueWeiDetail> getDatas() {
        return datas;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_xuewei_child, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder rvHolder = (ViewHolder) holder;
        XueWeiDetail xueWeiDetail = datas.get(position);
        // Icon visibility and gravity are reset in both branches, since a recycled cell keeps
        // whatever the last bind left.
        if (isNeedPay && xueWeiDetail.isVip()) {
            rvHolder.ivVipIcon.setVisibility(View.VISIBLE);
            rvHolder.tvName.setGravity(Gravity.CENTER_VERTICAL);

        } else {
            rvHolder.ivVipIcon.setVisibility(View.GONE);
            rvHolder.tvName.setGravity(Gravity.CENTER);
        }
        // Longer names are split over two lines with a smaller text size
        if (xueWeiDetail.getXueWeiName().trim().length() >= 4) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(xueWeiDetail.getXueWeiName())
                    .insert(2, "\n");
            rvHolder.tvName.setText(stringBuilder.toString());
            rvHolder.tvName.setTextSize(DensityUtil.dp2px(3.5f));
        } else {
            rvHolder.tvName.setTextSize(DensityUtil.dp2px(4.5f));
            rvHolder.tvName.setText(xueWeiDetail.getXueWeiName());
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
            rlItem = itemView.findViewById(R.id.rlItem);
            ivVipIcon = itemView.findViewById(R.id.ivVipIcon);

            tvName = itemView.findViewById(R.id.tvName);
            if (!rlItem.hasOnClickListeners()) {
                rlItem.setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View v) {
            // Skips taps on a cell whose position is -1 (being removed or not yet laid out), which
            // datas.get would reject.
            if (getAdapterPosition() < 0) return;
            switch (v.getId()) {
                case R.id.rlItem:
                    if (onProductItemListener != null) {
                        onProductItemListener.onItem(datas.get(getAdapterPosition()));
                        onProductItemListener.onItem2(getAdapterPosition());
                    }
                    // Runs even when there is no listener, and rebinds every cell so that any
                    // change the listener made to the items shows at once.
                    notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }
    }


}
