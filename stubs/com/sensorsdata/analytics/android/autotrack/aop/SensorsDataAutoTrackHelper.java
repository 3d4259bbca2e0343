package com.sensorsdata.analytics.android.autotrack.aop;

import android.view.View;
import android.widget.RadioGroup;

/** Stand-in for the SensorsData analytics SDK (not served): click tracking hooks that record nothing. */
public class SensorsDataAutoTrackHelper {
    public static void trackViewOnClick(View view) {
    }

    public static void trackRadioGroup(RadioGroup group, int checkedId) {
    }
}
