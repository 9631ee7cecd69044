/*
 * Stand-in for vivo's ad SDK (not to be had here): init checks what it is given and answers on
 * the main thread after it returns, as the real SDK's network answer would. No ad service.
 */
package com.vivo.mobilead.manager;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.vivo.mobilead.unified.base.VivoAdError;

public class VivoAdManager {
    private static final VivoAdManager INSTANCE = new VivoAdManager();

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    public void init(final Application application, final String mediaId, final VInitCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (application == null) {
                    callback.failed(new VivoAdError("no application"));
                } else if (mediaId == null || mediaId.isEmpty()) {
                    callback.failed(new VivoAdError("no media id"));
                } else {
                    callback.suceess();
                }
            }
        });
    }
}
