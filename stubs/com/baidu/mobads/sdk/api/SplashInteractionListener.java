package com.baidu.mobads.sdk.api;

/** Stand-in for the Baidu ad SDK's splash-ad callbacks (the ad SDK is not rebuilt). */
public interface SplashInteractionListener {
    void onADLoaded();

    void onAdPresent();

    void onAdFailed(String message);

    void onAdSkip();

    void onAdExposed();

    void onAdClick();

    void onAdCacheSuccess();

    void onAdCacheFailed();

    void onAdDismissed();

    void onLpClosed();
}
