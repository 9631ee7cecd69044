/*
 * Checks that Wel opens a privacy dialog whose text has the expected opening and closing lines,
 * and that Back and an outside touch leave it showing. It also checks that PrivacyDialog.arrToStr
 * joins items with a separator and gives empty text for a null or empty array.
 */
package com.MivoNix.CangwuThunderboltFighter.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.MotionEvent;
import android.widget.TextView;

import com.MivoNix.CangwuThunderboltFighter.R;
import com.MivoNix.CangwuThunderboltFighter.ui.activity.Wel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PrivacyDialogTest {
    @Test
    public void welShowsPolicyThatBackAndOutsideTapDoNotClose() {
        Robolectric.buildActivity(Wel.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        String text = ((TextView) dialog.findViewById(R.id.tv_privacy_tips)).getText().toString();
        assertTrue(text.startsWith("APP名称：电脑装机模拟器\n"));
        assertTrue(text.endsWith("更新日期：2022年09月05日"));

        dialog.onBackPressed();
        // ACTION_OUTSIDE at -10,-10 is a touch beyond the dialog window, the case that would close
        // a dialog cancelable on an outside touch.
        dialog.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, -10, -10, 0));
        assertTrue(dialog.isShowing());
    }

    @Test
    public void arrToStrDropsTheLastSeparator() {
        // Two items give one separator between them and none after the last.
        assertEquals("a,b", PrivacyDialog.arrToStr(new String[]{"a", "b"}, ","));
        assertEquals("", PrivacyDialog.arrToStr(null, ","));
        assertEquals("", PrivacyDialog.arrToStr(new String[0], ","));
    }
}
