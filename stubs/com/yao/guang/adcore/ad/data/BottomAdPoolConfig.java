package com.yao.guang.adcore.ad.data;

import java.util.List;

/**
 * Stand-in for the ad SDK's bottom (fallback) ad pool config (com.yao.guang is not served): the pools kept
 * filled so a position always has an ad, and the pools loaded when a position's load failed.
 */
public class BottomAdPoolConfig {
    public List<SuccessPositionConfigItem> poolConfigs;
    public List<ErrorPositionConfigItem> errorPoolConfigs;

    public BottomAdPoolConfig(List<SuccessPositionConfigItem> poolConfigs, List<ErrorPositionConfigItem> errorPoolConfigs) {
        this.poolConfigs = poolConfigs;
        this.errorPoolConfigs = errorPoolConfigs;
    }

    /** One bottom pool: a position with the id of the pool it loads into. */
    public static class BottomAdPoolConfigItem extends PositionConfigBean {
    }

    /** A pool kept filled up to minCacheAdCount ads. */
    public static class SuccessPositionConfigItem extends BottomAdPoolConfigItem {
        public int minCacheAdCount;
    }

    /** A pool loaded after a failure, with the error it answers. */
    public static class ErrorPositionConfigItem extends BottomAdPoolConfigItem {
        public String errorMsg;
    }
}
