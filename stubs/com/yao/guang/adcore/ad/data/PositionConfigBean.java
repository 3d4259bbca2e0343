package com.yao.guang.adcore.ad.data;

import java.util.ArrayList;

/**
 * Stand-in for the ad SDK's position config bean (com.yao.guang is not served): an ad position as the config
 * server describes it, with its waterfall of ad sources. Plain fields, so JSON maps onto it.
 */
public class PositionConfigBean {

    public String adPosId;
    public String adPosName;
    public int adPositionType;
    public boolean usePresetCache;
    public ArrayList<PositionConfigItem> adConfig;
    public String stgId;
    public String limitStg;
    public ArrayList<String> limitAdId;
    public ArrayList<String> limitPlatform;
    public boolean configFromCache;
    // Set by ConfigConverter from the config server's protobuf answer.
    public String adPositionTypeName;
    public String audienceId;
    public ArrayList<PositionConfigItem> bidConfigs;
    public boolean cacheEmptyAutoPush;
    public boolean cacheNotEmptyAutoBidding;
    public String cpAdPosId;
    public String crowdId;
    public boolean enableCache;
    public boolean enableCacheHighEcpmAdPool;
    public int intervalTime;
    public String moduleId;
    public String moduleName;
    public boolean muted;
    public String stgName;
    public boolean usePreStg;
    public String vAdPosId;
    public String vadPosName;
    public boolean algStrategy;
    public java.util.HashMap<String, Double> predictEcpmMap;
    public String predictId;
    public int fillAdTargetNum;
    public double bidEcpmLimit;
    public int autoStrategyType;
    public String autoStrategyId;
    public String ip;
    public int bidStrategyType;
    /** The pool a high-price or bottom pool config loads into, and its name. */
    public String adPoolId;
    public String adPoolName;
    public int showLimit;
    public double ecpmLimit;
    /** Why a local (cached or preset) config was used instead of the server's; whether it came from the local cache. */
    public String useLocalStgReason;
    public boolean localCacheConfig;

    /** One ad source of a position's waterfall. */
    public static class PositionConfigItem {
        public String adId;
        public String adPlatform;
        public int adType;
        public double ecpmPrice;
        public String adName;
        public int adStyle;
        public String adTypeName;
        public boolean openShare;
        public int priorityS;
        public int property;
        public boolean revealEcpm;
        public int shakeStatus;
        public Double thirdEcpm;
        public boolean useIcon;
        public int weightL;
        public int adPositionType;
        /** The position's fields, copied onto each of its sources by the config loader. */
        public String vAdPosId;
        public String vadPosName;
        public String adProductID;
        public String adPositionID;
        public String stgId;
        public String stgName;
        public String crowdId;
        public String moduleId;
        public String moduleName;
        public String cpAdPosId;
        public String adPosName;
        public String adPositionTypeName;
        public int maxShowCount;
        public double ecpmLimit;
        public boolean muted;
        public String ip;
        public String autoStrategyId;
        public int autoStrategyType;
        public int bidStrategyType;
        public boolean usePresetCache;
        public String useLocalStgReason;

        public void setVAdPosId(String vAdPosId) { this.vAdPosId = vAdPosId; }
        public void setVadPosName(String vadPosName) { this.vadPosName = vadPosName; }
        public void setAdProductID(String adProductID) { this.adProductID = adProductID; }
        public void setAdPositionID(String adPositionID) { this.adPositionID = adPositionID; }
        public void setStgId(String stgId) { this.stgId = stgId; }
        public void setStgName(String stgName) { this.stgName = stgName; }
        public void setCrowdId(String crowdId) { this.crowdId = crowdId; }
        public void setModuleId(String moduleId) { this.moduleId = moduleId; }
        public void setModuleName(String moduleName) { this.moduleName = moduleName; }
        public void setCpAdPosId(String cpAdPosId) { this.cpAdPosId = cpAdPosId; }
        public void setAdPosName(String adPosName) { this.adPosName = adPosName; }
        public void setAdPositionType(int adPositionType) { this.adPositionType = adPositionType; }
        public void setAdPositionTypeName(String adPositionTypeName) { this.adPositionTypeName = adPositionTypeName; }
        public void setMaxShowCount(int maxShowCount) { this.maxShowCount = maxShowCount; }
        public void setEcpmLimit(double ecpmLimit) { this.ecpmLimit = ecpmLimit; }
        public void setMuted(boolean muted) { this.muted = muted; }
        public void setIp(String ip) { this.ip = ip; }
        public void setAutoStrategyId(String autoStrategyId) { this.autoStrategyId = autoStrategyId; }
        public void setAutoStrategyType(int autoStrategyType) { this.autoStrategyType = autoStrategyType; }
        public void setBidStrategyType(int bidStrategyType) { this.bidStrategyType = bidStrategyType; }
        public void setUsePresetCache(boolean usePresetCache) { this.usePresetCache = usePresetCache; }
        public void setUseLocalStgReason(String useLocalStgReason) { this.useLocalStgReason = useLocalStgReason; }

