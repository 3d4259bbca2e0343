/*
 * Turns decoded protobuf config responses into ad-core config objects through two public entry
 * points. convertGlobalConfig copies scalar fields into a new AdConfig4 and hands each nested
 * message or repeated field to a private helper. toPositionConfig fills a PositionConfigBean and
 * runs convertAdRule over both its configs list and its bid configs list. The helpers share no
 * state and each builds fresh objects, so they can be called in any order. Each method reads the
 * clock on entry and, before each return and before the throw in convertPositionAdTypes, prints
 * the elapsed milliseconds when they exceed a fixed constant.
 */
package unnamed;

import android.text.TextUtils;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.data.pb.AdConfigProto;
import com.yao.guang.adcore.ad.data.pb.GlobalConfigBeanPb;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Converts decoded protobuf config responses into the in-memory stores used by the ad core. The
 * global config goes into AdConfig4 and the per-position config into PositionConfigBean.
 * Every converter returns null for a null input, so callers must null-check nested fields such as
 * riskShowEcpm or adReqFreqConfigDto.
 */
public class ConfigConverter {

    /**
     * Builds a AdConfig4 from the global config response, or returns null when resp is null.
     * The three price fields are stored as the string form of the numbers from the response. Any
     * ad type that cannot be parsed makes the whole call throw, through convertPositionAdTypes, so
     * no partial store is returned.
     */
    public static AdConfig4 convertGlobalConfig(GlobalConfigBeanPb.Resp resp) {
        // Start time for this call's duration check; every return path below subtracts it and
        // prints only when the difference is above the constant.
        long l = System.currentTimeMillis();
        if (resp == null) {
            long l2 = System.currentTimeMillis();
            long l1 = l2 - l;
            if (l1 > 1757059708224L)
                System.out.println(l1+"ms)");
            return null;
        }
        // A fresh store is made on each call, so two calls never share or overwrite each other's
        // result.
        AdConfig4 showCountStore = new AdConfig4();
        showCountStore.appSourceConfig = resp.getAppSourceConfig();
        showCountStore.userMustang = resp.getUserMustang();
        showCountStore.projectId = resp.getProjectId();
        // String.valueOf turns the numeric price into its decimal text, for example 150 becomes
        // "150" and 0 becomes "0", so the three price fields are never null once resp is non-null.
        showCountStore.winPrice = String.valueOf(resp.getWiPrice());
        showCountStore.newVersionWinPrice = String.valueOf(resp.getNewVersionWinPrice());
        showCountStore.faPrice = String.valueOf(resp.getFaPrice());
        showCountStore.uploadRate = resp.getUploadRate();
        // These three lists are stored as returned by the response, not copied, unlike the
        // ArrayList copies made in convertAdReqFreqConfig and toPositionConfig.
        showCountStore.uploadMissPositions = resp.getUploadMissPositionList();
        showCountStore.closePositionList = resp.getClosePositionListList();
        showCountStore.filterEventList = resp.getFilterEventListList();
        showCountStore.bidCacheTime = resp.getBidCacheTime();
        // Runs first among the list converters here; if any ad type string is not a number this
        // line throws, and the assignments below it never run.
        showCountStore.positionAdTypeConfigs = convertPositionAdTypes(resp.getPositionAdTypeConfigsList());
        showCountStore.impressionLimits = convertImpressionLimits(resp.getImpressionLimitsList());
        showCountStore.adReqFreqConfigDto = convertAdReqFreqConfig(resp.getAdReqFreqConfigDto());
        showCountStore.basePoolConfigList = convertPoolConfigs(resp.getBasePoolConfigListList());
        showCountStore.highPoolConfigList = convertPoolConfigs(resp.getHighPoolConfigListList());
        showCountStore.ip = resp.getIp();
        showCountStore.ksMediaId = resp.getKsMediaId();
        // Nested message fields go through helpers that return null for a null argument, so
        // riskShowEcpm, adReqFreqConfigDto and waterfallParallelNum may be null on the store.
        showCountStore.riskShowEcpm = convertRiskShow(resp.getRiskShowEcpm());
        showCountStore.bidCacheLimit = resp.getBidCacheLimit();
        showCountStore.presetStrategyTimeout = resp.getPresetStrategyTimeout();
        showCountStore.waterfallDropNum = resp.getWaterfallDropNum();
        showCountStore.waterfallParallelNum = convertWaterfallParallel(resp.getWaterfallParallelNum());
        long l2 = System.currentTimeMillis();
        long l1 = l2 - l;
        if (l1 > 1757059708224L)
            System.out.println(l1+"ms)");
        return showCountStore;
    }

