package com.igexin.sdk;

import android.content.Context;

/**
 * Stand-in for Getui push (closed vendor SDK, not served): accepts the calls and reaches no push service.
 */
public final class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
    }

    public void setDebugLogger(Context context, IUserLoggerInterface logger) {
    }
}
