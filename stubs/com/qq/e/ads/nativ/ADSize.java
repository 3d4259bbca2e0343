package com.qq.e.ads.nativ;

/** Stand-in for the Tencent GDT ad SDK's express-ad size in dp (the ad SDK is not rebuilt); -2 is "wrap". */
public class ADSize {
    private final int width;
    private final int height;

    public ADSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
