/*
 * Lists KeShi entries with their name, description and an icon picked by matching the name. The
 * static icons array holds seven drawables, and the switch in onBindViewHolder maps seven fixed
 * names to its indices 0 to 6 in order. A tap hands the entry to the listener and changes nothing
 * in the adapter.
 */
package com.bravador.jingmaixuewei.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravador.jingmaixuewei.R;
import com.bravador.jingmaixuewei.bean.KeShi;

import java.util.List;

public class KeShiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Index order must match the case order in onBindViewHolder. Adding a department needs both a
     * new entry here and a new case there.
     */
    public static int[] icons = new int[]{
            R.mipmap.keshi_item1,
            R.mipmap.keshi_item2,
            R.mipmap.keshi_item3,
            R.mipmap.keshi_item4,
            R.mipmap.keshi_item5,
            R.mipmap.keshi_item6,
            R.mipmap.keshi_item7,
    };


    private List<KeShi> datas;
    private Context context;

    private OnProductItemListener onProductItemListener;

    public KeShiAdapter setOnProductItemListener(OnProductItemListener onProductItemListener) {
        this.onProductItemListener = onProductItemListener;
        return this;
    }

    /**
     * No list is set here. getItemCount returns 0 until setDatas is called.
     */
    public KeShiAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the caller's list reference and rebinds every row.
     */
    public KeShiAdapter setDatas(List<KeShi> productWrapperList) {
        this.datas = productWrapperList;
        notifyDataSetChanged();
        return this;
    }

    public List<KeShi> getDatas() {
        return this.datas;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_keshi, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        KeShi productWrapper = datas.get(position);

        viewHolder.tvName.setText(productWrapper.getName());
        viewHolder.tvDes.setText(productWrapper.getDescription());

        // Matching is exact on the whole name. For example, "内科" selects icons[0], which is
        // keshi_item1. A name outside the seven cases leaves ivIcon as it was, so a recycled
        // holder keeps its last icon. A null name throws NullPointerException in the switch.
        switch (productWrapper.getName()) {
            case "内科":
                viewHolder.ivIcon.setImageResource(icons[0]);
                break;
            case "外科":
                viewHolder.ivIcon.setImageResource(icons[1]);
                break;
            case "男科":
                viewHolder.ivIcon.setImageResource(icons[2]);
                break;
            case "妇科":
                viewHolder.ivIcon.setImageResource(icons[3]);
                break;
            case "儿科":
                viewHolder.ivIcon.setImageResource(icons[4]);
                break;
            case "五官科":
                viewHolder.ivIcon.setImageResource(icons[5]);
                break;
            case "皮肤性病科":
                viewHolder.ivIcon.setImageResource(icons[6]);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public interface OnProductItemListener {
        void onItem(KeShi productWrapper);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private View llXueWei;
        private TextView tvName;
        private ImageView ivIcon;
        private TextView tvDes;

        public ViewHolder(@NonNull View view) {
            super(view);
            ivIcon = view.findViewById(R.id.ivIcon);
            llXueWei = view.findViewById(R.id.llXueWei);
            tvName = view.findViewById(R.id.tvName);
            tvDes = view.findViewById(R.id.tvDes);

            // Clicks are taken on llXueWei, and only if it has no listener yet.
            if (!llXueWei.hasOnClickListeners()) {
                llXueWei.setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View v) {
            // -1 means the row has no current adapter position, so datas.get would throw.
            if (getAdapterPosition() < 0) {
                return;
            }
            if (onProductItemListener != null) {
                // No redraw follows, since a tap changes no state in this adapter.
                onProductItemListener.onItem(datas.get(getAdapterPosition()));
            }
        }
    }

}
