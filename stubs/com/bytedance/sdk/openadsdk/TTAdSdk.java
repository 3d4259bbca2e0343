package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Stand-in for the Pangle (CSJ) ad SDK's entry (not served): keeps its config; start reports success at once
 * once it is initialized, else failure. No network is reached.
 */
public class TTAdSdk {

    private static TTAdConfig config;
    private static final TTAdManager manager = new TTAdManager();

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    public static TTAdManager getAdManager() {
        return manager;
    }

    public static void start(Callback callback) {
        if (config != null) {
            callback.success();
        } else {
            callback.fail(-1, "not initialized");
        }
    }

    public static void updateAdConfig(TTAdConfig adConfig) {
        if (config != null) {
            config.setData(adConfig.getData());
        }
    }
}
