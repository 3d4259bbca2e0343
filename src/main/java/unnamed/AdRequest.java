/*
 * Read-only view of one ad request that the cache pool queries for its placement keys, its
 * cache-mode flags and whether it owns a given loader.
 */
package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

/**
 * 一次广告请求（一个广告位的加载，AdLoadController）：缓存池按它放下加载好的广告源——
 * 它的广告位、分组、广告源与路由键，广告源进池的方式（共享、全局、竞价、二级缓存），排位是否让出第一位，
 * 以及它持有的广告源（池修剪时不淘汰它们）。
 */
public interface AdRequest {

    String getPositionId();

    String getGroupId();

    String getAdSourceId();

    String getRouteKey();

    boolean isSharedCache();

    boolean isGlobalCache();

    boolean isBiddingCache();

    boolean isSecondaryCache();

    boolean isOffsetEnabled();

    boolean containsLoader(AdLoader loader);
}
