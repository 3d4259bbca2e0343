package com.yao.guang.adcore.ad.data;

import java.util.List;

/**
 * Stand-in for the ad SDK's high-eCPM position config bean (com.yao.guang is not served): the positions whose
 * ads the config server asks to preload at a high price. Plain fields, so JSON maps onto it.
 */
public class HighEcpmPositionConfigBean {
    public String vAdPosId;
    /** The high-price pools and the pools loaded after a failure. */
    public List<HighEcpmPositionConfigItem> poolConfigs;
    public List<HighEcpmPositionConfigItem> errorPoolConfigs;
    /** The bottom (fallback) pools, kept by BottomAdPoolManager. */
    public List<BottomAdPoolConfig.SuccessPositionConfigItem> bottomAdPoolConfigs;
    public List<BottomAdPoolConfig.ErrorPositionConfigItem> errorBottomAdPoolConfigs;

    /**
     * One high-price pool: a position with its pool id, how many ads it keeps cached, and the retry delays
     * (seconds, from minDuration to maxDuration in stepCount steps).
     */
    public static class HighEcpmPositionConfigItem extends PositionConfigBean {
        public int minCacheCount;
        public int minDuration;
        public int maxDuration;
        public int stepCount;
    }
}
