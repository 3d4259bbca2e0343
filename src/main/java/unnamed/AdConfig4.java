package unnamed;

/**
 * 服务端下发的广告全局配置（按 JSON 字段解析、存在 AdConfigCache 里）：配置版本与竞价共享设置。
 */
public class AdConfig4 {
    public String projectId;
    /** 竞价报价的加价（元）：竞败时的上限、竞胜时的加价。 */
    public String newVersionWinPrice;
    public String faPrice;
    /** 1：测试包（上报打测试标记） */
    public int uploadMarkStatus;
    /** 不上报的事件名 */
    public java.util.List<String> filterEventList;
    public AdReqFreqConfig adReqFreqConfigDto;
    /** 空闲的缓存广告的有效分钟数。 */
    public int expireMinutes;
    /** 各广告类型的配置；为空的配置不存。 */
    public java.util.List<TypeShowCountItem> positionAdTypeConfigs;

    /** 一种广告类型的配置。 */
    public static class TypeShowCountItem {
        public int adType;
    }

    /** 请求频次与竞价共享设置。 */
    public static class AdReqFreqConfig {
        public boolean shareStatus;
        public Double shareEcpm;
        /** 竞价结果是否缓存。 */
        public boolean bidCacheStatus;
        /** 各平台允许预加载（请求后未展示时重新请求）的广告位类型。 */
        public java.util.List<PositionTypeConfig> adReqRepeatNotShowConfigList;
        /** 是否走定制的服务端竞价请求（平台名单缺省时）。 */
        public boolean clientBid;
        /** 走定制竞价请求的平台名单。 */
        public java.util.List<String> clientBidPlatforms;
        /** 是否开启平台的预加载合并（prime rit）。 */
        public boolean mergeStatus;
    }

    /** 一个平台允许预加载的广告位类型；limitBid：竞价广告也可预加载。 */
    public static class PositionTypeConfig {
        public String platform;
        public java.util.List<Integer> adPositionTypeList;
        public boolean limitBid;
    }
}
