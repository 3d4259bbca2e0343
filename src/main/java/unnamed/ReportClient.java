/*
 * Sends three small JSON POST reports to the SDK server: an event result, a refresh delay in
 * minutes, and the device id. Only the device-id report hands its answer and errors to the
 * caller's listeners; the other two pass null listeners.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

/** ConfigManager 的上报：事件结果、刷新间隔与设备信息（设备信息的应答是配置中心的加载结果）。 */
public class ReportClient extends BaseRequest {

    public ReportClient(Context context) {
        super(context);
    }

    @Override
    public String getBaseUrl() {
        return getSdkServerUrl();
    }

    public void submitResult(int eventType, String params) {
        postJson("event", body("type", eventType, "params", params), null, null);
    }

    public void reportCount(int delayMinutes) {
        postJson("count", body("delay", delayMinutes, null, null), null, null);
    }

    public void uploadDeviceInfo(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        postJson("device", body("deviceId", DeviceUtils.getDeviceId(context), null, null), listener, errorListener);
    }

    /**
     * Puts one key, or a second one when key2 is non-null; body("delay", 5, null, null) gives
     * {"delay":5}. A JSONException is only printed, so a partly filled body is still posted.
     */
    private static JSONObject body(String key, Object value, String key2, Object value2) {
        JSONObject body = new JSONObject();
        try {
            body.put(key, value);
            if (key2 != null) {
                body.put(key2, value2);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return body;
    }
}
