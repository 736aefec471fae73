/*
 * Feeds an ExpandableListView where each JiBingDetail is one group headed by its title, with
 * exactly one child holding its text. getChild builds that text. getGroupView and getChildView
 * reuse a given convertView and keep its TextView in a ViewHolder tag, so findViewById runs only
 * when a view is first inflated.
 */
package com.bravador.jingmaixuewei.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.bravador.jingmaixuewei.R;
import com.bravador.jingmaixuewei.bean.JiBingDetail;

import java.util.List;

public class JiBingDetailExpandAdapter extends BaseExpandableListAdapter {
    private Activity context;
    private List<JiBingDetail> list;


    public JiBingDetailExpandAdapter(Activity context, List<JiBingDetail> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getGroupCount() {
        // A null list gives no groups. The other methods index the list directly, so they are only
        // reached when it is non-null.
        return list == null ? 0 : list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Fixed at one, so the only childPosition the list asks for is 0.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // The symptom list wins when it has entries. For example, ["A", "B"] gives "A、B", while a
        // null or empty list falls back to getContent().
        List<String> zhengZhuang = list.get(groupPosition).getZhengZhuang();
        if (zhengZhuang == null || zhengZhuang.isEmpty()) {
            return list.get(groupPosition).getContent();
        }
        return TextUtils.join("、", zhengZhuang);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids equal positions, so an id stays with an item only while the list keeps its order.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated without a parent, so the layout's root layout parameters are not applied
            // from the parent.
            convertView = context.getLayoutInflater().inflate(
                    R.layout.group_layout, null);
            ViewHolder holder = new ViewHolder();
            holder.tv = convertView.findViewById(R.id.tvName);
            convertView.setTag(holder);
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        holder.tv.setText(list.get(groupPosition).getTitle());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = context.getLayoutInflater().inflate(
                    R.layout.child_layout, null);
            ViewHolder holder = new ViewHolder();
            holder.tv = convertView.findViewById(R.id.tvContent);
            convertView.setTag(holder);
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        // The child text always goes through getChild, so the symptom-or-content choice lives in
        // one place.
        holder.tv.setText((String) getChild(groupPosition, childPosition));
        return convertView;

    }


    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    class ViewHolder {
        TextView tv;
    }
}
