package com.sensorsdata.analytics.android.autotrack.aop;

import android.view.View;
import android.widget.RadioGroup;

/** Stand-in for the SensorsData auto-track helper (not served): the click hook records nothing. */
public class SensorsDataAutoTrackHelper {
    public static void trackViewOnClick(View view) {
    }

    public static void trackRadioGroup(RadioGroup group, int checkedId) {
    }
}
