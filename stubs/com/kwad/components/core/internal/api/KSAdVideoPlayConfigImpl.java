package com.kwad.components.core.internal.api;

import com.kwad.sdk.api.KsAdVideoPlayConfig;

/** Stand-in for the Kuaishou ad SDK's video play settings (the ad SDK is not rebuilt): keeps the sound switch. */
public class KSAdVideoPlayConfigImpl implements KsAdVideoPlayConfig {

    private boolean videoSoundEnable = true;

    @Override
    public void setVideoSoundEnable(boolean enable) {
        this.videoSoundEnable = enable;
    }

    public boolean isVideoSoundEnable() {
        return videoSoundEnable;
    }
}
