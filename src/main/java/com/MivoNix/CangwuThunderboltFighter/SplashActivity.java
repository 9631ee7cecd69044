/*
 * Shows a vivo splash ad at launch and then hands off to Wel. onCreate starts the vivo ad SDK and
 * the union SDK. onStart builds the splash parameters and loads an ad, and it does so again each
 * time the activity becomes visible. The listener moves on to Wel when the ad is dismissed or
 * fails to load. onPause sets a flag so that the next onResume also moves on. jump and
 * goToMainActivity both start Wel and finish this activity.
 */
package com.MivoNix.CangwuThunderboltFighter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.MivoNix.CangwuThunderboltFighter.ui.activity.Wel;
import com.MivoNix.CangwuThunderboltFighter.util.AppUtil;
import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class SplashActivity extends Activity {
    private VivoSplashAd vivoSplashAd;
    private SplashAdParams adParams;

    private String TAG = "SplashActivity";
    private boolean isForceMain = false;//是否强制跳转主页
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initSDK();
        Log.e("------>","SplashActivity  onCreate");
    }

    @Override
    protected void onStart() {
        super.onStart();
        initProtraitParams();
        Log.e("------>","SplashActivity  onStart");
    }

    //初始化SDK,请提前申请媒体账号获取mediaID
    private void initSDK()
    {
        Log.e("------>","初始化广告SDK");
        //广告初始化。媒体编号mediaId替换成自己媒体编号。
        VivoAdManager.getInstance().init(AppUtil._myapplication, Constants.MEDIA_ID, new VInitCallback() {
            @Override
            public void suceess() {
                VOpenLog.d("SDKInit", "suceess");
            }

            @Override
            public void failed(VivoAdError error)
            {
                VOpenLog.e("SDKInit", "failed: " + error.toString());
            }
        });
        // Turns on SDK logging right after the init request is made, without waiting for either
        // VInitCallback result.
        VOpenLog.setEnableLog(true);

        Log.e("------>","初始化联运SDK");
        // Any exception from union SDK init is only logged, so onCreate still completes and
        // onStart still loads the splash ad.
        try{
            VivoUnionSDK.initSdk(this, Constants.APP_ID, false);
        }
        catch (Exception e)
        {
            Log.e("------> ","SplashActivity -> " + e.toString());
        }
    }

    /**
     * Runs from onStart, so after a restart a new VivoSplashAd is built and loaded, replacing the
     * previous field value.
     */
    private void initProtraitParams() {
        SplashAdParams.Builder builder = new SplashAdParams.Builder(Constants.SPLASH_ID);
        //设置请求广告的超时时间
        builder.setFetchTimeout(3000);
        //设置广告下载提示
        builder.setAppTitle("电脑装机模拟器");
        builder.setAppDesc("娱乐休闲首选游戏");

        builder.setBackUrlInfo(
                    new BackUrlInfo("vivobrowser://browser.vivo.com?i=12",
                            "test"));
        builder.setSplashOrientation(2);
        adParams = builder.build();
        // The listener passed here decides when the activity leaves; without a dismiss or no-ad
        // callback, only the onPause and onResume path moves on.
        vivoSplashAd = new VivoSplashAd(this,mSplashAdListener,adParams);
        vivoSplashAd.loadAd();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // This is only true after a pause; this path opens Wel and finishes, as jump() does.
        if (isForceMain) {
            goToMainActivity();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Marks that the splash lost focus, so the next onResume goes on to Wel instead of waiting
        // for an ad callback.
        isForceMain = true;
    }

    private void goToMainActivity()
    {
        startActivity(new Intent(this, Wel.class));
        finish();
    }

    /**
     * Only dismissal and load failure lead to Wel; the click and present callbacks just log.
     */
    private SplashAdListener mSplashAdListener = new SplashAdListener() {
        /**
         * 广告点击回调
         */
        @Override
        public void onADClicked() {
            Log.e(TAG, "onADClicked: ");
        }

        /**
         * 广告消失回调
         */
        @Override
        public void onADDismissed() {
            Log.e(TAG, "onADDismissed: ");
            jump();
        }

        /**
         * 拉取广告失败
         */
        @Override
        public void onNoAD(AdError adError) {
            Log.e(TAG, "onNoAD: "+adError.getErrorMsg());
            // Closes the splash ad object before leaving, since no ad was shown.
            vivoSplashAd.close();
            jump();
        }

        /**
         * 广告成功展示回调
         */
        @Override
        public void onADPresent() {
            Log.e(TAG, "onADPresent: ");
        }
    };

    /**
     * Starts Wel, then finishes so that Back does not return to the splash; these are the same
     * steps as goToMainActivity.
     */
    private void jump()
    {
        Log.e("------> ", "SplashActivity -> jump");
        Intent intent = new Intent(this, Wel.class);
        startActivity(intent);
        finish();
    }
}
