// Small replacement for the unserved com.shizhefei LargeImageView library: a plain ImageView showing the whole picture.
package com.shizhefei.view.largeimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.shizhefei.view.largeimage.factory.BitmapDecoderFactory;

public class LargeImageView extends AppCompatImageView {
    public LargeImageView(Context context) {
        super(context);
    }

    public LargeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImage(BitmapDecoderFactory factory) {
        // This decodes the whole bitmap at once, unlike the library, which loads large images in
        // blocks.
        setImageBitmap(factory.decode());
    }

    public void setImage(Bitmap bitmap) {
        setImageBitmap(bitmap);
    }

    public void setImage(int drawableRes) {
        setImageResource(drawableRes);
    }
}
