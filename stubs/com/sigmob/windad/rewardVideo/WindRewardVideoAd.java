package com.sigmob.windad.rewardVideo;

import java.util.Map;

/** Stand-in for the Sigmob SDK's reward video: loads at once; once shown it plays, rewards and closes; no network is reached. */
public class WindRewardVideoAd {
    private final WindRewardAdRequest request;
    private WindRewardVideoAdListener listener;
    private boolean ready;

    public WindRewardVideoAd(WindRewardAdRequest request) {
        this.request = request;
    }

    public void setWindRewardVideoAdListener(WindRewardVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loadAd(null);
    }

    public void loadAd(String bidToken) {
        ready = true;
        if (listener != null) listener.onRewardAdLoadSuccess(request.getPlacementId());
    }

    public boolean isReady() {
        return ready;
    }

    public void show(Map<String, String> options) {
        ready = false;
        if (listener == null) return;
        String placementId = request.getPlacementId();
        listener.onRewardAdPlayStart(placementId);
        listener.onRewardAdPlayEnd(placementId);
        listener.onRewardAdRewarded(new WindRewardInfo(true), placementId);
        listener.onRewardAdClosed(placementId);
    }

    public void destroy() {
        ready = false;
        listener = null;
    }
}
