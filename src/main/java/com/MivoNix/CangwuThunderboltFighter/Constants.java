/*
 * Holds identifier strings for the vivo SDK calls; SplashActivity reads MEDIA_ID, APP_ID and
 * SPLASH_ID.
 */
package com.MivoNix.CangwuThunderboltFighter;

/**
 * 常量
 */

public class Constants {

    //奖励视频广告
    public static final String REWARD_ID = "YOUR_REWARD_ID";

    //获取到的AppId
    public static final String APP_ID = "YOUR_APP_ID";
    /**
     * Media number passed to VivoAdManager.init, kept separate from APP_ID, which goes to
     * VivoUnionSDK.initSdk.
     */
    public static final String MEDIA_ID = "YOUR_MEDIA_ID";

    //开屏广告
    public static final String SPLASH_ID = "YOUR_SPLASH_ID";

    //banner
    public static final String AD_BANNER_POSID = "YOUR_BANNER_POSID";

    //信息流
    public static final String AD_NATIVE_POSID = "";
    public static final String NATIVE_POSID = "YOUR_NATIVE_POSID";

    //插屏广告
    public static final String AD_INTERSTITIAL_POSID = " ";
    public static final String INTERSTITIAL_ID = " ";

}