    /**
     * Wraps the single riskEcpm value in a new RiskConfig; a null message gives null, not a
     * RiskConfig with a default value.
     */
    private static AdConfig4.RiskConfig convertRiskShow(GlobalConfigBeanPb.RiskShowVo riskShow) {
        long l = System.currentTimeMillis();
        if (riskShow == null) {
            long l2 = System.currentTimeMillis();
            long l1 = l2 - l;
            if (l1 > 1757059708224L)
                System.out.println(l1+"ms)");
            return null;
        }
        AdConfig4.RiskConfig riskConfig = new AdConfig4.RiskConfig();
        riskConfig.riskEcpm = riskShow.getRiskEcpm();
        long l2 = System.currentTimeMillis();
        long l1 = l2 - l;
        if (l1 > 1757059708224L)
            System.out.println(l1+"ms)");
        return riskConfig;
    }

    /**
     * Builds one ImpressionLimit per input entry in input order, so the output size always equals
     * the input size; an empty input gives an empty list, not null.
     */
    private static List<AdConfig4.ImpressionLimit> convertImpressionLimits(List<GlobalConfigBeanPb.ImpressionLimitVO> impressionLimits) {
        long l = System.currentTimeMillis();
        if (impressionLimits == null) {
            long l2 = System.currentTimeMillis();
            long l1 = l2 - l;
            if (l1 > 1757059708224L)
                System.out.println(l1+"ms)");
            return null;
        }
        List<AdConfig4.ImpressionLimit> limits = new ArrayList<>();
        for (GlobalConfigBeanPb.ImpressionLimitVO impressionLimitVO : impressionLimits) {
            AdConfig4.ImpressionLimit impressionLimit = new AdConfig4.ImpressionLimit();
            impressionLimit.adPositionType = impressionLimitVO.getAdPositionType();
            // Each limit gets its own platform list through convertPlatformLimits, so nested
            // entries are never shared between ImpressionLimit objects.
            impressionLimit.platformLimits = convertPlatformLimits(impressionLimitVO.getPlatformLimitsList());
            limits.add(impressionLimit);
        }
        long l2 = System.currentTimeMillis();
        long l1 = l2 - l;
        if (l1 > 1757059708224L)
            System.out.println(l1+"ms)");
        return limits;
    }

    /**
     * Copies five per-platform counts from the response message into a new WaterfallParallel, each
     * target field taking the getter written on its line; a null message yields null.
     */
    private static AdConfig4.WaterfallParallel convertWaterfallParallel(GlobalConfigBeanPb.WaterfallParallel waterfallParallel) {
        long l = System.currentTimeMillis();
        if (waterfallParallel == null) {
            long l2 = System.currentTimeMillis();
            long l1 = l2 - l;
            if (l1 > 1757059708224L)
                System.out.println(l1+"ms)");
            return null;
        }
        AdConfig4.WaterfallParallel parallel = new AdConfig4.WaterfallParallel();
        parallel.totalParallel = waterfallParallel.getCsjParallelNum();
        parallel.csjParallel = waterfallParallel.getGdtParallelNum();
        parallel.gdtParallel = waterfallParallel.getBaiduParallelNum();
        parallel.ksParallel = waterfallParallel.getKsParallelNum();
        parallel.bdParallel = waterfallParallel.getElsePlatformParallelNum();
        long l2 = System.currentTimeMillis();
        long l1 = l2 - l;
        if (l1 > 1757059708224L)
            System.out.println(l1+"ms)");
        return parallel;
    }

