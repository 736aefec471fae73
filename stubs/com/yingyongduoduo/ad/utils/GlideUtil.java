// Stand-in for the maker's SDK GlideUtil: loads an image address into a view through Glide.
package com.yingyongduoduo.ad.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideUtil {
    public static void loadItem(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}
