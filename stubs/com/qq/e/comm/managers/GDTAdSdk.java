package com.qq.e.comm.managers;

import android.content.Context;

/**
 * Stand-in for the Tencent GDT ad SDK's entry (not served): keeps the app id; start reports success at once
 * once an app id is set, else failure. No network is reached.
 */
public class GDTAdSdk {

    private static String appId;

    public interface OnStartListener {
        void onStartSuccess();

        void onStartFailed(Exception error);
    }

    public static void initWithoutStart(Context context, String id) {
        appId = id;
    }

    public static void start(OnStartListener listener) {
        if (appId != null && !appId.isEmpty()) {
            listener.onStartSuccess();
        } else {
            listener.onStartFailed(new IllegalStateException("no app id"));
        }
    }

    private static final GDTAdManager manager = new GDTAdManager();

    public static GDTAdManager getGDTAdManger() {
        return manager;
    }
}