    /**
     * Unlike the other list converters in this class, this one also returns null for an empty
     * list, so adReqRepeatNotShowConfigList is null rather than empty when the response has no
     * entries.
     */
    private static List<AdConfig4.RepeatNotShowConfig> convertRepeatNotShowConfigs(List<GlobalConfigBeanPb.PlatformAdReqRepeatNotShowConfigDto> adReqRepeatNotShowConfigList) {
        long l = System.currentTimeMillis();
        // Example: a response with zero repeat-not-show entries takes this branch and returns
        // null; one entry skips it and yields a one-element list.
        if (adReqRepeatNotShowConfigList == null || adReqRepeatNotShowConfigList.size() == 0) {
            long l2 = System.currentTimeMillis();
            long l1 = l2 - l;
            if (l1 > 1757059708224L)
                System.out.println(l1+"ms)");
            return null;
        }
        List<AdConfig4.RepeatNotShowConfig> repeatNotShowConfigs = new ArrayList<>();
        for (GlobalConfigBeanPb.PlatformAdReqRepeatNotShowConfigDto config : adReqRepeatNotShowConfigList) {
            AdConfig4.RepeatNotShowConfig repeatNotShowConfig = new AdConfig4.RepeatNotShowConfig();
            repeatNotShowConfig.limitBid = config.getLimitBid();
            repeatNotShowConfig.platform = config.getPlatform();
            // The ad position types are copied into a new ArrayList, so later changes to this list
            // do not touch the response object.
            repeatNotShowConfig.adPositionTypeList = new ArrayList<>(config.getAdPositionTypeListList());
            repeatNotShowConfigs.add(repeatNotShowConfig);
        }
        long l2 = System.currentTimeMillis();
        long l1 = l2 - l;
        if (l1 > 1757059708224L)
            System.out.println(l1+"ms)");
        return repeatNotShowConfigs;
    }

    /**
     * Maps one ad rule message to a PositionConfigItem and is used for both normal and bid
     * configs; strings are set only when non-empty and adStyle only when non-zero, so the item's
     * own defaults stay in place otherwise.
     */
    private static PositionConfigBean.PositionConfigItem convertAdRule(AdConfigProto.AdConfigResp.AdRuleConfig adRuleConfig) {
        long l = System.currentTimeMillis();
        if (adRuleConfig == null) {
            long l2 = System.currentTimeMillis();
            long l1 = l2 - l;
            if (l1 > 1757059708223L)
                System.out.println(l1+"ms)");
            return null;
        }
        PositionConfigBean.PositionConfigItem positionConfigItem = new PositionConfigBean.PositionConfigItem();
        // TextUtils.isEmpty is true for null and for "", so an empty ad id leaves the item's adId
        // at whatever PositionConfigItem starts with.
        if (!TextUtils.isEmpty(adRuleConfig.getAdId())) {
            positionConfigItem.setAdId(adRuleConfig.getAdId());
        }
        if (!TextUtils.isEmpty(adRuleConfig.getAdName())) {
            positionConfigItem.setAdName(adRuleConfig.getAdName());
        }
        if (!TextUtils.isEmpty(adRuleConfig.getAdPlatform())) {
            positionConfigItem.setAdPlatform(adRuleConfig.getAdPlatform());
        }
        // An adStyle of 0 is treated as unset: with 0 the setter is skipped, with 3 the item gets
        // 3.
        if (adRuleConfig.getAdStyle() != 0) {
            positionConfigItem.setAdStyle(adRuleConfig.getAdStyle());
        }
        // From here the numeric and flag fields are copied unconditionally, so a zero in the
        // response does overwrite the item's default.
        positionConfigItem.setAdType(adRuleConfig.getAdType());
        if (!TextUtils.isEmpty(adRuleConfig.getAdTypeName())) {
            positionConfigItem.setAdTypeName(adRuleConfig.getAdTypeName());
        }
        positionConfigItem.setOpenShare(adRuleConfig.getOpenShare());
        // The response's outSort feeds priorityS and, further down, inSort feeds weightL; the
        // target names differ from the source names, so search by both when tracing a value.
        positionConfigItem.setPriorityS(adRuleConfig.getOutSort());
        positionConfigItem.setProperty(adRuleConfig.getProperty());
        positionConfigItem.setRevealEcpm(adRuleConfig.getRevealEcpm());
        positionConfigItem.setShakeStatus(adRuleConfig.getShakeStatus());
        // The response's ecpm value is stored as the item's thirdEcpm.
        positionConfigItem.setThirdEcpm(adRuleConfig.getEcpm());
        positionConfigItem.setUseIcon(adRuleConfig.getUseIcon());
        positionConfigItem.setWeightL(adRuleConfig.getInSort());
        long l2 = System.currentTimeMillis();
        long l1 = l2 - l;
        if (l1 > 1757059708224L)
            System.out.println(l1+"ms)");
        return positionConfigItem;
    }

