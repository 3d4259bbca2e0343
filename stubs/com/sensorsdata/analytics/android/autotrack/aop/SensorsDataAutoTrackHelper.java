package com.sensorsdata.analytics.android.autotrack.aop;

import android.view.View;

/** Stand-in for the SensorsData auto-track helper (not served): the click hook records nothing. */
public class SensorsDataAutoTrackHelper {
    public static void trackViewOnClick(View view) {
    }
}
