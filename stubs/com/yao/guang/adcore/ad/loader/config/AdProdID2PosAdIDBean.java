package com.yao.guang.adcore.ad.loader.config;

/**
 * Stand-in for the ad SDK's product-id to position-id bean (com.yao.guang is not served): which ad position
 * an app's product id maps to. Plain fields, so JSON maps onto it.
 */
public class AdProdID2PosAdIDBean {
    public String productID;
    public String positionId;
}
