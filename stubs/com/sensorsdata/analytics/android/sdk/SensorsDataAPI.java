package com.sensorsdata.analytics.android.sdk;

import org.json.JSONObject;

/** Stand-in for the SensorsData analytics SDK (not served): analytics accept calls and send nothing. */
public class SensorsDataAPI {
    private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();

    public static SensorsDataAPI sharedInstance() {
        return INSTANCE;
    }

    public void registerSuperProperties(JSONObject properties) {
    }

    public void track(String eventName, JSONObject properties) {
    }
}
