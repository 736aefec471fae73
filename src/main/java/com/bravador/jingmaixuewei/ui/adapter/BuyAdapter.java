/*
 * Shows buyable products in a RecyclerView and keeps one of them chosen. setDatas supplies the
 * list. onBindViewHolder paints each row's price and a feature text built by getProductFeatureStr,
 * and it colors the row by the product's checked flag. A tap clears every flag in the list, flags
 * the tapped product, stores it in checkedProduct, reports it to the listener and rebinds all
 * rows. The checked flags on the items are the state that clicks and binding share.
 */
package com.bravador.jingmaixuewei.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravador.jingmaixuewei.R;
import com.bravador.jingmaixuewei.util.DensityUtil;
import com.yingyongduoduo.ad.net.Linq;
import com.yingyongduoduo.ad.net.common.vo.ProductVO;
import com.yingyongduoduo.ad.utils.ScreenUtils;

import java.util.List;

public class BuyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ProductVO> datas;
    private Context context;
    private int itemWidth;

    private OnProductItemListener onProductItemListener;
    /**
     * Last product chosen, either by a tap or by setCheckedProduct; it stays null until one of
     * these runs.
     */
    private ProductVO checkedProduct;

    private int hotPosition;

    public BuyAdapter setOnProductItemListener(OnProductItemListener onProductItemListener) {
        this.onProductItemListener = onProductItemListener;
        return this;
    }

    public BuyAdapter(Context context) {
        this.context = context;
        // Width per item is a third of the screen minus 20dp. For example, with a screen width of
        // 1080 and dp2px(20) returning 60, it is 360 - 60 = 300.
        itemWidth = ScreenUtils.getScreenWidth(context) / 3 - DensityUtil.dp2px(20);
    }

    public ProductVO getCheckedProduct() {
        return checkedProduct;
    }

    /**
     * Only sets the flag on the given product and does not redraw. Other items keep their flags
     * until a tap runs clearChecked, and a null argument just clears the field.
     */
    public BuyAdapter setCheckedProduct(ProductVO checkedProduct) {
        this.checkedProduct = checkedProduct;
        if (checkedProduct != null) {
            checkedProduct.setChecked(true);
        }
        return this;
    }

    public BuyAdapter setHot(int pos) {
        this.hotPosition = pos;
        return this;
    }

    /**
     * Keeps the caller's list reference and rebinds everything. A null list shows as empty because
     * getItemCount returns 0.
     */
    public BuyAdapter setDatas(List<ProductVO> productWrapperList) {
        this.datas = productWrapperList;
        notifyDataSetChanged();
        return this;
    }

    public List<ProductVO> getDatas() {
        return this.datas;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_buy, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ProductVO productWrapper = datas.get(position);

        viewHolder.currentPriceTextView.setText(productWrapper.getPrice() + "");
        viewHolder.featuresTextView.setText(getProductFeatureStr(productWrapper));

        // The price sign, features and price share one color pair: the first color for a checked
        // product, the second otherwise. The wrapper view's selected state then mirrors the same
        // flag.
        viewHolder.tvPriceSign.setTextColor(productWrapper.isChecked() ? Color.parseColor("#B83507") : Color.parseColor("#666362"));
        viewHolder.featuresTextView.setTextColor(productWrapper.isChecked() ? Color.parseColor("#B83507") : Color.parseColor("#666362"));
        viewHolder.currentPriceTextView.setTextColor(productWrapper.isChecked() ? Color.parseColor("#B83507") : Color.parseColor("#666362"));

        viewHolder.ll_product_wrapper.setSelected(productWrapper.isChecked());
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public interface OnProductItemListener {
        void onItem(ProductVO productWrapper);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private View itemCareView;
        private View ll_product_wrapper;
        private TextView featuresTextView;
        private TextView currentPriceTextView;
        private TextView tvPriceSign;

        public ViewHolder(@NonNull View view) {
            super(view);
            itemCareView = view.findViewById(R.id.itemCareView);
            ll_product_wrapper = view.findViewById(R.id.ll_product_wrapper);
            featuresTextView = view.findViewById(R.id.tv_product_features);
            currentPriceTextView = view.findViewById(R.id.tv_current_price);
            tvPriceSign = view.findViewById(R.id.tvPriceSign);

            // The holder registers itself as the row's click listener only if the inflated view
            // has none yet.
            if (!view.hasOnClickListeners()) {
                view.setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition returns -1 (NO_POSITION) while the row is being removed or a
            // layout is pending, and datas.get(-1) would throw.
            if (getAdapterPosition() < 0) {
                return;
            }
            // Clearing first keeps at most one product flagged. The full notifyDataSetChanged is
            // needed because the previously checked row, wherever it sits, must repaint unchecked.
            clearChecked();
            checkedProduct = datas.get(getAdapterPosition());
            checkedProduct.setChecked(true);
            if (onProductItemListener != null) {
                onProductItemListener.onItem(checkedProduct);
            }
            notifyDataSetChanged();
        }
    }

    private String getProductFeatureStr(ProductVO productWrapper) {
        // Each feature becomes one line, and the lines are joined with newlines. For example, a
        // feature that limits only expire time, with length 3 and a unit whose desc is D, gives
        // "购买3D会员". A feature with neither limit gives "购买永久会员".
        return Linq.of(productWrapper.getProductFeatures())
                .map(v -> {
                            StringBuilder stringBuilder = new StringBuilder();
                            stringBuilder.append("购买");
                            if (v.isLimitAmount()) {
                                stringBuilder.append(v.getAmountDesc());
                            }
                            if (v.isLimitExpireTime()) {
                                stringBuilder.append(v.getExpireLength()).append(v.getExpireUnit().getDesc());
                            }
                            if (v.isLimitAmount() || v.isLimitExpireTime()) {
                                stringBuilder.append("会员");
                            } else {
                                return "购买永久会员";
                            }
                            return stringBuilder.toString();
                        }
                )
                .join("\n");
    }

    /**
     * A null list is skipped. Otherwise every item is unflagged, including ones not on screen.
     */
    private void clearChecked() {
        if (datas != null) {
            for (ProductVO model : datas) {
                model.setChecked(false);
            }
        }
    }

}
