package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for a Pangle (CSJ) full-screen or reward video ad (the ad SDK is not rebuilt): valid for an hour; shown, it
 * plays to its end, a reward ad hands out its reward (type 0), and it closes, all at once.
 */
class PlainVideoAd implements TTFullScreenVideoAd, TTRewardVideoAd {

    private final long expiresAt = System.currentTimeMillis() + 60 * 60 * 1000L;
    private FullScreenVideoAdInteractionListener fullScreenListener;
    private RewardAdInteractionListener rewardListener;

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        return new HashMap<>();
    }

    @Override
    public long getExpirationTimestamp() {
        return expiresAt;
    }

    @Override
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    @Override
    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        fullScreenListener = listener;
    }

    @Override
    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        rewardListener = listener;
    }

    @Override
    public void showFullScreenVideoAd(Activity activity, TTAdConstant.RitScenes scene, String sceneName) {
        if (fullScreenListener != null) {
            fullScreenListener.onAdShow();
            fullScreenListener.onVideoComplete();
            fullScreenListener.onAdClose();
        }
    }

    @Override
    public void showRewardVideoAd(Activity activity) {
        if (rewardListener != null) {
            rewardListener.onAdShow();
            rewardListener.onVideoComplete();
            rewardListener.onRewardArrived(true, 0, new Bundle());
            rewardListener.onAdClose();
        }
    }
}
