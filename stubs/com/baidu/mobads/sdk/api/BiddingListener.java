package com.baidu.mobads.sdk.api;

import java.util.HashMap;

/** Stand-in for the Baidu ad SDK's bidding-result callback (the ad SDK is not rebuilt). */
public interface BiddingListener {
    void onBiddingResult(boolean success, String message, HashMap<String, Object> extra);
}
