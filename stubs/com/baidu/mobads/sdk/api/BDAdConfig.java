package com.baidu.mobads.sdk.api;

import android.content.Context;

/**
 * Stand-in for Baidu's ad SDK start config (not served): keeps the app name and app sid it is built with;
 * {@link #init} has no SDK to start (no ad is served here).
 */
public class BDAdConfig {
    private final Context context;
    private final String appName;
    private final String appsid;

    private BDAdConfig(Context context, String appName, String appsid) {
        this.context = context;
        this.appName = appName;
        this.appsid = appsid;
    }

    public void init() {
    }

    public static class Builder {
        private String appName;
        private String appsid;

        public Builder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder setAppsid(String appsid) {
            this.appsid = appsid;
            return this;
        }

        public BDAdConfig build(Context context) {
            return new BDAdConfig(context, appName, appsid);
        }
    }
}
