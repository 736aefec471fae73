// Stand-in for the maker's SDK Application base: keeps the application context for the SDK's static helpers.
package com.yingyongduoduo.ad.net;

import android.app.Application;
import android.content.Context;

public class NetApplication extends Application {
    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }
}
