package com.kwad.sdk.api;

/** Stand-in for the Kuaishou SDK's video play options (the SDK is not rebuilt). */
public class KsVideoPlayConfig {

    /**
     * Stored but never read here; the real option sets landscape playback.
     */
    private boolean showLandscape;
    private boolean videoSoundEnable = true;

    public void setVideoSoundEnable(boolean enable) {
        videoSoundEnable = enable;
    }

    public boolean isVideoSoundEnable() {
        return videoSoundEnable;
    }

    public static class Builder {
        private final KsVideoPlayConfig config = new KsVideoPlayConfig();

        public Builder showLandscape(boolean showLandscape) {
            config.showLandscape = showLandscape;
            return this;
        }

        public KsVideoPlayConfig build() {
            return config;
        }
    }
}