        public String getAdId() {
            return adId;
        }

        public String getAdPlatform() {
            return adPlatform;
        }

        public int getAdType() {
            return adType;
        }

        /** The type of the position the source serves. */
        public int getAdPositionType() {
            return adPositionType;
        }

        public double getEcpmPrice() {
            return ecpmPrice;
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }
        public void setAdName(String adName) {
            this.adName = adName;
        }
        public void setAdPlatform(String adPlatform) {
            this.adPlatform = adPlatform;
        }
        public void setAdStyle(int adStyle) {
            this.adStyle = adStyle;
        }
        public void setAdType(int adType) {
            this.adType = adType;
        }
        public void setAdTypeName(String adTypeName) {
            this.adTypeName = adTypeName;
        }
        public void setOpenShare(boolean openShare) {
            this.openShare = openShare;
        }
        public void setPriorityS(int priorityS) {
            this.priorityS = priorityS;
        }
        public void setProperty(int property) {
            this.property = property;
        }
        public void setRevealEcpm(boolean revealEcpm) {
            this.revealEcpm = revealEcpm;
        }
        public void setShakeStatus(int shakeStatus) {
            this.shakeStatus = shakeStatus;
        }
        public void setThirdEcpm(Double thirdEcpm) {
            this.thirdEcpm = thirdEcpm;
        }
        /** The splash ad shrinks into a small window ("click eye") once it closes. */
        public boolean isUseIcon() {
            return useIcon;
        }

        public void setUseIcon(boolean useIcon) {
            this.useIcon = useIcon;
        }
        public void setWeightL(int weightL) {
            this.weightL = weightL;
        }

        public int getPriorityS() {
            return priorityS;
        }

        public Double getThirdEcpm() {
            return thirdEcpm;
        }

        public int getMaxShowCount() {
            return maxShowCount;
        }

        /** The key the source's shows are counted under (its ad id) when it has a show cap; null without one. */
        public String getRecordShowCountKey() {
            return maxShowCount > 0 ? adId : null;
        }
    }

    public boolean isCacheEmptyAutoPush() {
        return cacheEmptyAutoPush;
    }

    public boolean isCacheNotEmptyAutoBidding() {
        return cacheNotEmptyAutoBidding;
    }

    public String getAdPosId() {
        return adPosId;
    }

    public int getAdPositionType() {
        return adPositionType;
    }

    public void setAdPositionType(int adPositionType) {
        this.adPositionType = adPositionType;
    }

    public boolean isUsePresetCache() {
        return usePresetCache;
    }

    public void setUsePresetCache(boolean usePresetCache) {
        this.usePresetCache = usePresetCache;
    }

    public ArrayList<PositionConfigItem> getAdConfig() {
        return adConfig;
    }

    public void setAdPosId(String adPosId) {
        this.adPosId = adPosId;
    }

    public String getStgId() {
        return stgId;
    }

    public String getLimitStg() {
        return limitStg;
    }

    public ArrayList<String> getLimitAdId() {
        return limitAdId;
    }

    public ArrayList<String> getLimitPlatform() {
        return limitPlatform;
    }

    public boolean isConfigFromCache() {
        return configFromCache;
    }

    public void setConfigFromCache(boolean configFromCache) {
        this.configFromCache = configFromCache;
    }

