package com.qq.e.ads.cfg;

/** Stand-in for the Tencent GDT ad SDK's video settings (the ad SDK is not rebuilt): the defaults, built. */
public class VideoOption {

    public static class Builder {
        public Builder setAutoPlayMuted(boolean muted) {
            return this;
        }

        public Builder setDetailPageMuted(boolean muted) {
            return this;
        }

        public Builder setAutoPlayPolicy(int policy) {
            return this;
        }

        public VideoOption build() {
            return new VideoOption();
        }
    }
}
