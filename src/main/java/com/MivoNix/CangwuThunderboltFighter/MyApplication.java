/*
 * Stores the running Application in AppUtil._myapplication when Android creates it, before any
 * Activity starts.
 */
package com.MivoNix.CangwuThunderboltFighter;

import android.app.Application;

import com.MivoNix.CangwuThunderboltFighter.util.AppUtil;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // SplashActivity hands this to VivoAdManager.init.
        AppUtil._myapplication = this;
    }
}
