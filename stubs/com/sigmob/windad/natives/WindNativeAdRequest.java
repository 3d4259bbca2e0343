package com.sigmob.windad.natives;

import java.util.Map;

/** Stand-in for the Sigmob SDK's native ad request: the placement, user and options it is made with. */
public class WindNativeAdRequest {
    private final String placementId;
    private final String userId;
    private final Map<String, Object> options;

    public WindNativeAdRequest(String placementId, String userId, Map<String, Object> options) {
        this.placementId = placementId;
        this.userId = userId;
        this.options = options;
    }

    public String getPlacementId() {
        return placementId;
    }
}
