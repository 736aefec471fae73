/*
 * Shows one JingLuo passed in the "jingLuo" extra: its name, hour text, hour description and one
 * of twelve images. The inline image is chosen by matching the name against twelve fixed strings.
 * The enlarged image opened on tap is chosen from the same array by the entry's index. The two
 * pictures agree only when an entry's index matches the slot of its name.
 */
package com.bravador.jingmaixuewei.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bravador.jingmaixuewei.R;
import com.bravador.jingmaixuewei.bean.JingLuo;
import com.bravador.jingmaixuewei.databinding.ActivityJingLuoDetailBinding;

public class JingLuoDetailActivity extends BaseActivity<ActivityJingLuoDetailBinding> {

    private JingLuo jingLuo;

    /**
     * Twelve images in the same order as the switch cases. Slot n-1 pairs with index n in the tap
     * handler.
     */
    private int[] res = {R.mipmap.jingluo1, R.mipmap.jingluo2, R.mipmap.jingluo3, R.mipmap.jingluo4, R.mipmap.jingluo5, R.mipmap.jingluo6,
            R.mipmap.jingluo7, R.mipmap.jingluo8, R.mipmap.jingluo9, R.mipmap.jingluo10, R.mipmap.jingluo11, R.mipmap.jingluo12};

    public static void startIntent(Context context, JingLuo jingLuo) {
        Intent intent = new Intent(context, JingLuoDetailActivity.class);
        // Read back in initView with getParcelableExtra under the same key.
        intent.putExtra("jingLuo", jingLuo);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        super.initView();
        if (getIntent() != null) {
            jingLuo = getIntent().getParcelableExtra("jingLuo");
        }
        if (jingLuo != null) {
            viewBinding.tvTitle.setText(jingLuo.getName());
            viewBinding.tvHour.setText(jingLuo.getHour());
            viewBinding.tvDes.setText(jingLuo.getHourDes());
            // Default image, used when the name matches none of the cases.
            int drawable = R.mipmap.jingluo1;
            switch (jingLuo.getName()) {
                case "手太阴肺经":
                    drawable = res[0];
                    break;
                case "手阳明大肠经":
                    drawable = res[1];
                    break;
                case "足阳明胃经":
                    drawable = res[2];
                    break;
                case "足太阴脾经":
                    drawable = res[3];
                    break;
                case "手少阴心经":
                    drawable = res[4];
                    break;
                case "手太阳小肠经":
                    drawable = res[5];
                    break;
                case "足太阳膀胱经":
                    drawable = res[6];
                    break;
                case "足少阴肾经":
                    drawable = res[7];
                    break;
                case "手厥阴心包经":
                    drawable = res[8];
                    break;
                case "手少阳三焦经":
                    drawable = res[9];
                    break;
                case "足少阳胆经":
                    drawable = res[10];
                    break;
                case "足厥阴肝经":
                    drawable = res[11];
                    break;
            }
            // Glide loads the resource id into the inline image view.
            Glide.with(this).load(drawable).into(viewBinding.image);
            viewBinding.image.setOnClickListener(view -> {
                // The index is shifted to zero-based and wrapped by the array length. For example,
                // index 1 gives res[0], index 12 gives res[11] and index 13 gives (13-1)%12 = 0,
                // so res[0] again.
                LargeImageActivity.startIntent(this, res[(jingLuo.getIndex() - 1) % (res.length)]);
            });
        }
    }

    @Override
    protected int initLayout(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_jing_luo_detail;
    }

}
