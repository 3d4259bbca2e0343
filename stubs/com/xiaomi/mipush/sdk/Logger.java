package com.xiaomi.mipush.sdk;

import android.content.Context;

import com.xiaomi.channel.commonutils.logger.LoggerInterface;

/** Stand-in for MiPush's logger switch (closed vendor SDK, not served): accepts the app's logger. */
public final class Logger {
    private Logger() {
    }

    public static void setLogger(Context context, LoggerInterface newLogger) {
    }
}
