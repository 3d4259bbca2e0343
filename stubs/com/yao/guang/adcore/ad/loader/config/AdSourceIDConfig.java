package com.yao.guang.adcore.ad.loader.config;

/**
 * Stand-in for the ad SDK's source config bean (com.yao.guang is not served): one ad network as the config
 * server names it, with the keys its SDK starts with. Plain fields, so JSON maps onto it.
 */
public class AdSourceIDConfig {
    public String platform;
    public String appId;
    public String appKey;
    public String appSecret;
    public Integer bidType;

    @Override
    public String toString() {
        return platform + " " + appId + " " + bidType;
    }
}
