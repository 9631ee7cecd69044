/*
 * SplashActivity opens this Activity. On creation it binds itself to the VivoPaySDK singleton,
 * then shows the privacy dialog, which the tests find stays open on Back or an outside tap.
 */
package com.MivoNix.CangwuThunderboltFighter.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import com.MivoNix.CangwuThunderboltFighter.sdk.VivoPaySDK;
import com.MivoNix.CangwuThunderboltFighter.ui.view.PrivacyDialog;

public class Wel extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The game's pay calls show their results on this Activity.
        VivoPaySDK.getInstance().initActivity(this);
        new PrivacyDialog(this).show();
    }
}
