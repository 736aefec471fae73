// Stand-in for the maker's SDK SharePreferenceUtils: one SharedPreferences file, booleans and strings.
package com.yingyongduoduo.ad.net.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.yingyongduoduo.ad.net.NetApplication;

public class SharePreferenceUtils {
    private static SharedPreferences preferences() {
        return NetApplication.getContext().getSharedPreferences("share_data", Context.MODE_PRIVATE);
    }

    /** A Boolean default reads a boolean, any other a String. */
    @SuppressWarnings("unchecked")
    public static <T> T get(String key, T defaultValue) {
        SharedPreferences sp = preferences();
        Object value = defaultValue instanceof Boolean
                ? sp.getBoolean(key, (Boolean) defaultValue)
                : sp.getString(key, (String) defaultValue);
        return (T) value;
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = preferences().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, (String) value);
        }
        editor.apply();
    }
}
