package com.sigmob.windad.newInterstitial;

import java.util.Map;

/** Stand-in for the Sigmob SDK's interstitial request: the placement, user and options it is made with. */
public class WindNewInterstitialAdRequest {
    private final String placementId;
    private final String userId;
    private final Map<String, Object> options;

    public WindNewInterstitialAdRequest(String placementId, String userId, Map<String, Object> options) {
        this.placementId = placementId;
        this.userId = userId;
        this.options = options;
    }

    public String getPlacementId() {
        return placementId;
    }
}
