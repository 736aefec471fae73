// Small replacement for the unserved com.shizhefei LargeImageView library: the source LargeImageView decodes.
package com.shizhefei.view.largeimage.factory;

import android.graphics.Bitmap;

public interface BitmapDecoderFactory {
    Bitmap decode();
}
