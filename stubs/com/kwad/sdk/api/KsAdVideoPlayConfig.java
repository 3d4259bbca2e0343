package com.kwad.sdk.api;

/** Stand-in for the Kuaishou ad SDK's video play settings (the ad SDK is not rebuilt). */
public interface KsAdVideoPlayConfig {
    void setVideoSoundEnable(boolean enable);
}
