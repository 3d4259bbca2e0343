package com.baidu.mobads.sdk.api;

import java.util.LinkedHashMap;

/** Stand-in for the Baidu ad SDK's FullScreenVideoAd (the ad SDK is not rebuilt): the bidding results a loader reports to it. */
public class FullScreenVideoAd {

    public void biddingSuccess(LinkedHashMap<String, Object> params, BiddingListener listener) {
    }

    public void biddingFail(LinkedHashMap<String, Object> params, BiddingListener listener) {
    }
}
