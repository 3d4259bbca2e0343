package com.baidu.mobads.sdk.api;

/** Stand-in for the Baidu ad SDK's express interstitial callbacks (the ad SDK is not rebuilt). */
public interface ExpressInterstitialListener {
    void onADLoaded();

    void onAdCacheSuccess();

    void onAdCacheFailed();

    void onADExposed();

    void onADExposureFailed();

    void onAdClick();

    void onAdClose();

    void onAdFailed(int code, String message);

    void onNoAd(int code, String message);

    void onLpClosed();
}
