package com.yao.guang.adcore.ad.data;

/**
 * Stand-in for the ad SDK's high-eCPM position config bean (com.yao.guang is not served): the positions whose
 * ads the config server asks to preload at a high price. Plain fields, so JSON maps onto it.
 */
public class HighEcpmPositionConfigBean {
    public String vAdPosId;
}
