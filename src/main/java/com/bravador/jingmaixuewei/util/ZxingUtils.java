/*
 * Turns text into a QR code bitmap of the requested size with ZXing. It copies each module of the
 * encoded matrix into a black or white pixel and can paint a logo over the centre. If encoding
 * throws WriterException, it prints the error and returns null instead of a bitmap.
 */
package com.bravador.jingmaixuewei.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

public class ZxingUtils {
    public static Bitmap createQRImage(String content, int width, int height, Bitmap logo) {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        // Setting the character set lets content outside Latin-1, such as Chinese text, encode
        // correctly.
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            // Pixels are row-major: for width 200, the point x 3, y 1 lands at index 1·200 + 3 =
            // 203.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            if (logo != null) {
                // The logo, a fifth of the code's width, is drawn in the centre.
                int size = width / 5;
                // For a 200×200 code the logo is 40×40 and is drawn at (80, 80); the offsets use
                // floats, so odd sizes keep the half pixel.
                new Canvas(bitmap).drawBitmap(Bitmap.createScaledBitmap(logo, size, size, true),
                        (width - size) / 2f, (height - size) / 2f, null);
            }
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            // Callers must check for null before using the bitmap.
            return null;
        }
    }
}
