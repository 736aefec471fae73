/*
 * Full-screen zoomable image viewer, fed either a path string or a resource id, with an ad
 * container filled on each resume. A non-empty path takes priority over the resource id. A path
 * naming an existing file is decoded from that file; any other path goes to Glide, and the bitmap
 * is set when it is ready. With neither a path nor a resource id, the screen shows a toast and
 * goes back. A tap on the image or on the close button leaves the screen.
 */
package com.bravador.jingmaixuewei.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bravador.jingmaixuewei.R;
import com.bravador.jingmaixuewei.databinding.ActivityLargeImageBinding;
import com.shizhefei.view.largeimage.LargeImageView;
import com.shizhefei.view.largeimage.factory.FileBitmapDecoderFactory;

import java.io.File;

public class LargeImageActivity extends BaseActivity<ActivityLargeImageBinding> {
    /**
     * Each overload sets only one extra. initView reads the other with its default: null for the
     * path, 0 for the id.
     */
    public static void startIntent(Context context, String imagePath) {
        Intent intent = new Intent(context, LargeImageActivity.class);
        intent.putExtra("imagePath", imagePath);
        context.startActivity(intent);
    }

    public static void startIntent(Context context, int res) {
        Intent intent = new Intent(context, LargeImageActivity.class);
        intent.putExtra("res", res);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        LargeImageView largeImageView = findViewById(R.id.imageView);
        largeImageView.setEnabled(true);
        String imagePath = "";
        // A resource id of 0 means none was given.
        int res = 0;
        if (getIntent() != null) {
            imagePath = getIntent().getStringExtra("imagePath");
            res = getIntent().getIntExtra("res", 0);
        }
        if (!TextUtils.isEmpty(imagePath)) {
            File file = new File(imagePath);
            // Strings that are not an existing file go to Glide, which can load sources such as
            // URLs.
            if (file.exists()) {
                largeImageView.setImage(new FileBitmapDecoderFactory(file));
            } else {
                Glide.with(LargeImageActivity.this)
                        .asBitmap()
                        .load(imagePath)
                        .addListener(new RequestListener<Bitmap>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Bitmap> target, boolean b) {
                                // Returning false leaves failure handling to Glide. The image view
                                // stays empty.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Bitmap resource, Object o, Target<Bitmap> target, DataSource dataSource, boolean b) {
                                // Only this listener puts the bitmap into the view, since preload
                                // shows it nowhere else. Returning false lets Glide finish the
                                // request normally.
                                largeImageView.setImage(resource);
                                return false;
                            }
                        })
                        .preload();
            }
            largeImageView.setOnClickListener(view -> {
                onBackPressed();
            });
        } else if (res != 0) {
            // Used only when no path was given and the id is non-zero.
            largeImageView.setImage(res);
            largeImageView.setOnClickListener(view -> {
                onBackPressed();
            });
        } else {
            Toast.makeText(this, "图片路径为空", Toast.LENGTH_SHORT).show();
            // Closes the screen at once when there is nothing to show.
            onBackPressed();
        }
        // The close button works in every case, including the empty one above.
        findViewById(R.id.ivClose).setOnClickListener(view -> {
            onBackPressed();
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the ad container is filled again each time the screen returns
        // to the foreground.
        adControl.addAd(findViewById(R.id.adLinearLayout), this);
    }

    @Override
    public boolean initADControl() {
        return true;
    }

    @Override
    protected int initLayout(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_large_image;
    }
}
