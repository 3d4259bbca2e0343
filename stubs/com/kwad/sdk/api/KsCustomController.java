package com.kwad.sdk.api;

/** Stand-in for the Kuaishou SDK's privacy controller: the app answers which device data the SDK may read. */
public abstract class KsCustomController {

    public boolean canReadLocation() {
        return true;
    }

    public boolean canUsePhoneState() {
        return true;
    }

    public String getImei() {
        return "";
    }

    public String getOaid() {
        return "";
    }

    public boolean canUseOaid() {
        return true;
    }

    public boolean canReadInstalledPackages() {
        return true;
    }

    public boolean canUseNetworkState() {
        return true;
    }

    public String getAndroidId() {
        return "";
    }
}
