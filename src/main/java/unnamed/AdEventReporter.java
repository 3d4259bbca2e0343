/*
 * Sends an SDK error as one stat event. It builds a JSON object holding the message and the host
 * package name, then hands it to StatReporter either at once or through the async path. If the
 * JSON cannot be built, the report is dropped silently.
 */
package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 调试时把 SDK 的异常情况（例如取不到设备 id）作为一条统计事件上报。
 */
public final class AdEventReporter {
    private static final String EVENT_KEY = "sdk_error";

    private AdEventReporter() {
    }

    /** immediate 为 true 时立即上报，否则交给后台线程。 */
    public static void report(Context context, String message, boolean immediate) {
        JSONObject data = new JSONObject();
        try {
            data.put("message", message);
            data.put("package", context.getPackageName());
        } catch (JSONException e) {
            return;
        }
        if (immediate) {
            StatReporter.getInstance().submit(EVENT_KEY, data);
        } else {
            StatReporter.getInstance().submitAsync(EVENT_KEY, data);
        }
    }
}