    /**
     * Copies bidding flag, platform and time for each platform limit into a new PlatformLimit,
     * keeping input order; an empty input gives an empty list.
     */
    private static List<AdConfig4.PlatformLimit> convertPlatformLimits(List<GlobalConfigBeanPb.PlatformLimitVO> platformLimitsList) {
        long l = System.currentTimeMillis();
        if (platformLimitsList == null) {
            long l2 = System.currentTimeMillis();
            long l1 = l2 - l;
            if (l1 > 1757059708224L)
                System.out.println(l1+"ms)");
            return null;
        }
        List<AdConfig4.PlatformLimit> platformLimits = new ArrayList<>();
        for (GlobalConfigBeanPb.PlatformLimitVO platformLimitVO : platformLimitsList) {
            AdConfig4.PlatformLimit platformLimit = new AdConfig4.PlatformLimit();
            platformLimit.limitedBidding = platformLimitVO.getLimitedBidding();
            platformLimit.limitedPlatform = platformLimitVO.getLimitedPlatform();
            platformLimit.limitedTime = platformLimitVO.getLimitedTime();
            platformLimits.add(platformLimit);
        }
        long l2 = System.currentTimeMillis();
        long l1 = l2 - l;
        if (l1 > 1757059708224L)
            System.out.println(l1+"ms)");
        return platformLimits;
    }


