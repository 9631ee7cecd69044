/*
 * Stand-in for vivo's ad SDK: no ad service can be reached here, so loadAd reports onNoAD on the
 * main thread once the fetch timeout has passed, unless the ad was closed or its Activity is
 * finishing by then.
 */
package com.vivo.mobilead.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;

public class VivoSplashAd {
    private final Activity activity;
    private final SplashAdListener listener;
    private final SplashAdParams params;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable noAd = new Runnable() {
        @Override
        public void run() {
            if (!activity.isFinishing()) {
                listener.onNoAD(new AdError("no ad for " + params.posId + " within " + params.fetchTimeout + " ms"));
            }
        }
    };

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        this.activity = activity;
        this.listener = listener;
        this.params = params;
    }

    public void loadAd() {
        handler.postDelayed(noAd, params.fetchTimeout);
    }

    public void close() {
        handler.removeCallbacks(noAd);
    }
}
