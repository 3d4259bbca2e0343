package com.sensorsdata.analytics.android.sdk.jsbridge;

import android.view.View;

/** Stand-in for the SensorsData analytics SDK (not served): its WebView hook; the caller loads the page itself. */
public class JSHookAop {
    public static void loadUrl(View webView, String url) {
    }
}
