package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.LinkedHashMap;

/**
 * Stand-in for the Baidu ad SDK's full-screen video (the ad SDK is not rebuilt): {@link #load()} has the ad and its
 * video at once; {@link #show()} plays it to the end and closes it. It also takes the bidding results a loader reports.
 */
public class FullScreenVideoAd {

    private final FullScreenVideoAdListener listener;
    private boolean loaded;

    public FullScreenVideoAd(Context context, String adPlaceId, FullScreenVideoAdListener listener, boolean useSurfaceView) {
        this.listener = listener;
    }

    public void setAppSid(String appSid) {
    }

    public void setRequestParameters(RequestParameters requestParameters) {
    }

    public void load() {
        loaded = true;
        listener.onAdLoaded();
        listener.onVideoDownloadSuccess();
    }

    public boolean isReady() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            listener.onAdFailed("not loaded");
            return;
        }
        loaded = false;
        listener.onAdShow();
        listener.playCompletion();
        listener.onAdClose(1f);
    }

    /** The price of the ad, in cents per thousand shows: the stand-in reports none. */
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

    public interface FullScreenVideoAdListener {
        void onAdClick();

        void onAdClose(float playProgress);

        void onAdFailed(String message);

        void onAdLoaded();

        void onAdShow();

        void onAdSkip(float playProgress);

        void onVideoDownloadFailed();

        void onVideoDownloadSuccess();

        void playCompletion();
    }
}
