package com.qq.e.comm.managers.status;

/** Stand-in for the Tencent GDT ad SDK's version info (the ad SDK is not rebuilt): no plug-in is loaded. */
public class SDKStatus {
    public static int getPluginVersion() {
        return 0;
    }
}
