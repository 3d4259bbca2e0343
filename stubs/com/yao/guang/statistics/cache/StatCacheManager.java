package com.yao.guang.statistics.cache;

import android.content.Context;

import org.json.JSONObject;

/**
 * Stand-in for the com.yao.guang SDK's statistics cache (not served): analytics events are accepted and dropped,
 * as no statistics server is reached.
 */
public class StatCacheManager {

    private static final StatCacheManager INSTANCE = new StatCacheManager();

    public static StatCacheManager getInstance(Context context) {
        return INSTANCE;
    }

    public static StatCacheManager getInstance() {
        return INSTANCE;
    }

    public void cacheEvent(String eventId, JSONObject body) {
    }

    public void saveStat(String event, JSONObject content) {
    }

    public void updateSettings(unnamed.StatSettings settings) {
    }

    public void flush() {
    }
}
