/*
 * Stand-in for vivo's union SDK (billing, not to be had here): initSdk has nothing to set up, and
 * payV2 never takes money, so it answers unpaid on the main thread after it returns.
 */
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class VivoUnionSDK {
    /** The result code of a payment that was not made. */
    private static final int PAY_UNPAID = -1;

    public static void initSdk(Context context, String appId, boolean isDebug) {
    }

    public static void payV2(Activity activity, VivoPayInfo payInfo, final VivoPayCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onVivoPayResult(PAY_UNPAID, new OrderResultInfo());
            }
        });
    }
}
