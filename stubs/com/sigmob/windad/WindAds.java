package com.sigmob.windad;

import android.content.Context;

/** Stand-in for the Sigmob ad SDK's entry (not served): keeps the options it was started with; no network is reached. */
public class WindAds {

    private static final WindAds INSTANCE = new WindAds();
    private WindAdOptions options;

    public static WindAds sharedAds() {
        return INSTANCE;
    }

    public boolean startWithOptions(Context context, WindAdOptions adOptions) {
        options = adOptions;
        return true;
    }

    public static String getVersion() {
        return "0";
    }

    /** The bid token; the stand-in SDK has none. */
    public String getSDKToken() {
        return "";
    }
}
