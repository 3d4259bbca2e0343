package com.yao.guang.adsource.gdtsource.apk;

/** Stand-in for the com.yao.guang SDK's GDT download-ad kinds (not served): what the ad's button does. */
public final class GdtApkType {

    public enum Type {
        NO_APP, INSTALL, OPEN
    }

    private GdtApkType() {
    }
}
