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

    /** One ad source of a position's waterfall. */
    public static class PositionConfigItem {
        public String adId;
        public String adPlatform;
        public int adType;
        public double ecpmPrice;
        /** The splash ad shrinks into a small window ("click eye") once it closes. */
        public boolean useIcon;

        public boolean isUseIcon() {
            return useIcon;
        }

        public String getAdId() {
            return adId;
        }

        public String getAdPlatform() {
            return adPlatform;
        }

        public int getAdType() {
            return adType;
        }

        public double getEcpmPrice() {
            return ecpmPrice;
        }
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
}
