package com.yao.guang.adcore.global;

/** Stand-in for the ad SDK's ad-type enum (com.yao.guang is not served): the types the mediation code names. */
public enum AdSourceType {
    ERROR, OTHER, FEED, INTERACTION, REWARD_VIDEO, SPLASH, FULL_VIDEO, BANNER
}
