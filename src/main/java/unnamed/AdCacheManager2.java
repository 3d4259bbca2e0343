/*
 * Singleton set of appId_adId keys, guarded by its own monitor, recording which ads have a usable
 * cache.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * 预加载广告的缓存登记：记下哪些（平台 app id、广告 id）有可展示的缓存，配置刷新时清空。
 */
public class AdCacheManager2 {

    private static final AdCacheManager2 INSTANCE = new AdCacheManager2();

    private final Set<String> cached = new HashSet<>();

    public static AdCacheManager2 getInstance() {
        return INSTANCE;
    }

    private static String key(String appId, String adId) {
        // appId "x" and adId "7" give the key "x_7"; a null part becomes the text "null".
        return appId + "_" + adId;
    }

    /** 记下 appId 下广告 adId（广告位 positionKey）有了缓存。 */
    public synchronized void updateConfig(String appId, String adId, String positionKey) {
        // The set ignores duplicates, so reporting the same pair twice still stores one key.
        cached.add(key(appId, adId));
    }

    /**
     * Every method locks the singleton, so adds, checks and clears from different threads do not
     * interleave.
     */
    public synchronized boolean hasCache(String appId, String adId) {
        return cached.contains(key(appId, adId));
    }

    public synchronized void clearCache() {
        cached.clear();
    }

    /** 配置刷新：登记从空开始，等新的缓存报来。 */
    public synchronized void requestConfig() {
        // Does the same as clearCache.
        cached.clear();
    }
}
