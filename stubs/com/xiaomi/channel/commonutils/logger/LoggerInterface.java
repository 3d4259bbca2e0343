package com.xiaomi.channel.commonutils.logger;

/** Stand-in for MiPush's log hook (the SDK is not served). */
public interface LoggerInterface {
    void setTag(String tag);

    void log(String content, Throwable t);

    void log(String content);
}
