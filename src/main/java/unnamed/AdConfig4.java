/*
 * Plain public fields that server data fills and AdConfigCache hands out; AdConfigManager2 reads
 * them back through getters that check for null first. The top level holds the config version,
 * bidding price markups, reporting switches, pool lists and waterfall parallelism. Nested types
 * group per-type timing, request-frequency and sharing settings, pool membership and impression
 * limits. No field gets a value beyond Java's zero, false or null, so a missing nested object or
 * list has to be read as absent.
 */
package unnamed;

/**
 * 服务端下发的广告全局配置（按 JSON 字段解析、存在 AdConfigCache 里）：配置版本与竞价共享设置。
 */
public class AdConfig4 {
    /**
     * Returned by AdConfigManager2.getConfigVersion as the config version.
     */
    public String projectId;
    /** 竞价报价的加价（元）：竞败时的上限、竞胜时的加价。 */
    public String newVersionWinPrice;
    /**
     * Parsed as a BigDecimal by getPriceCeiling; null or an unparsable value gives 1 there.
     */
    public String faPrice;
    /** 1：测试包（上报打测试标记） */
    public int uploadMarkStatus;
    /** 不上报的事件名 */
    public java.util.List<String> filterEventList;
    /**
     * When null, each AdConfigManager2 getter that reads it returns false or null instead of
     * failing.
     */
    public AdReqFreqConfig adReqFreqConfigDto;
    /** 空闲的缓存广告的有效分钟数。 */
    public int expireMinutes;
    /** 各广告类型的配置；为空的配置不存。 */
    public java.util.List<TypeShowCountItem> positionAdTypeConfigs;
    /** 以下为 ConfigConverter 从全局配置 protobuf 转来的字段（ShowCountStore 是本类的另一个名字）。 */
    public String appSourceConfig;
    public int userMustang;
    public String winPrice;
    public Integer uploadRate;
    public java.util.List<String> uploadMissPositions;
    public java.util.List<String> closePositionList;
    public long bidCacheTime;
    public java.util.List<ImpressionLimit> impressionLimits;
    public java.util.List<PoolConfig> basePoolConfigList;
    public java.util.List<PoolConfig> highPoolConfigList;
    public String ip;
    public String ksMediaId;
    public RiskConfig riskShowEcpm;
    /**
     * getMaxRetries uses 3 for any value below 1: the unset 0 gives 3, and 5 gives 5.
     */
    public int bidCacheLimit;
    /** 预置策略请求的超时（毫秒），0 为默认 */
    public int presetStrategyTimeout;
    public int waterfallDropNum;
    /** 加载队列一次向后多加载的广告位数 */
    public int extraCount;
    public WaterfallParallel waterfallParallelNum;

    public static class RiskConfig {
        public double riskEcpm;
    }

    public static class ImpressionLimit {
        public int adPositionType;
        public java.util.List<PlatformLimit> platformLimits;
    }

    public static class PlatformLimit {
        public boolean limitedBidding;
        public String limitedPlatform;
        public long limitedTime;
    }

    /** 各平台瀑布流并行数。 */
    public static class WaterfallParallel {
        public int totalParallel;
        public int csjParallel;
        public int gdtParallel;
        public int ksParallel;
        public int bdParallel;
    }

    /** 一个平台允许预加载（请求后未展示时重新请求）的广告位类型；limitBid：竞价广告也可预加载。 */
    public static class RepeatNotShowConfig {
        public boolean limitBid;
        public String platform;
        public java.util.List<Integer> adPositionTypeList;
    }

    public static class HighPriceRecycleField {
        public double ecpm;
        public int positionType;
    }

    /** 底池 / 高价池：广告类型、池 id 与其广告位。 */
    public static class PoolConfig {
        public int adType;
        public String poolId;
        public java.util.List<String> positionId;
    }

    /** 一种广告类型的配置。 */
    public static class TypeShowCountItem {
        /**
         * getTypeShowCount matches on this by equality, and the first entry in the list with a
         * given type wins.
         */
        public int adType;
        /** 缓存有效期、加载超时（毫秒） */
        public int expireTime;
        public int overTime;

        /** 服务端没下发（或下发非正数）时用的默认值。 */
        public static TypeShowCountItem createDefault() {
            TypeShowCountItem item = new TypeShowCountItem();
            // 30 minutes in milliseconds: 30 × 60 × 1000 = 1,800,000.
            item.expireTime = 30 * 60 * 1000;
            item.overTime = 5000;
            return item;
        }
    }

    /** 请求频次与竞价共享设置。 */
    public static class AdReqFreqConfig {
        /**
         * Read by the static AdConfigManager2.isEnabled, which gates price capping and, together
         * with allowList, the shared cache in AdLoadController.
         */
        public boolean shareStatus;
        /**
         * Boxed so that an absent value stays null; getFactor returns it unchanged.
         */
        public Double shareEcpm;
        /** 竞价结果是否缓存。 */
        public boolean bidCacheStatus;
        public int fillSkipRate;
        public java.util.List<String> fillAudience;
        public int freqTime;
        public int freqAdIdCeil;
        public boolean mergeStatus;
        public boolean firstUnshowRecycleStatus;
        public java.util.List<HighPriceRecycleField> highPriceUnShowRecycleFields;
        public int highPriceCacheTime;
        public boolean highPriceBackendNotify;
        public boolean highPriceUnshowRecycleStatus;
        public java.util.List<String> unusedSharePoolPositionList;
        public boolean clientBid;
        public java.util.List<RepeatNotShowConfig> adReqRepeatNotShowConfigList;
        /**
         * When null, isInConfigList falls back to clientBid. When present, entries are matched
         * ignoring case, so an empty list means no platform bids on the client.
         */
        public java.util.List<String> clientBidPlatforms;
        public boolean replaceToMeteor;
        /** 共享池里的广告源只给本广告位的位置（白名单）。 */
        public java.util.List<String> allowList;
    }
}
