package com.kwad.sdk.api.model;

/** Stand-in for the Kuaishou SDK's extra-reward type marker (the SDK is not rebuilt). */
public @interface KsExtraRewardType {
}
