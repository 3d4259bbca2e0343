package com.sigmob.windad.rewardVideo;

import java.util.Map;

/** Stand-in for the Sigmob SDK's reward video request: the placement, user and options it is made with. */
public class WindRewardAdRequest {
    private final String placementId;
    private final String userId;
    private final Map<String, Object> options;

    public WindRewardAdRequest(String placementId, String userId, Map<String, Object> options) {
        this.placementId = placementId;
        this.userId = userId;
        this.options = options;
    }

    public String getPlacementId() {
        return placementId;
    }
}
