package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.LinkedHashMap;

/**
 * Stand-in for the Baidu ad SDK's reward video (the ad SDK is not rebuilt): {@link #load()} has the ad and its
 * video at once; {@link #show()} plays it to the end, verifies the reward and closes it.
 */
public class RewardVideoAd {

    private final RewardVideoAdListener listener;
    private boolean loaded;

    public RewardVideoAd(Context context, String adPlaceId, RewardVideoAdListener listener, boolean useSurfaceView) {
        this.listener = listener;
    }

    public void setAppSid(String appSid) {
    }

    public void setDownloadAppConfirmPolicy(int policy) {
    }

    public void setUserId(String userId) {
    }

    public void setExtraInfo(String extraInfo) {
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
        listener.onRewardVerify(true);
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

    public interface RewardVideoAdListener {
        void onAdClick();

        void onAdClose(float playProgress);

        void onAdFailed(String message);

        void onAdLoaded();

        void onAdShow();

        void onAdSkip(float playProgress);

        void onRewardVerify(boolean rewarded);

        void onVideoDownloadFailed();

        void onVideoDownloadSuccess();

        void playCompletion();
    }
}
