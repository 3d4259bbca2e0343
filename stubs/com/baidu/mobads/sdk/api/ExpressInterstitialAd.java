package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;

import java.util.LinkedHashMap;

/**
 * Stand-in for the Baidu ad SDK's express interstitial ad (the ad SDK is not rebuilt): {@link #load()} has the ad at
 * once; {@link #show(Activity)} reports it exposed and, as the user would, closed. It takes the bidding results a
 * loader reports to it.
 */
public class ExpressInterstitialAd {

    private ExpressInterstitialListener listener;
    private boolean loaded;

    public ExpressInterstitialAd(Context context, String adPlaceId) {
    }

    public void setAppSid(String appSid) {
    }

    public void setLoadListener(ExpressInterstitialListener listener) {
        this.listener = listener;
    }

    public void setRequestParameters(RequestParameters parameters) {
    }

    public void load() {
        loaded = true;
        listener.onADLoaded();
        listener.onAdCacheSuccess();
    }

    public boolean isReady() {
        return loaded;
    }

    public void show(Activity activity) {
        loaded = false;
        listener.onADExposed();
        listener.onAdClose();
    }

    /** The network's eCPM in cents; the stand-in network reports none. */
    public String getPECPM() {
        return "";
    }

    public String getECPMLevel() {
        return "";
    }

    public void biddingSuccess(LinkedHashMap<String, Object> params, BiddingListener listener) {
    }

    public void biddingFail(LinkedHashMap<String, Object> params, BiddingListener listener) {
    }
}
