/*
 * Builds one flat JSON stat record and hands it under a single key to StatReporter. The record
 * combines the call's own arguments, SDK and app values from SdkManager, and selected fields
 * copied out of an optional request object (postJson) and an optional result object. A null input
 * only leaves its fields out, and objects nested in result are copied only when they are present.
 * All filling happens inside one try block, so if a step throws, everything put before it is still
 * submitted. When debugging is on, the record is also logged, and the method prints its own run
 * time when that exceeds a fixed threshold.
 */
package unnamed;

import org.json.JSONObject;

public class EventReporter7 {
    /**
     * The scalar arguments are written before either JSON object is read, so they survive a
     * failure while copying postJson or result. With org.json, putting a null exceptionStr removes
     * that key instead of storing null.
     */
    public static void logEvent(JSONObject postJson, JSONObject result, int pos, String errorMsg, long costTime, long taskId, long handleTime, String exceptionStr) {
        // The clock is read before any work, so the elapsed figure at the end covers building,
        // logging and submitting.
        long startTime = System.currentTimeMillis();
        // The key is computed once and reused for both the debug log and the submit, so both
        // always name the same stat.
        String statReportKey = StringCodec.decode("");
        JSONObject reportData = new JSONObject();
        try {
            // The app config is optional; when getAppConfig returns null, that field is left out
            // of the record rather than written as null.
            MemberSignature config = AdManager.getAppConfig(StringCodec.decode(""));
            if (config != null) {
                reportData.put(StringCodec.decode(""), config.methodName);
            }
            reportData.put(StringCodec.decode(""), SdkManager.getSdkVersionCode());
            reportData.put(StringCodec.decode(""), SdkManager.getAppVersion());
            reportData.put(StringCodec.decode(""), SdkManager.getAppKey());
            reportData.put(StringCodec.decode(""), pos);
            reportData.put(StringCodec.decode(""), handleTime);
            reportData.put(StringCodec.decode(""), taskId);
            reportData.put(StringCodec.decode(""), costTime);
            reportData.put(StringCodec.decode(""), exceptionStr);
            // Each opt getter returns the given default when the key is missing or has the wrong
            // type. So for a present postJson every put gets a value: an empty string for the text
            // fields and -1 for the numbers.
            if (postJson != null) {
                reportData.put(StringCodec.decode(""), postJson.optString(StringCodec.decode(""), ""));
                reportData.put(StringCodec.decode(""), postJson.optString(StringCodec.decode(""), ""));
                reportData.put(StringCodec.decode(""), postJson.optString(StringCodec.decode(""), ""));
                reportData.put(StringCodec.decode(""), postJson.optString(StringCodec.decode(""), ""));
                reportData.put(StringCodec.decode(""), postJson.optInt(StringCodec.decode(""), -1));
                reportData.put(StringCodec.decode(""), postJson.optString(StringCodec.decode(""), ""));
                reportData.put(StringCodec.decode(""), postJson.optString(StringCodec.decode(""), ""));
                reportData.put(StringCodec.decode(""), postJson.optString(StringCodec.decode(""), ""));
                reportData.put(StringCodec.decode(""), postJson.optString(StringCodec.decode(""), ""));
                reportData.put(StringCodec.decode(""), postJson.optString(StringCodec.decode(""), ""));
                reportData.put(StringCodec.decode(""), postJson.optString(StringCodec.decode(""), ""));
                // The cast makes the literal a double, so the optDouble(String, double) overload
                // is the one called.
                reportData.put(StringCodec.decode(""), postJson.optDouble(StringCodec.decode(""), (double) -1));
            }
            if (result != null) {
                // Defaults from result are not uniform: most numbers fall back to 0, but this int
                // and two of the doubles fall back to -1. Readers of the record cannot treat 0 as
                // "missing" everywhere.
                reportData.put(StringCodec.decode(""), result.optInt(StringCodec.decode(""), -1));
                reportData.put(StringCodec.decode(""), result.optString(StringCodec.decode(""), ""));
                reportData.put(StringCodec.decode(""), result.optString(StringCodec.decode(""), ""));
                reportData.put(StringCodec.decode(""), result.optString(StringCodec.decode(""), ""));
                reportData.put(StringCodec.decode(""), result.optString(StringCodec.decode(""), ""));
                reportData.put(StringCodec.decode(""), result.optString(StringCodec.decode(""), ""));
                reportData.put(StringCodec.decode(""), result.optString(StringCodec.decode(""), ""));
                reportData.put(StringCodec.decode(""), result.optString(StringCodec.decode(""), ""));
                // The int is turned into a string by concatenation, so 7 becomes "7" and a missing
                // key becomes "0".
                reportData.put(StringCodec.decode(""), "" + result.optInt(StringCodec.decode(""), 0));
                reportData.put(StringCodec.decode(""), result.optString(StringCodec.decode(""), ""));
                reportData.put(StringCodec.decode(""), result.optString(StringCodec.decode(""), ""));
                reportData.put(StringCodec.decode(""), result.optString(StringCodec.decode(""), ""));
                reportData.put(StringCodec.decode(""), result.optInt(StringCodec.decode(""), 0));
                reportData.put(StringCodec.decode(""), result.optInt(StringCodec.decode(""), 0));
                reportData.put(StringCodec.decode(""), result.optInt(StringCodec.decode(""), 0));
                reportData.put(StringCodec.decode(""), result.optDouble(StringCodec.decode(""), (double) 0));
                reportData.put(StringCodec.decode(""), result.optDouble(StringCodec.decode(""), (double) -1));
                reportData.put(StringCodec.decode(""), result.optDouble(StringCodec.decode(""), (double) -1));
                reportData.put(StringCodec.decode(""), result.optLong(StringCodec.decode(""), 0));
                reportData.put(StringCodec.decode(""), result.optLong(StringCodec.decode(""), 0));
                // These two fields are stored as booleans: true only for a positive int. A missing
                // key, 0 or a negative value all give false.
                reportData.put(StringCodec.decode(""), result.optInt(StringCodec.decode(""), 0) > 0);
                reportData.put(StringCodec.decode(""), result.optInt(StringCodec.decode(""), 0) > 0);
                reportData.put(StringCodec.decode(""), result.optInt(StringCodec.decode(""), 0));
                reportData.put(StringCodec.decode(""), result.optInt(StringCodec.decode(""), 0));
                reportData.put(StringCodec.decode(""), result.optInt(StringCodec.decode(""), 0));
                reportData.put(StringCodec.decode(""), result.optInt(StringCodec.decode(""), 0));
                reportData.put(StringCodec.decode(""), result.optString(StringCodec.decode(""), ""));
                // optJSONObject returns null for a missing or non-object value, so each nested
                // block is skipped instead of throwing.
                JSONObject locationObj = result.optJSONObject(StringCodec.decode(""));
                if (locationObj != null) {
                    reportData.put(StringCodec.decode(""), locationObj.optString(StringCodec.decode(""), ""));
                    reportData.put(StringCodec.decode(""), locationObj.optString(StringCodec.decode(""), ""));
                    // Which constant is written depends on whether the location field equals a
                    // decoded constant. Either choice is run through decode before being stored.
                    String str = StringCodec.decode(StringCodec.decode("").equals(locationObj.optString(StringCodec.decode(""), "")) ? "" : "");
                    reportData.put(StringCodec.decode(""), str);
                    reportData.put(StringCodec.decode(""), locationObj.optString(StringCodec.decode(""), ""));
                    reportData.put(StringCodec.decode(""), locationObj.optInt(StringCodec.decode(""), 0));
                }
                JSONObject taskContext = result.optJSONObject(StringCodec.decode(""));
                if (taskContext != null) {
                    reportData.put(StringCodec.decode(""), taskContext.optString(StringCodec.decode(""), ""));
                    reportData.put(StringCodec.decode(""), taskContext.optString(StringCodec.decode(""), ""));
                }
                JSONObject addData = result.optJSONObject(StringCodec.decode(""));
                if (addData != null) {
                    reportData.put(StringCodec.decode(""), addData.optString(StringCodec.decode(""), ""));
                    reportData.put(StringCodec.decode(""), addData.optString(StringCodec.decode(""), ""));
                }
            }
        } catch (Exception e) {
            // whatever was collected so far is still reported
        }
        // The log runs after the try block, so it shows the record exactly as submitted, including
        // a partly filled one.
        if (SdkManager.isDebugEnabled()) {
            Logger7.logInfo(StringCodec.decode(""), StringCodec.decode("") + statReportKey + " " + reportData.toString());
        }
        // Submission happens on every call, even when the record is empty because the first put
        // threw.
        StatReporter.getInstance().submit(statReportKey, reportData);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708374L) {
            System.out.println(elapsed + "");
        }
    }
}