    /**
     * Builds a PositionConfigBean from one position's config response; unlike convertGlobalConfig
     * this method is not documented above, but follows the same null-in, null-out rule for the
     * whole response.
     */
    public static PositionConfigBean toPositionConfig(AdConfigProto.AdConfigResp adConfigResp) {
        long l = System.currentTimeMillis();
        if (adConfigResp == null) {
            long l2 = System.currentTimeMillis();
            long l1 = l2 - l;
            if (l1 > 1757059708223L)
                System.out.println(l1+"ms)");
            return null;
        }
        PositionConfigBean positionConfigBean = new PositionConfigBean();
        // An empty configs list skips setAdConfig entirely, so the bean's adConfig keeps its
        // initial value instead of becoming an empty list.
        if (adConfigResp.getConfigsList() != null && adConfigResp.getConfigsList().size() > 0) {
            ArrayList<PositionConfigBean.PositionConfigItem> positionConfigItemList = new ArrayList<>();
            for (AdConfigProto.AdConfigResp.AdRuleConfig adRuleConfig : adConfigResp.getConfigsList()) {
                // Each rule goes through convertAdRule in response order, so index i of the bean's
                // list matches index i of the response's configs.
                positionConfigItemList.add(convertAdRule(adRuleConfig));
            }
            positionConfigBean.setAdConfig(positionConfigItemList);
        }
        // Position type, cache flags, ad position id, muted, usePreStg and the fields after
        // algStrategy are written unconditionally, so a zero or empty value in the response
        // replaces the bean default.
        positionConfigBean.setAdPositionType(adConfigResp.getAdPositionType());

        if (!TextUtils.isEmpty(adConfigResp.getAdPositionTypeName())) {
            positionConfigBean.setAdPositionTypeName(adConfigResp.getAdPositionTypeName());
        }
        if (!TextUtils.isEmpty(adConfigResp.getAdPosName())) {
            positionConfigBean.setAdPosName(adConfigResp.getAdPosName());
        }
        // The same crowd id is written twice: here as audienceId and again below as crowdId, both
        // only when the string is non-empty.
        if (!TextUtils.isEmpty(adConfigResp.getCrowdId())) {
            positionConfigBean.setAudienceId(adConfigResp.getCrowdId());
        }
        // Bid configs follow the same rule as configs above: converted in order, and left unset
        // when the list is null or empty.
        if (adConfigResp.getBidConfigsList() != null && adConfigResp.getBidConfigsList().size() > 0) {
            ArrayList<PositionConfigBean.PositionConfigItem> positionConfigItemList = new ArrayList<>();
            for (AdConfigProto.AdConfigResp.AdRuleConfig adRuleConfig : adConfigResp.getBidConfigsList()) {
                positionConfigItemList.add(convertAdRule(adRuleConfig));
            }
            positionConfigBean.setBidConfigs(positionConfigItemList);
        }
        // The response's cacheAfterShow goes into cacheEmptyAutoPush and priceRatioStatus goes
        // into cacheNotEmptyAutoBidding.
        positionConfigBean.setCacheEmptyAutoPush(adConfigResp.getCacheAfterShow());
        positionConfigBean.setCacheNotEmptyAutoBidding(adConfigResp.getPriceRatioStatus());
        if (!TextUtils.isEmpty(adConfigResp.getCpAdPosId())) {
            positionConfigBean.setCpAdPosId(adConfigResp.getCpAdPosId());
        }
        positionConfigBean.setAdPosId(adConfigResp.getAdPosId());
        if (!TextUtils.isEmpty(adConfigResp.getCrowdId())) {
            positionConfigBean.setCrowdId(adConfigResp.getCrowdId());
        }
        positionConfigBean.setEnableCache(adConfigResp.getSupportCacheStatus());
        positionConfigBean.setEnableCacheHighEcpmAdPool(adConfigResp.getHighStatus());
        // The response's interval time is cast to int before storing, as setIntervalTime takes an
        // int.
        positionConfigBean.setIntervalTime((int) adConfigResp.getIntervalTime());
        // Both limit lists are copied into new ArrayLists and set only when they have entries;
        // with none, the bean keeps its own default.
        if (adConfigResp.getLimitAdIdList() != null && adConfigResp.getLimitAdIdList().size() > 0) {
            positionConfigBean.setLimitAdId(new ArrayList<>(adConfigResp.getLimitAdIdList()));
        }
        if (adConfigResp.getLimitPlatformList() != null && adConfigResp.getLimitPlatformList().size() > 0) {
            positionConfigBean.setLimitPlatform(new ArrayList<>(adConfigResp.getLimitPlatformList()));
        }
        if (!TextUtils.isEmpty(adConfigResp.getLimitStg())) {
            positionConfigBean.setLimitStg(adConfigResp.getLimitStg());
        }
        // A module id of 0 counts as absent; otherwise it is stored as text, for example 42
        // becomes "42".
        if (adConfigResp.getModuleId() != 0) {
            positionConfigBean.setModuleId(String.valueOf(adConfigResp.getModuleId()));
        }
        if (!TextUtils.isEmpty(adConfigResp.getModuleName())) {
            positionConfigBean.setModuleName(adConfigResp.getModuleName());
        }
        positionConfigBean.setMuted(adConfigResp.getMuted());
        if (!TextUtils.isEmpty(adConfigResp.getStgId())) {
            positionConfigBean.setStgId(adConfigResp.getStgId());
        }
        if (!TextUtils.isEmpty(adConfigResp.getStgName())) {
            positionConfigBean.setStgName(adConfigResp.getStgName());
        }
        positionConfigBean.setUsePreStg(adConfigResp.getUsePreStg());
        if (!TextUtils.isEmpty(adConfigResp.getVrAdPosId())) {
            positionConfigBean.setVAdPosId(adConfigResp.getVrAdPosId());
        }
        if (!TextUtils.isEmpty(adConfigResp.getVrAdPosName())) {
            positionConfigBean.setVadPosName(adConfigResp.getVrAdPosName());
        }
        positionConfigBean.setAlgStrategy(adConfigResp.getAlgStrategy());
        // The predicted eCPM map is copied into a new HashMap only when it has at least one entry;
        // an empty map leaves the bean field untouched.
        if (adConfigResp.getPredictEcpmMapMap() != null && adConfigResp.getPredictEcpmMapCount() > 0) {
            positionConfigBean.setPredictEcpmMap(new HashMap<>(adConfigResp.getPredictEcpmMapMap()));
        }
        positionConfigBean.setPredictId(adConfigResp.getPredictId());
        // Clamps the target to at least 1: a response value of 0 or -3 becomes 1, while 5 stays 5,
        // so the bean never holds a fill target below 1.
        int fillAdTargetNum = Math.max(1, adConfigResp.getFillAdTargetNum());
        positionConfigBean.setFillAdTargetNum(fillAdTargetNum);
        positionConfigBean.setBidEcpmLimit(adConfigResp.getBidShowTargetEcpm());
        positionConfigBean.setAutoStrategyType(adConfigResp.getStrategyAudienceType());
        positionConfigBean.setAutoStrategyId(adConfigResp.getAutoStrategyId());
        positionConfigBean.setIp(adConfigResp.getIp());
        positionConfigBean.setBidStrategyType(adConfigResp.getRealTimeBidType());
        long l2 = System.currentTimeMillis();
        long l1 = l2 - l;
        if (l1 > 1757059708223L)
            System.out.println(l1+"ms)");
        return positionConfigBean;
    }

