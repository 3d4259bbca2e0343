package com.yao.guang.base.log;

/**
 * Stand-in for the ad SDK's log channels (com.yao.guang is not served): each channel's tag prefix is its name.
 */
public enum LogConfigE {
    AD_CACHE_NOTIFY, AD_CACHE_POOL, AD_LOAD, AD_LOADER_INTERCEPT, AD_SOURCE, AD_STATIST_LOG, AD_STAT_UPLOAD_TAG,
    AUTO_AD_LOAD, BEHAVIOR, HIGH_ECPM, INNER_SENSORS_DATA, NET_REQUEST, PUSH, RECORD_AD_SHOW_COUNT, USER_TAG,
    WIND_CONTROL;

    public String getValue() {
        return name();
    }
}
