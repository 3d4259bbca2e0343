package com.bytedance.sdk.openadsdk;

import android.view.View;
import android.view.ViewGroup;

import java.util.Map;

/**
 * Stand-in for the Pangle (CSJ) ad SDK's splash ad (the ad SDK is not rebuilt): the members the app's splash loader calls.
 * The stand-in's splash ad is a grey "AD" box (see {@link TTAdNative}).
 */
public interface CSJSplashAd {

    Map<String, Object> getMediaExtraInfo();

    int getInteractionType();

    void setDownloadListener(TTAppDownloadListener listener);

    void setSplashAdListener(SplashAdListener listener);

    View getSplashView();

    void showSplashView(ViewGroup container);

    void setSplashClickEyeListener(SplashClickEyeListener listener);

    void showSplashClickEyeView(ViewGroup container);

    interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        /** type 1: skipped, 2: count-down over, 3: clicked through, 4: closed otherwise. */
        void onSplashAdClose(CSJSplashAd ad, int type);
    }

    interface SplashClickEyeListener {
        void onSplashClickEyeReadyToShow(CSJSplashAd ad);

        void onSplashClickEyeClick();

        void onSplashClickEyeClose();
    }
}
