/*
 * Static helpers for event reporting: they read the device manufacturer, merge or copy keys
 * between JSONObjects, pick between two ints, and build device or user JSON handed to
 * EventTracker2. Every method times itself in milliseconds and prints the elapsed time when it
 * exceeds a fixed threshold. Most methods swallow exceptions, so a failure part-way leaves the
 * target JSON partly filled.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportUtils2 {
    /**
     * Returns the trimmed Build.MANUFACTURER, replaced by an encoded name when it matches one of
     * the encoded names ignoring case; a null manufacturer yields an encoded default instead.
     */
    public static String getRomType() {
        long startTime = System.currentTimeMillis();
        String manufacturer = Build.MANUFACTURER;
        String romName;
        if (manufacturer == null) {
            romName = StringCodec.encode("");
        } else {
            romName = manufacturer.trim();
        }

        // An empty name skips every comparison and is returned as is; any exception is swallowed
        // and the name found so far is returned.
        try {
            if (!TextUtils.isEmpty(romName)) {
                if (StringCodec.encode("").equalsIgnoreCase(romName)) {
                    romName = StringCodec.encode("");
                } else if (StringCodec.encode("").equalsIgnoreCase(romName)) {
                    romName = StringCodec.encode("");
                } else {
                    if (StringCodec.encode("").equalsIgnoreCase(romName)) {
                        romName = StringCodec.encode("");
                    }
                }
            }
        } catch (Exception e) {
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708740L) {
            System.out.println(elapsed + "");
        }
        return romName;
    }

    /**
     * Copies every key of fromJson into toJson, first dropping a toJson key that differs only in
     * letter case; for example toJson {"Name":1} merged with fromJson {"name":2} ends as
     * {"name":2}.
     */
    public static void mergeJsonIgnoreCase(JSONObject fromJson, JSONObject toJson) {
        long startTime = System.currentTimeMillis();
        try {
            Iterator<String> iterator = fromJson.keys();

            while(iterator.hasNext()) {
                String key1 = iterator.next();
                Iterator<String> toIterator = toJson.keys();

                while(toIterator.hasNext()) {
                    String key2 = toIterator.next();
                    // An empty fromJson key never matches, so it is put without removing anything.
                    if (!TextUtils.isEmpty(key1) && key1.toLowerCase().equals(key2.toLowerCase())) {
                        toJson.remove(key2);
                        // Leaving the loop right after the removal keeps the toJson key iterator
                        // from being advanced over a changed key set.
                        break;
                    }
                }

                toJson.put(key1, fromJson.get(key1));
            }
        } catch (Exception e) {
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708740L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Returns number unless targetValue is 0 or 2, where it returns defaultValue; for example (5,
     * 10, 20) gives 20 and (2, 10, 20) gives 10.
     */
    public static int pickIfNotZeroOrTwo(int targetValue, int defaultValue, int number) {
        long startTime = System.currentTimeMillis();
        boolean isEql = false;
        if (targetValue != 0 && targetValue != 2) {
            isEql = true;
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708740L) {
            System.out.println(elapsed + "");
        }
        return isEql ? number : defaultValue;
    }

    /**
     * Collects app key, app name (each put twice), app version code and Build.VERSION.SDK_INT,
     * then merges them into the tracker's stored data.
     */
    public static void reportDeviceInfo() {
        long startTime = System.currentTimeMillis();
        JSONObject devInfo = new JSONObject();

        try {
            devInfo.put(StringCodec.encode(""), SdkManager.getAppKey());
            devInfo.put(StringCodec.encode(""), SdkManager.getAppKey());
            devInfo.put(StringCodec.encode(""), SdkManager.getCurrentAppName());
            devInfo.put(StringCodec.encode(""), SdkManager.getCurrentAppName());
            devInfo.put(StringCodec.encode(""), AppUtils.getAppVersionCode());
            devInfo.put(StringCodec.encode(""), Build.VERSION.SDK_INT);
        } catch (JSONException e) {
            // A JSONException is only printed; whatever was put before it is still merged below.
            e.printStackTrace();
        }

        EventTracker2.getInstance().mergeStoredData(devInfo);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708740L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Mirror of pickIfNotZeroOrTwo: number is returned only when targetValue is 0 or 2, so (2, 10,
     * 20) gives 20.
     */
    public static int pickIfZeroOrTwo(int targetValue, int defaultValue, int number) {
        long startTime = System.currentTimeMillis();
        boolean isEql = false;
        if (targetValue == 0 || targetValue == 2) {
            isEql = true;
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708740L) {
            System.out.println(elapsed + "");
        }
        return isEql ? number : defaultValue;
    }

    /**
     * Sends app key, app name and the application label as one JSON report through the tracker's
     * reportJson.
     */
    public static void reportUserInfo() {
        long startTime = System.currentTimeMillis();
        try {
            JSONObject userInfo = new JSONObject();
            userInfo.put(StringCodec.encode(""), SdkManager.getAppKey());
            userInfo.put(StringCodec.encode(""), SdkManager.getCurrentAppName());
            userInfo.put(StringCodec.encode(""), PackageUtils.getAppLabel(SdkManager.getApplication()));
            // Inside the try, so a JSONException while building the object means nothing is
            // reported.
            EventTracker2.getInstance().reportJson(userInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708740L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Shallow copy of every fromJson key into toJson, overwriting equal keys exactly; a null
     * fromJson does nothing.
     */
    public static void copyJson(JSONObject fromJson, JSONObject toJson) {
        long startTime = System.currentTimeMillis();
        if (fromJson != null) {
            try {
                Iterator<String> iterator = fromJson.keys();

                while(iterator.hasNext()) {
                    String key = iterator.next();
                    toJson.put(key, fromJson.get(key));
                }
            } catch (Exception e) {
            }

        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708740L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Unlike reportUserInfo, this merges configJson into the tracker's stored data rather than
     * sending it as a report.
     */
    public static void reportJson(JSONObject configJson) {
        long startTime = System.currentTimeMillis();
        EventTracker2.getInstance().mergeStoredData(configJson);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708740L) {
            System.out.println(elapsed + "");
        }
    }
}
