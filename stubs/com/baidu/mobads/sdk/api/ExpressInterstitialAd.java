package com.baidu.mobads.sdk.api;

import java.util.LinkedHashMap;

/** Stand-in for the Baidu ad SDK's ExpressInterstitialAd (the ad SDK is not rebuilt): the bidding results a loader reports to it. */
public class ExpressInterstitialAd {

    public void biddingSuccess(LinkedHashMap<String, Object> params, BiddingListener listener) {
    }

    public void biddingFail(LinkedHashMap<String, Object> params, BiddingListener listener) {
    }
}
