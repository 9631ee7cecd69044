/*
 * Drives the launch path end to end. SplashActivity is built and the main looper is advanced until
 * the splash starts its next Activity. That Activity is then built from the captured Intent so its
 * newest dialog can be read. A local TradeServer is then started and its address put in the
 * vivo.trade.url property. Two orders go through VivoPaySDK.pay, and each result is read as the
 * next toast, which awaitToast waits for by pumping the main looper.
 */
package com.MivoNix.CangwuThunderboltFighter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.MivoNix.CangwuThunderboltFighter.sdk.VivoPaySDK;
import com.MivoNix.CangwuThunderboltFighter.ui.activity.Wel;
import com.vivo.trade.TradeServer;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app under Robolectric as Android would and prints what a user would see; then plays
 * the game's part in a purchase against the stand-in trade server. Run it with
 * mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        ShadowLog.stream = System.out;
        System.out.println("== launching SplashActivity");
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Five seconds of simulated looper time lets the splash's posted and delayed main-thread
        // work run without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("== opened: " + (next == null ? "nothing" : next.getComponent().getClassName()));
        System.out.println("== splash finished: " + splash.isFinishing());
        // With no started Intent there is nothing to build the next screen from, so the run ends
        // here.
        if (next == null) {
            return;
        }
        Robolectric.buildActivity(Wel.class, next).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        System.out.println("== dialog showing: " + (dialog != null && dialog.isShowing()));
        if (dialog != null) {
            String text = ((TextView) dialog.findViewById(R.id.tv_privacy_tips)).getText().toString();
            String[] lines = text.split("\n");
            // Math.min keeps a policy text of fewer than three lines from indexing past the array.
            for (int i = 0; i < Math.min(3, lines.length); i++) {
                System.out.println("   " + lines[i]);
            }
        }

        String tradeUrl = TradeServer.start();
        // pay sends its order to the address in this property, as unreachableTradeServer in
        // VivoPaySDKTest shows.
        System.setProperty("vivo.trade.url", tradeUrl);
        System.out.println("== trade server at " + tradeUrl);
        try {
            pay("openid-demo", "600");
            // An empty amount fails the server's digit check, so this second order shows the
            // order-error toast.
            pay("openid-demo", "");
        } finally {
            // Stopping in finally frees the server's port even if a pay call throws.
            TradeServer.stop();
        }
    }

    private static void pay(String openId, String orderAmount) throws InterruptedException {
        System.out.println("== pay(" + openId + ", \"" + orderAmount + "\")");
        // Counting toasts first lets awaitToast tell a new toast from ones left by earlier steps.
        int shown = ShadowToast.shownToastCount();
        VivoPaySDK.getInstance().pay(openId, orderAmount);
        String toast = awaitToast(shown);
        System.out.println("== toast: " + (toast == null ? "none within 10 s" : toast));
    }

    /** Runs the main looper until a toast past the first {@code shown} comes (10 s at most). */
    public static String awaitToast(int shown) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        // One idle runs only what is already queued, so the loop keeps sleeping and idling until a
        // later post shows a toast or the deadline passes.
        while (ShadowToast.shownToastCount() == shown && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Returns null if the count never moved; otherwise the text of the newest toast, even if
        // several arrived.
        return ShadowToast.shownToastCount() == shown ? null : ShadowToast.getTextOfLatestToast();
    }
}
