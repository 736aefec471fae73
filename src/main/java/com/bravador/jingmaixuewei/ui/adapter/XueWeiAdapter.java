/*
 * Lists XueWeiPart groups, each row showing the part name above a nested three-column grid of its
 * XueWeiDetail items driven by a fresh XueWeiChildAdapter. Every bind builds a new grid adapter
 * and layout manager and wires the grid's callbacks to this adapter's listener, adding the outer
 * context. onItem gets the part captured at bind time along with the tapped detail, and onItem2
 * gets the outer row's current position along with the cell index. setDatas only stores the list
 * and calls no notify method.
 */
package com.bravador.jingmaixuewei.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravador.jingmaixuewei.R;
import com.bravador.jingmaixuewei.bean.XueWeiDetail;
import com.bravador.jingmaixuewei.bean.XueWeiPart;

import java.util.List;

public class XueWeiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<XueWeiPart> datas;
    private OnProductItemListener onProductItemListener;
    /**
     * Callback contract for taps inside the nested grids; one tap fires both methods, in the order
     * XueWeiChildAdapter calls them.
     */
    public interface OnProductItemListener {
        void onItem(XueWeiPart xueWeiPart, XueWeiDetail xueWeiDetail);

        void onItem2(int groupPosition, int childPosition);
    }

    public XueWeiAdapter setOnProductItemListener(OnProductItemListener onProductItemListener) {
        this.onProductItemListener = onProductItemListener;
        return this;
    }

    public XueWeiAdapter(Context context) {
        this.context = context;
    }

    public XueWeiAdapter setDatas(List<XueWeiPart> datas) {
        this.datas = datas;
        return this;
    }

    public List<XueWeiPart> getDatas() {
        return datas;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_xuewei, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder rvHolder = (ViewHolder) holder;
        final XueWeiPart xueWeiPart = datas.get(position);
        rvHolder.tvPart.setText(xueWeiPart.getPart());
        // A new GridLayoutManager is needed on each bind because a layout manager can be attached
        // to only one RecyclerView at a time. spanCount 3 puts three cells in each grid row, so 7
        // points fill three grid rows.
        final GridLayoutManager layoutManager
                = new GridLayoutManager(context, 3);
        XueWeiChildAdapter adapter = new XueWeiChildAdapter(context);
        rvHolder.recyclerView.setAdapter(adapter);
        rvHolder.recyclerView.setLayoutManager(layoutManager);
        // The data goes in after setAdapter; the child's setDatas calls notifyDataSetChanged
        // itself, so the grid fills without further calls.
        adapter.setDatas(xueWeiPart.getXueWeiDetailList());
        adapter.setOnProductItemListener(new XueWeiChildAdapter.OnProductItemListener() {
            @Override
            public void onItem(XueWeiDetail xueWeiDetail) {
                if (onProductItemListener != null) {
                    onProductItemListener.onItem(xueWeiPart, xueWeiDetail);
                }
            }

            @Override
            public void onItem2(int childPosition) {
                if (onProductItemListener != null) {
                    // The outer position is read through holder at tap time rather than taken from
                    // the bound position, so it follows rows that have moved since binding; it is
                    // -1 if the row is detached.
                    onProductItemListener.onItem2(holder.getAdapterPosition(), childPosition);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView tvPart;
        private RecyclerView recyclerView;
        private View rlDetail;

        public ViewHolder(View itemView) {
            super(itemView);
            tvPart = itemView.findViewById(R.id.tvPart);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            rlDetail = itemView.findViewById(R.id.rlDetail);
            // The guard registers the holder as click listener only once per inflated view.
            if (!rlDetail.hasOnClickListeners()) {
                rlDetail.setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View v) {
        }
    }
}
