package com.bytedance.sdk.openadsdk;

/** Stand-in for the Pangle (CSJ) ad SDK's feed ad (the ad SDK is not rebuilt): a native ad. */
public interface TTFeedAd extends TTNativeAd {
}
