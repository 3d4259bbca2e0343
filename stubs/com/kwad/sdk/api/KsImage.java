package com.kwad.sdk.api;

/** Stand-in for the Kuaishou ad SDK's image of an ad (the ad SDK is not rebuilt): its address. */
public interface KsImage {
    String getImageUrl();
}
