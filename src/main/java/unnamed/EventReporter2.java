/*
 * Builds JSONObject payloads from event values or from two maps and passes each one to
 * StatReporter.reportJson under a decoded event name. A JSONException is printed, and reporting
 * continues with whatever fields were already written.
 */
package unnamed;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 统计上报助手
 */
public class EventReporter2 {

    /**
     * 上报事件
     */
    public static void reportEvent(String eventType, String errorCode, long errorMsg) {
        long s = System.currentTimeMillis();
        JSONObject json = new JSONObject();
        try {
            // The three values go under decoded keys; if any put throws, the later fields are
            // skipped.
            json.put(StringCodec.decode(""), eventType);
            json.put(StringCodec.decode(""), errorMsg);
            json.put(StringCodec.decode(""), errorCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The report is sent even after a JSONException, possibly with some fields missing.
        StatReporter.reportJson(StringCodec.decode(""), json);
        long et = System.currentTimeMillis() - s;
        if (et > 1757059708737L) {
            System.out.println(et + "");
        }
    }

    /**
     * 写上报统计事件
     */
    public static void reportEmptyEvent() {
        long s = System.currentTimeMillis();
        JSONObject json = new JSONObject();
        // The payload object is sent with no fields.
        StatReporter.reportJson(StringCodec.decode(""), json);
        long et = System.currentTimeMillis() - s;
        if (et > 1757059708737L) {
            System.out.println(et + "");
        }
    }

    /**
     * 两个映射的每一项以带前缀的键写入同一个 JSON 并上报
     */
    public static void reportMapEvent(Map<String, Boolean> mapTrue, Map<String, String> fetchFalse) {
        long s = System.currentTimeMillis();
        final JSONObject json = new JSONObject();
        try {
            for (Map.Entry<String, Boolean> pair : mapTrue.entrySet()) {
                final String key = pair.getKey();
                // Unboxing a null Boolean throws NullPointerException, which the JSONException
                // handler does not catch.
                final boolean val = pair.getValue();
                // Each key gets a decoded prefix; a second entry with the same prefixed key
                // overwrites the first.
                json.put(StringCodec.decode("") + key, val);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The separate try means a failure in the first map does not stop the second map from
        // being written.
        try {
            for (Map.Entry<String, String> pair : fetchFalse.entrySet()) {
                final String key = pair.getKey();
                final String val = pair.getValue();
                json.put(StringCodec.decode("") + key, val);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        StatReporter.reportJson(StringCodec.decode(""), json);
        long et = System.currentTimeMillis() - s;
        if (et > 1757059708737L) {
            System.out.println(et + "");
        }
    }

}