    public void setAdConfig(ArrayList<PositionConfigItem> adConfig) {
        this.adConfig = adConfig;
    }
    public void setAdPositionTypeName(String adPositionTypeName) {
        this.adPositionTypeName = adPositionTypeName;
    }
    public void setAdPosName(String adPosName) {
        this.adPosName = adPosName;
    }
    public void setAudienceId(String audienceId) {
        this.audienceId = audienceId;
    }
    public void setBidConfigs(ArrayList<PositionConfigItem> bidConfigs) {
        this.bidConfigs = bidConfigs;
    }
    public void setCacheEmptyAutoPush(boolean cacheEmptyAutoPush) {
        this.cacheEmptyAutoPush = cacheEmptyAutoPush;
    }
    public void setCacheNotEmptyAutoBidding(boolean cacheNotEmptyAutoBidding) {
        this.cacheNotEmptyAutoBidding = cacheNotEmptyAutoBidding;
    }
    public void setCpAdPosId(String cpAdPosId) {
        this.cpAdPosId = cpAdPosId;
    }
    public void setCrowdId(String crowdId) {
        this.crowdId = crowdId;
    }
    public void setEnableCache(boolean enableCache) {
        this.enableCache = enableCache;
    }
    public void setEnableCacheHighEcpmAdPool(boolean enableCacheHighEcpmAdPool) {
        this.enableCacheHighEcpmAdPool = enableCacheHighEcpmAdPool;
    }
    public void setIntervalTime(int intervalTime) {
        this.intervalTime = intervalTime;
    }
    public void setLimitAdId(ArrayList<String> limitAdId) {
        this.limitAdId = limitAdId;
    }
    public void setLimitPlatform(ArrayList<String> limitPlatform) {
        this.limitPlatform = limitPlatform;
    }
    public void setLimitStg(String limitStg) {
        this.limitStg = limitStg;
    }
    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }
    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }
    public void setMuted(boolean muted) {
        this.muted = muted;
    }
    public void setStgId(String stgId) {
        this.stgId = stgId;
    }
    public void setStgName(String stgName) {
        this.stgName = stgName;
    }
    public void setUsePreStg(boolean usePreStg) {
        this.usePreStg = usePreStg;
    }
    public void setVAdPosId(String vAdPosId) {
        this.vAdPosId = vAdPosId;
    }
    public void setVadPosName(String vadPosName) {
        this.vadPosName = vadPosName;
    }
    public void setAlgStrategy(boolean algStrategy) {
        this.algStrategy = algStrategy;
    }
    public void setPredictEcpmMap(java.util.HashMap<String, Double> predictEcpmMap) {
        this.predictEcpmMap = predictEcpmMap;
    }
    public void setPredictId(String predictId) {
        this.predictId = predictId;
    }
    public void setFillAdTargetNum(int fillAdTargetNum) {
        this.fillAdTargetNum = fillAdTargetNum;
    }
    public void setBidEcpmLimit(double bidEcpmLimit) {
        this.bidEcpmLimit = bidEcpmLimit;
    }
    public void setAutoStrategyType(int autoStrategyType) {
        this.autoStrategyType = autoStrategyType;
    }
    public void setAutoStrategyId(String autoStrategyId) {
        this.autoStrategyId = autoStrategyId;
    }
    public void setIp(String ip) {
        this.ip = ip;
    }
    public void setBidStrategyType(int bidStrategyType) {
        this.bidStrategyType = bidStrategyType;
    }

    public String getAdPoolId() { return adPoolId; }
    public String getAdPoolName() { return adPoolName; }
    public String getAdPosName() { return adPosName; }
    public String getAdPositionTypeName() { return adPositionTypeName; }
    public String getAutoStrategyId() { return autoStrategyId; }
    public int getAutoStrategyType() { return autoStrategyType; }
    public ArrayList<PositionConfigItem> getBidConfigs() { return bidConfigs != null ? bidConfigs : new ArrayList<>(); }
    public int getBidStrategyType() { return bidStrategyType; }
    public String getCpAdPosId() { return cpAdPosId; }
    public String getCrowdId() { return crowdId; }
    public double getEcpmLimit() { return ecpmLimit; }
    public String getIp() { return ip; }
    public String getModuleId() { return moduleId; }
    public String getModuleName() { return moduleName; }
    public boolean getMuted() { return muted; }
    public int getShowLimit() { return showLimit; }
    public String getStgName() { return stgName; }
    public String getVAdPosId() { return vAdPosId; }
    public String getVadPosName() { return vadPosName; }
    public String getUseLocalStgReason() { return useLocalStgReason; }
    public void setUseLocalStgReason(String useLocalStgReason) { this.useLocalStgReason = useLocalStgReason; }
    public void setLocalCacheConfig(boolean localCacheConfig) { this.localCacheConfig = localCacheConfig; }
    public boolean isAlgStrategy() { return algStrategy; }
    public boolean isUsePreStg() { return usePreStg; }

    /** A bidding strategy: the server gave the position a bid strategy type. */
    public boolean isBidStrategy() { return bidStrategyType != 0; }

    /** No source to load: neither a waterfall nor bidding sources. */
    public boolean isEmpty() {
        return (adConfig == null || adConfig.isEmpty()) && (bidConfigs == null || bidConfigs.isEmpty());
    }

    public int getFillAdTargetNum() {
        return fillAdTargetNum;
    }
}
