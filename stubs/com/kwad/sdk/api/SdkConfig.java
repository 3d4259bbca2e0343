package com.kwad.sdk.api;

/** Stand-in for the Kuaishou SDK's init config, built by its {@link Builder}. */
public class SdkConfig {

    /**
     * Stored but never read here, whereas the real SDK starts with them and asks the controller
     * before reading device data.
     */
    private String appId;
    private String appName;
    private String appKey;
    private String appWebKey;
    private boolean showNotification;
    private boolean debug;
    private KsCustomController customController;

    public static class Builder {
        private final SdkConfig config = new SdkConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder appName(String appName) {
            config.appName = appName;
            return this;
        }

        public Builder showNotification(boolean show) {
            config.showNotification = show;
            return this;
        }

        public Builder debug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public Builder appKey(String appKey) {
            config.appKey = appKey;
            return this;
        }

        public Builder appWebKey(String appWebKey) {
            config.appWebKey = appWebKey;
            return this;
        }

        public Builder customController(KsCustomController controller) {
            config.customController = controller;
            return this;
        }

        public SdkConfig build() {
            return config;
        }
    }
}
