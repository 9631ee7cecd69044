/*
 * Checks the splash flow under Robolectric when no ad arrives. Three seconds of looper time must
 * be enough for SplashActivity to log init success, start Wel and finish. A pause and resume in
 * between must not make it start Wel twice.
 */
package com.MivoNix.CangwuThunderboltFighter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.MivoNix.CangwuThunderboltFighter.ui.activity.Wel;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Test
    public void launchInitsSdksAndOpensWelWhenNoAdComes() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Wel.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The match is exact on the spelling suceess, so the logged text must keep that spelling
        // for this check to pass.
        assertTrue(ShadowLog.getLogsForTag("SDKInit").stream().anyMatch(log -> log.msg.equals("suceess")));
    }

    @Test
    public void resumeAfterPauseOpensWelOnce() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        // Pausing and resuming before the looper runs puts the resume handling ahead of any
        // delayed splash work.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertTrue(controller.get().isFinishing());
        assertEquals(Wel.class.getName(), shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
        // A second read returning null shows that only one Intent was started.
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}
