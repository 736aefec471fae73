/*
 * Shows the text of one XueWeiOrder passed in as a Serializable argument, with ideographic spaces
 * (U+3000) and a fixed label text stripped before display. If the arguments or the order are
 * missing, the layout's text is left unchanged.
 */
package com.bravador.jingmaixuewei.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bravador.jingmaixuewei.R;
import com.bravador.jingmaixuewei.bean.XueWeiOrder;
import com.bravador.jingmaixuewei.databinding.FragmentJingLuoItemBinding;

public class JingLuoItemFragment extends BaseFragment<FragmentJingLuoItemBinding> {
    private XueWeiOrder order;

    public static JingLuoItemFragment newInstance(XueWeiOrder order) {
        Bundle bundle = new Bundle();
        // putSerializable requires XueWeiOrder to be Serializable, and initView casts the value
        // back to XueWeiOrder.
        bundle.putSerializable("order", order);
        JingLuoItemFragment jingLuoItemFragment = new JingLuoItemFragment();
        jingLuoItemFragment.setArguments(bundle);
        return jingLuoItemFragment;
    }

    @Override
    public void initView() {
        super.initView();
        if (null != getArguments()) {
            order = (XueWeiOrder) getArguments().getSerializable("order");
        }
        if (null != order) {
            String content= order.getContent().replace("\u3000","")
                    .replace("查看详情","");
            viewBinding.tvContent.setText(content);

        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_jing_luo_item;
    }
}