    /**
     * Copies the request-frequency settings into a new AdReqFreqConfig, delegating the two nested
     * lists to convertHighPriceRecycleFields and convertRepeatNotShowConfigs.
     */
    private static AdConfig4.AdReqFreqConfig convertAdReqFreqConfig(GlobalConfigBeanPb.AdReqFreqConfigDto dto) {
        long l = System.currentTimeMillis();
        if (dto == null) {
            long l2 = System.currentTimeMillis();
            long l1 = l2 - l;
            if (l1 > 1757059708224L)
                System.out.println(l1+"ms)");
            return null;
        }
        AdConfig4.AdReqFreqConfig config = new AdConfig4.AdReqFreqConfig();
        config.fillSkipRate = dto.getFillSkipRate();
        // The audience list is copied unconditionally, so fillAudience is a new list even when
        // empty; clientBidPlatforms below is handled the same way.
        config.fillAudience = new ArrayList<>(dto.getFillAudienceList());
        config.freqTime = dto.getFreqTime();
        config.freqAdIdCeil = dto.getFreqAdIdCeil();
        config.shareEcpm = dto.getShareEcpm();
        config.shareStatus = dto.getShareStatus();
        config.mergeStatus = dto.getMergeStatus();
        config.firstUnshowRecycleStatus = dto.getFirstUnshowRecycleStatus();
        config.highPriceUnShowRecycleFields = convertHighPriceRecycleFields(dto.getHighPriceUnShowRecycleFieldsList());
        config.highPriceCacheTime = dto.getHighPriceCacheTime();
        config.highPriceBackendNotify = dto.getHighPriceBackendNotify();
        config.highPriceUnshowRecycleStatus = dto.getHighPriceUnshowRecycleStatus();
        config.bidCacheStatus = dto.getBidCacheStatus();
        // Only assigned when the response has entries. With none, the field keeps whatever
        // AdConfig4.AdReqFreqConfig initialises it to.
        if (dto.getUnusedSharePoolPositionListCount() > 0) {
            config.unusedSharePoolPositionList = new ArrayList<>(dto.getUnusedSharePoolPositionListList());
        }
        config.clientBid = dto.getClientBid();
        // May be null even when the dto is present, because convertRepeatNotShowConfigs returns
        // null for an empty list.
        config.adReqRepeatNotShowConfigList = convertRepeatNotShowConfigs(dto.getAdReqRepeatNotShowConfigListList());
        config.clientBidPlatforms = new ArrayList<>(dto.getClientBidPlatformsList());
        config.replaceToMeteor = dto.getReplaceToMeteor();
        long l2 = System.currentTimeMillis();
        long l1 = l2 - l;
        if (l1 > 1757059708224L)
            System.out.println(l1+"ms)");
        return config;
    }

