/*
 * Feeds an ExpandableListView in which each XueWeiPart is a group row showing its part name. The
 * group's one child row is a three-column grid of all its XueWeiDetail items, drawn by a new
 * XueWeiChildAdapter. Group and child views are recycled through convertView, each storing a
 * ViewHolder in its tag and filling only the fields that view needs. Taps inside a grid reach
 * OnProductItemListener together with the group position captured when the child view was built.
 * setList calls no notify method, and getGroupCount is 0 while the list is null.
 */
package com.bravador.jingmaixuewei.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravador.jingmaixuewei.R;
import com.bravador.jingmaixuewei.bean.XueWeiDetail;
import com.bravador.jingmaixuewei.bean.XueWeiPart;

import java.util.List;

public class XueWeiExpandAdapter extends BaseExpandableListAdapter {
    private Activity context;
    private List<XueWeiPart> list;

    /**
     * onItem receives the part and the tapped point; onItem2 receives the group position and the
     * cell index inside that group's grid.
     */
    public interface OnProductItemListener {
        void onItem(XueWeiPart xueWeiPart, XueWeiDetail xueWeiDetail);

        void onItem2(int groupPosition, int childPosition);
    }

    public XueWeiExpandAdapter(Activity context) {
        this.context = context;
    }


    private OnProductItemListener onProductItemListener;

    public XueWeiExpandAdapter setOnProductItemListener(OnProductItemListener onProductItemListener) {
        this.onProductItemListener = onProductItemListener;
        return this;
    }


    /**
     * Group views use only tv, and child views use only recyclerView.
     */
    class ViewHolder {
        TextView tv;
        RecyclerView recyclerView;
        View item;
    }

    public XueWeiExpandAdapter setList(List<XueWeiPart> list) {
        this.list = list;
        return this;
    }


    public List<XueWeiPart> getList() {
        return list;
    }

    @Override
    public int getGroupCount() {
        return list == null ? 0 : list.size();
    }

    // Each group has a single child holding a grid of all its points
    @Override
    public int getChildrenCount(int groupPosition) {
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns the group's whole detail list whatever childPosition is, since the single child
        // shows every point; getChildView casts it back to List<XueWeiDetail>.
        return list.get(groupPosition).getXueWeiDetailList();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // With one child per group, this is always 0.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }


    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        // The view is inflated without a parent root and tagged with its holder only once; later
        // calls that pass a recycled view skip straight to rebinding.
        if (convertView == null) {
            convertView = context.getLayoutInflater().inflate(
                    R.layout.xuewei_group_layout, null);
            final ViewHolder viewHolder = new ViewHolder();
            viewHolder.tv = convertView
                    .findViewById(R.id.tvName);

            convertView.setTag(viewHolder);
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        holder.tv.setText(list.get(groupPosition).getPart());
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = context.getLayoutInflater().inflate(
                    R.layout.xuewei_child_layout, null);
            final ViewHolder viewHolder = new ViewHolder();
            viewHolder.recyclerView = convertView.findViewById(R.id.recyclerView);
            convertView.setTag(viewHolder);
        }
        ViewHolder viewHolder = (ViewHolder) convertView.getTag();
        List<XueWeiDetail> detailList = (List<XueWeiDetail>) getChild(groupPosition, childPosition);
        final GridLayoutManager layoutManager
                = new GridLayoutManager(context, 3);
        // The adapter and layout manager are rebuilt even for a recycled view, because the
        // listener must capture the current groupPosition and a GridLayoutManager cannot be shared
        // between RecyclerViews.
        XueWeiChildAdapter adapter = new XueWeiChildAdapter(context);
        viewHolder.recyclerView.setAdapter(adapter);
        viewHolder.recyclerView.setLayoutManager(layoutManager);
        adapter.setDatas(detailList);
        adapter.setOnProductItemListener(new XueWeiChildAdapter.OnProductItemListener() {
            @Override
            public void onItem(XueWeiDetail xueWeiDetail) {
                if (onProductItemListener != null) {
                    // The part is looked up in list at tap time, using the captured groupPosition.
                    onProductItemListener.onItem(list.get(groupPosition), xueWeiDetail);
                }
            }

            @Override
            public void onItem2(int position) {
                if (onProductItemListener != null) {
                    // The listener gets the grid cell index rather than the ExpandableListView
                    // childPosition, which is always 0; tapping the fourth cell of group 2 sends
                    // (2, 3).
                    onProductItemListener.onItem2(groupPosition, position);
                }
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets the list treat the single grid row of each group as selectable.
        return true;
    }
}
