package com.xiaomi.mipush.sdk;

import android.content.Context;

/** Stand-in for MiPush (closed vendor SDK, not served): registration reaches no push service. */
public final class MiPushClient {
    private MiPushClient() {
    }

    public static void registerPush(Context context, String appId, String appKey) {
    }
}
