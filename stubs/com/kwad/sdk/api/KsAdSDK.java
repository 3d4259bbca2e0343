package com.kwad.sdk.api;

import android.content.Context;

/**
 * Stand-in for the Kuaishou ad SDK's entry (the SDK is not served): keeps the config it was started with and
 * the personal-recommend switch; once started it hands out its {@link KsLoadManager}; no network is reached.
 */
public class KsAdSDK {

    private static SdkConfig config;
    private static boolean started;
    private static boolean personalRecommend = true;

    public static void init(Context context, SdkConfig sdkConfig) {
        config = sdkConfig;
    }

    /** Starts the SDK once it is initialized. */
    public static void start() {
        started = config != null;
    }

    /** The ad loader once the SDK is started; null before. */
    public static KsLoadManager getLoadManager() {
        return started ? LOAD_MANAGER : null;
    }

    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();

    public static void setPersonalRecommend(boolean enabled) {
        personalRecommend = enabled;
    }
}
