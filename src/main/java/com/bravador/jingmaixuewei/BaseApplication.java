/*
 * Application subclass that runs the parent's setup first, keeps itself in a static context, then
 * initializes LitePal and the local app config.
 */
package com.bravador.jingmaixuewei;

import android.content.Context;

import com.yingyongduoduo.ad.config.AppConfig;
import com.yingyongduoduo.ad.net.NetApplication;

import org.litepal.LitePal;

public class BaseApplication extends NetApplication {

     /**
      * Stays null until onCreate runs, so code reading it before the application is created gets
      * null.
      */
     public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        LitePal.initialize(this);
        AppConfig.initLocalConfig(this);
    }
}
