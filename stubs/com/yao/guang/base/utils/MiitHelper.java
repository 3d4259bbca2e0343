package com.yao.guang.base.utils;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Stand-in for the ad SDK's OAID helper (over the MSA device-id SDK, not served): this machine has no
 * OAID service, so {@link #start} reports the MSA code for an unsupported device (1008612).
 */
public class MiitHelper {
    public static final int ERROR_DEVICE_NOT_SUPPORTED = 1008612;

    public interface Callback {
        void onSuccess(@NonNull String id);

        void onError(int errorCode);
    }

    private final Callback callback;

    public MiitHelper(Callback callback) {
        this.callback = callback;
    }

    public void start(Context context) {
        callback.onError(ERROR_DEVICE_NOT_SUPPORTED);
    }
}
