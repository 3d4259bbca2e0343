package com.sigmob.sdk.base.models;

import com.sigmob.sdk.base.models.rtb.Ad;

/** Stand-in for the Sigmob SDK's loaded ad unit: the ad it carries. */
public class BaseAdUnit {
    private final Ad ad;

    public BaseAdUnit(Ad ad) {
        this.ad = ad;
    }

    public Ad getAd() {
        return ad;
    }
}
