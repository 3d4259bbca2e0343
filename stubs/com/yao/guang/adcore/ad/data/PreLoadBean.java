package com.yao.guang.adcore.ad.data;

import java.util.List;

/**
 * Stand-in for the ad SDK's preload config bean (com.yao.guang is not served): how many positions load at once
 * and which positions the config server asks to preload. Plain fields, so JSON maps onto it.
 */
public class PreLoadBean {
    public int adLoadQueueSize;
    public List<AdConfigBean> positionList;

    /** One position to preload: its id and the virtual position id it loads under, when set. */
    public static class AdConfigBean {
        public String adPosId;
        public String vAdPosId;
    }
}
