package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

import java.util.Map;

/**
 * Stand-in for the Pangle (CSJ) ad SDK's reward video ad (the ad SDK is not rebuilt); the stand-in's ad, shown, plays
 * to its end, hands out its reward and closes at once (see {@link TTAdNative}).
 */
public interface TTRewardVideoAd {

    Map<String, Object> getMediaExtraInfo();

    long getExpirationTimestamp();

    void setDownloadListener(TTAppDownloadListener listener);

    void setRewardAdInteractionListener(RewardAdInteractionListener listener);

    void showRewardVideoAd(Activity activity);

    interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }
}
