package com.sigmob.windad;

/** Stand-in for the Sigmob SDK's privacy controller: the app answers which device data the SDK may read. */
public abstract class WindCustomController {

    public boolean isCanUseAppList() {
        return true;
    }

    public boolean isCanUsePhoneState() {
        return true;
    }

    public String getDevImei() {
        return "";
    }

    public String getDevOaid() {
        return "";
    }
}
