/*
 * Single read point for the global ad config. Getters look up the current AdConfig4 in
 * AdConfigCache on every call instead of holding it, so they follow whatever the cache holds at
 * that moment, and they return a fixed fallback when the config or its nested object is missing.
 * Prices are parsed to BigDecimal with 1 as the fallback. Per-type timing falls back to
 * TypeShowCountItem.createDefault. The only mutable state is the set of keys already logged by
 * recordRequestKey, which is guarded by the instance lock.
 */
package unnamed;

/**
 * 服务端下发的广告全局配置的读取入口（配置存在 AdConfigCache 里）。
 */
public class AdConfigManager2 {

    /**
     * Created eagerly; the static getters isEnabled and getFactor need no instance.
     */
    private static final AdConfigManager2 INSTANCE = new AdConfigManager2();

    public static AdConfigManager2 getInstance() {
        return INSTANCE;
    }

    /** 配置版本；没有配置时为 null。 */
    public String getConfigVersion() {
        AdConfig4 config = AdConfigCache.getShowCount();
        return config != null ? config.projectId : null;
    }

    /** 风险广量的 eCPM 配置（服务端的 riskShowEcpm）；没有配置时为 null。 */
    public AdConfig4.RiskConfig getExtraConfig() {
        AdConfig4 config = AdConfigCache.getShowCount();
        return config != null ? config.riskShowEcpm : null;
    }

    /** 竞价结果是否缓存（服务端的 bidCacheStatus）。 */
    public boolean isAdDisabled() {
        AdConfig4 config = AdConfigCache.getShowCount();
        return config != null && config.adReqFreqConfigDto != null && config.adReqFreqConfigDto.bidCacheStatus;
    }

    /** 竞败报价的加价上限（元）：配置的 newVersionWinPrice，没有时为 1。 */
    public java.math.BigDecimal getPriceFloor() {
        AdConfig4 config = AdConfigCache.getShowCount();
        // For example, "0.5" gives 0.5, while a null or unparsable value gives 1.
        return parsePrice(config != null ? config.newVersionWinPrice : null);
    }

    /** 竞胜报价的加价（元）：配置的 faPrice，没有时为 1。 */
    public java.math.BigDecimal getPriceCeiling() {
        AdConfig4 config = AdConfigCache.getShowCount();
        return parsePrice(config != null ? config.faPrice : null);
    }

    /** 是否用旧的（客户端）竞价方式：配置的 clientBid。 */
    public boolean isLegacy() {
        AdConfig4 config = AdConfigCache.getShowCount();
        return config != null && config.adReqFreqConfigDto != null && config.adReqFreqConfigDto.clientBid;
    }

    /** 平台 {@code platform} 是否由客户端竞价；配置没有列出平台时按 {@link #isLegacy()}。 */
    public boolean isInConfigList(String platform) {
        AdConfig4 config = AdConfigCache.getShowCount();
        java.util.List<String> platforms = config != null && config.adReqFreqConfigDto != null
                ? config.adReqFreqConfigDto.clientBidPlatforms : null;
        // A missing platform list defers to the global clientBid switch. An empty list is not
        // null, so it matches no platform.
        if (platforms == null) {
            return isLegacy();
        }
        for (String p : platforms) {
            if (p.equalsIgnoreCase(platform)) {
                return true;
            }
        }
        return false;
    }

    /** 快手的媒体 id（服务端的 ksMediaId）；没有配置时为空。 */
    public String getSecondaryTag() {
        AdConfig4 config = AdConfigCache.getShowCount();
        return config != null && config.ksMediaId != null ? config.ksMediaId : "";
    }

    /** 服务端标的客户端 IP（服务端的 ip）；没有配置时为空。 */
    public String getServerTag() {
        AdConfig4 config = AdConfigCache.getShowCount();
        return config != null && config.ip != null ? config.ip : "";
    }

    /** 竞价方式：配置中心的 bidType；这里不存它，取运行时状态没有配置时的 1。 */
    public int getBidType() {
        return 1;
    }

    /** 广告类型 {@code adType} 的缓存有效期与加载超时：配置的 positionAdTypeConfigs 中该类型的一项，没有时为默认值。 */
    public AdConfig4.TypeShowCountItem getTypeShowCount(int adType) {
        AdConfig4 config = AdConfigCache.getShowCount();
        if (config != null && config.positionAdTypeConfigs != null) {
            // A match returns the cached item itself, while a miss returns a new default object on
            // every call.
            for (AdConfig4.TypeShowCountItem item : config.positionAdTypeConfigs) {
                if (item.adType == adType) {
                    return item;
                }
            }
        }
        return AdConfig4.TypeShowCountItem.createDefault();
    }

    /**
     * A HashSet is not synchronized itself; it is only touched inside the synchronized
     * recordRequestKey.
     */
    private final java.util.Set<String> requestedKeys = new java.util.HashSet<>();

    /** A position the strategy has no rule for: its id is noted once so that its strategy is asked for. */
    public synchronized void recordRequestKey(String value) {
        // Skips one fixed sentinel value and any key already present. add returns false for a
        // duplicate, so each key is logged at most once per process.
        if (StringDecoder.encode("").equals(value) || !requestedKeys.add(value)) {
            return;
        }
        Logger7.logWarn(StringDecoder.encode(""), StringDecoder.encode("") + value);
    }

    /**
     * Any parse failure, including a null argument, yields 1. There is no range check, so a
     * negative price passes through unchanged.
     */
    private static java.math.BigDecimal parsePrice(String price) {
        try {
            return new java.math.BigDecimal(price);
        } catch (Exception e) {
            return java.math.BigDecimal.valueOf(1);
        }
    }

    /** 竞价价格是否与其他广告位共享。 */
    public static boolean isEnabled() {
        AdConfig4 config = AdConfigCache.getShowCount();
        return config != null && config.adReqFreqConfigDto != null && config.adReqFreqConfigDto.shareStatus;
    }

    /** 共享的竞价价格；没有时为 null。 */
    public static Double getFactor() {
        AdConfig4 config = AdConfigCache.getShowCount();
        return config != null && config.adReqFreqConfigDto != null ? config.adReqFreqConfigDto.shareEcpm : null;
    }

    /** 广告位 {@code positionId} 是否在共享池的白名单（服务端的 allowList）里。 */
    public boolean isInAllowList(String positionId) {
        AdConfig4 config = AdConfigCache.getShowCount();
        return config != null && config.adReqFreqConfigDto != null && config.adReqFreqConfigDto.allowList != null
                && config.adReqFreqConfigDto.allowList.contains(positionId);
    }

    /** 平台的预加载合并是否开启（服务端的 mergeStatus）。 */
    public boolean isPreloadEnabled() {
        AdConfig4 config = AdConfigCache.getShowCount();
        return config != null && config.adReqFreqConfigDto != null && config.adReqFreqConfigDto.mergeStatus;
    }

    /** 每个缓存池分组最多留几个加载好的广告源（服务端的 bidCacheLimit），没有配置时为 3。 */
    public int getMaxRetries() {
        AdConfig4 config = AdConfigCache.getShowCount();
        // Values below 1, including the unset 0, fall back to 3.
        return config != null && config.bidCacheLimit >= 1 ? config.bidCacheLimit : 3;
    }

    /** 产品 id {@code productId} 是否对应着广告位（存下的产品—广告位对照里有它）。 */
    public boolean hasPosition(String productId) {
        // Looks the id up in the stored string map; a null map means no product has a position.
        java.util.Map<String, String> positions = AdConfigCache.loadStringMap();
        return positions != null && positions.containsKey(productId);
    }
}
