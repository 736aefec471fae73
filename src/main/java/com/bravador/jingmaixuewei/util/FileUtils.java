/*
 * Reads a whole asset file as UTF-8 text, copying it through an 8192-byte buffer until read
 * returns -1, and try-with-resources closes the stream.
 */
package com.bravador.jingmaixuewei.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class FileUtils {
    public static String readStringFromAssets(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            // A missing or unreadable asset returns the same empty string as an empty file, so
            // callers cannot tell the two apart.
            return "";
        }
    }
}
