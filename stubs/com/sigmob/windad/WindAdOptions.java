package com.sigmob.windad;

/** Stand-in for the Sigmob SDK's start options: app id, app key and privacy controller. */
public class WindAdOptions {

    private final String appId;
    private final String appKey;
    private WindCustomController customController;

    public WindAdOptions(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    public void setCustomController(WindCustomController controller) {
        customController = controller;
    }
}
