/*
 * Renders one pager page, showing the image and name of a single JingLuo passed in through its
 * arguments. newInstance stores the page position and the Parcelable JingLuo in a Bundle; initView
 * reads them back, picks a drawable by exact name match and loads it with Glide. Tapping the image
 * opens LargeImageActivity with a drawable chosen by the page position.
 */
package com.bravador.jingmaixuewei.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bravador.jingmaixuewei.R;
import com.bravador.jingmaixuewei.bean.JingLuo;
import com.bravador.jingmaixuewei.databinding.FragmentImageBinding;
import com.bravador.jingmaixuewei.ui.activity.LargeImageActivity;

public class ImageFragment extends BaseFragment<FragmentImageBinding> {
    private int position;
    private JingLuo jingLuo;
    /**
     * Twelve drawables at indexes 0 to 11; the switch below maps each of twelve name strings to
     * these entries in order.
     */
    private int[] res = new int[]{
            R.mipmap.jingluo1,
            R.mipmap.jingluo2,
            R.mipmap.jingluo3,
            R.mipmap.jingluo4,
            R.mipmap.jingluo5,
            R.mipmap.jingluo6,
            R.mipmap.jingluo7,
            R.mipmap.jingluo8,
            R.mipmap.jingluo9,
            R.mipmap.jingluo10,
            R.mipmap.jingluo11,
            R.mipmap.jingluo12
    };

    public static ImageFragment newInstance(int position, JingLuo path) {
        // The values go into the arguments Bundle, which the framework restores when it recreates
        // the fragment.
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putParcelable("jingLuo", path);
        ImageFragment imageFragment = new ImageFragment();
        imageFragment.setArguments(bundle);
        return imageFragment;
    }

    @Override
    public void initView() {
        super.initView();
        if (null != getArguments()) {
            jingLuo = getArguments().getParcelable("jingLuo");
            position = getArguments().getInt("position", 0);
        }
        // Fallback for any name not matched by the switch; it is the same drawable as res[0].
        int id = R.mipmap.jingluo1;
        switch (jingLuo.getName()) {
            case "手太阴肺经":
                id = res[0];
                break;
            case "手阳明大肠经":
                id = res[1];
                break;
            case "足阳明胃经":
                id = res[2];
                break;
            case "足太阴脾经":
                id = res[3];
                break;
            case "手少阴心经":
                id = res[4];
                break;
            case "手太阳小肠经":
                id = res[5];
                break;
            case "足太阳膀胱经":
                id = res[6];
                break;
            case "足少阴肾经":
                id = res[7];
                break;
            case "手厥阴心包经":
                id = res[8];
                break;
            case "手少阳三焦经":
                id = res[9];
                break;
            case "足少阳胆经":
                id = res[10];
                break;
            case "足厥阴肝经":
                id = res[11];
                break;

        }
        Glide.with(this).load(id).into(viewBinding.mainImage);
        viewBinding.tvName.setText(jingLuo.getName());

        viewBinding.mainImage.setOnClickListener(v -> {
            // Picks by page position, wrapped with modulo so the index stays within 0 to 11; for
            // example, position 13 would give res[1].
            LargeImageActivity.startIntent(requireActivity(), res[position % res.length]);
        });


    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_image;
    }
}
