package com.qq.e.ads.splash;

import com.qq.e.comm.util.AdError;

/** Stand-in for the Tencent GDT ad SDK's splash callbacks (the ad SDK is not rebuilt). */
public interface SplashADListener {
    void onADLoaded(long expireTimestamp);

    void onADPresent();

    void onADExposure();

    void onADClicked();

    void onADTick(long millisUntilFinished);

    void onADDismissed();

    void onNoAD(AdError error);
}
