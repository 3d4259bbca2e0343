package com.bytedance.sdk.openadsdk;

/** Stand-in for the Pangle (CSJ) ad SDK's full-screen video feed ad (the ad SDK is not rebuilt): a feed ad. */
public interface TTDrawFeedAd extends TTFeedAd {
}
