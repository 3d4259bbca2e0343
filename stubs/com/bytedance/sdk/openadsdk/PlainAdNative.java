/*
 * Every load builds one fresh plain ad and calls the listener's success callbacks at once, in
 * order; the slot is never read and no onError or failure callback is ever made.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.Collections;

/**
 * Stand-in for the Pangle (CSJ) ad SDK's loader (the ad SDK is not rebuilt): every request is served at once
 * with one plain ad; no network is reached.
 */
class PlainAdNative implements TTAdNative {

    private final Context context;

    PlainAdNative(Context context) {
        this.context = context;
    }

    @Override
    public void loadNativeAd(AdSlot slot, NativeAdListener listener) {
        listener.onNativeAdLoad(Collections.singletonList(new PlainNativeAd(context)));
    }

    @Override
    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        listener.onFeedAdLoad(Collections.singletonList(new PlainNativeAd(context)));
    }

    @Override
    public void loadDrawFeedAd(AdSlot slot, DrawFeedAdListener listener) {
        listener.onDrawFeedAdLoad(Collections.singletonList(new PlainNativeAd(context)));
    }

    @Override
    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        listener.onNativeExpressAdLoad(Collections.singletonList(new PlainExpressAd(context)));
    }

    @Override
    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        listener.onNativeExpressAdLoad(Collections.singletonList(new PlainExpressAd(context)));
    }

    @Override
    public void loadExpressDrawFeedAd(AdSlot slot, NativeExpressAdListener listener) {
        listener.onNativeExpressAdLoad(Collections.singletonList(new PlainExpressAd(context)));
    }

    @Override
    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        PlainVideoAd ad = new PlainVideoAd();
        listener.onFullScreenVideoAdLoad(ad);
        listener.onFullScreenVideoCached(ad);
    }

    @Override
    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        PlainVideoAd ad = new PlainVideoAd();
        listener.onRewardVideoAdLoad(ad);
        listener.onRewardVideoCached(ad);
    }

    /**
     * The timeout is ignored, and load success and render success follow each other at once on the
     * calling thread.
     */
    @Override
    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeoutMillis) {
        PlainSplashAd ad = new PlainSplashAd(context);
        listener.onSplashLoadSuccess(ad);
        listener.onSplashRenderSuccess(ad);
    }
}
