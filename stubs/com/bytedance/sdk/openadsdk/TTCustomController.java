package com.bytedance.sdk.openadsdk;

/** Stand-in for the Pangle SDK's privacy controller: the app answers which device data the SDK may read. */
public abstract class TTCustomController {

    public boolean alist() {
        return true;
    }

    public String getAndroidId() {
        return "";
    }

    public String getDevImei() {
        return "";
    }

    public String getDevOaid() {
        return "";
    }

    public boolean isCanUseAndroidId() {
        return true;
    }

    public boolean isCanUseLocation() {
        return true;
    }

    public boolean isCanUsePhoneState() {
        return true;
    }
}
