package cn.shuzilm.core;

import android.content.Context;

/**
 * Stand-in for the Shumeng device-id SDK (not served, a device-identification service that is not rebuilt):
 * it accepts its setup and answers every query with no id and no label.
 */
public final class Main {

    /** Receives one answer of the SDK. */
    public interface Listener {
        void handler(String value);
    }

    private Main() {
    }

    public static void init(Context context, String apiKey) {
    }

    public static void setConfig(String key, String value) {
    }

    public static void getQueryID(Context context, String channel, String message, int type, Listener listener) {
        listener.handler("");
    }

    public static void getDeviceLabel(int type, Listener listener) {
        listener.handler("");
    }
}
