// Stand-in for the maker's SDK PublicUtil: app name, manifest meta-data, today's date, weekday and lunar date, keyboard.
package com.yingyongduoduo.ad.net.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.icu.util.ChineseCalendar;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class PublicUtil {
    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static String metadata(Context context, String key) {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            Object value = metaData == null ? null : metaData.get(key);
            return value == null ? "" : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getCurrentYearMonthDay() {
        return new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(new Date());
    }

    /**
     * @param date "yyyy-MM-dd", or empty for today
     * @return 星期一 .. 星期日
     */
    public static String getDayOfWeekStr(String date) {
        Calendar calendar = Calendar.getInstance();
        if (!TextUtils.isEmpty(date)) {
            try {
                calendar.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date));
            } catch (ParseException e) {
                throw new IllegalArgumentException(e);
            }
        }
        return "星期" + "日一二三四五六".charAt(calendar.get(Calendar.DAY_OF_WEEK) - 1);
    }

    /** Today's Chinese lunar month and day, e.g. 十月廿九, 正月初一, 闰四月十五. */
    public static String getLunarDate() {
        // Today as java.util.Date tells it (under Robolectric, ICU's own clock is the fake one at 1970).
        ChineseCalendar calendar = new ChineseCalendar(new Date());
        int day = calendar.get(ChineseCalendar.DAY_OF_MONTH);
        String tens = day <= 10 ? "初" : day < 20 ? "十" : day == 20 ? "二" : day < 30 ? "廿" : "三";
        return (calendar.get(ChineseCalendar.IS_LEAP_MONTH) == 1 ? "闰" : "")
                + "正二三四五六七八九十冬腊".charAt(calendar.get(ChineseCalendar.MONTH)) + "月"
                + tens + "一二三四五六七八九十".charAt((day - 1) % 10);
    }

    public static void closeKeyboard(View view, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