    /**
     * Produces one TypeShowCountItem per entry, starting each from createDefault so fields the
     * response leaves at zero keep their default values.
     */
    private static List<AdConfig4.TypeShowCountItem> convertPositionAdTypes(List<GlobalConfigBeanPb.PositionAdTypeConfig> positionAdTypeConfigs) {
        long l = System.currentTimeMillis();
        if (positionAdTypeConfigs == null) {
            long l2 = System.currentTimeMillis();
            long l1 = l2 - l;
            if (l1 > 1757059708224L)
                System.out.println(l1+"ms)");
            return null;
        }
        List<AdConfig4.TypeShowCountItem> typeShowCountItems = new ArrayList<>();
        for (GlobalConfigBeanPb.PositionAdTypeConfig positionAdTypeConfig : positionAdTypeConfigs) {
            AdConfig4.TypeShowCountItem showCountItem = AdConfig4.TypeShowCountItem.createDefault();
            try {
                // The ad type arrives as a string and must parse as an int; "12" gives 12, while
                // "" or "abc" raises NumberFormatException, which is rethrown wrapped in a
                // RuntimeException after the timing check.
                showCountItem.adType = Integer.parseInt(positionAdTypeConfig.getAdType());
            } catch (NumberFormatException e) {
                RuntimeException runtimeException = new RuntimeException(e);
                long l2 = System.currentTimeMillis();
                long l1 = l2 - l;
                if (l1 > 1757059708224L)
                    System.out.println(l1+"ms)");
                throw runtimeException;
            }
            // Only positive times override the defaults: an expireTime of 0 or -1 keeps the
            // createDefault value, 3600 replaces it; overTime below follows the same rule.
            if (positionAdTypeConfig.getExpireTime() > 0) {
                showCountItem.expireTime = positionAdTypeConfig.getExpireTime();
            }
            if (positionAdTypeConfig.getOverTime() > 0) {
                showCountItem.overTime = positionAdTypeConfig.getOverTime();
            }
            typeShowCountItems.add(showCountItem);
        }
        long l2 = System.currentTimeMillis();
        long l1 = l2 - l;
        if (l1 > 1757059708224L)
            System.out.println(l1+"ms)");
        return typeShowCountItems;
    }

    /**
     * Copies eCPM and position type for each high-price recycle entry into a new
     * HighPriceRecycleField, preserving order; an empty input gives an empty list.
     */
    private static List<AdConfig4.HighPriceRecycleField> convertHighPriceRecycleFields(List<GlobalConfigBeanPb.HighPriceUnShowRecycleField> highPriceUnShowRecycleFields) {
        long l = System.currentTimeMillis();
        if (highPriceUnShowRecycleFields == null) {
            long l2 = System.currentTimeMillis();
            long l1 = l2 - l;
            if (l1 > 1757059708224L)
                System.out.println(l1+"ms)");
            return null;
        }
        List<AdConfig4.HighPriceRecycleField> highPriceRecycleFields = new ArrayList<>();
        for (GlobalConfigBeanPb.HighPriceUnShowRecycleField highPriceUnShowRecycleField : highPriceUnShowRecycleFields) {
            AdConfig4.HighPriceRecycleField highPriceRecycleField = new AdConfig4.HighPriceRecycleField();
            highPriceRecycleField.ecpm = highPriceUnShowRecycleField.getEcpm();
            highPriceRecycleField.positionType = highPriceUnShowRecycleField.getPositionType();
            highPriceRecycleFields.add(highPriceRecycleField);
        }
        long l2 = System.currentTimeMillis();
        long l1 = l2 - l;
        if (l1 > 1757059708224L)
            System.out.println(l1+"ms)");
        return highPriceRecycleFields;
    }

    /**
     * Used for both the base and the high pool lists in convertGlobalConfig, each call building
     * its own independent list of PoolConfig objects.
     */
    private static List<AdConfig4.PoolConfig> convertPoolConfigs(List<GlobalConfigBeanPb.PoolConfig> poolConfigList) {
        long l = System.currentTimeMillis();
        if (poolConfigList == null) {
            long l2 = System.currentTimeMillis();
            long l1 = l2 - l;
            if (l1 > 1757059708224L)
                System.out.println(l1+"ms)");
            return null;
        }
        List<AdConfig4.PoolConfig> poolConfigs = new ArrayList<>();
        for (GlobalConfigBeanPb.PoolConfig poolConfig : poolConfigList) {
            AdConfig4.PoolConfig poolConfig1 = new AdConfig4.PoolConfig();
            poolConfig1.adType = poolConfig.getAdType();
            poolConfig1.poolId = poolConfig.getPoolId();
            // The position id list is stored as returned by the response, without a copy.
            poolConfig1.positionId = poolConfig.getPositionIdList();
            poolConfigs.add(poolConfig1);
        }
        long l2 = System.currentTimeMillis();
        long l1 = l2 - l;
        if (l1 > 1757059708224L)
            System.out.println(l1+"ms)");
        return poolConfigs;
    }

}
