package com.bytedance.sdk.openadsdk;

/** Stand-in for the Pangle (CSJ) ad SDK's image of an ad (the ad SDK is not rebuilt): its address. */
public interface TTImage {
    String getImageUrl();
}
