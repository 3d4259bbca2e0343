package com.qq.e.comm.managers;

import java.util.Map;

/** Stand-in for the Tencent GDT ad SDK's manager (the ad SDK is not rebuilt): no buyer id or SDK info without the SDK. */
public class GDTAdManager {
    public String getBuyerId(Map<String, Object> extras) {
        return "";
    }

    public String getSDKInfo(String posId) {
        return "";
    }

    /** No downloaded app waits to be installed or opened here: no dialog is shown (0). */
    public int showOpenOrInstallAppDialog(com.qq.e.ads.dfa.GDTAppDialogClickListener listener) {
        return 0;
    }
}
