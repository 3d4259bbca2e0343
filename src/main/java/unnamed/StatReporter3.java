/*
 * Sends small statistics events. Each report method builds a JSONObject whose keys and event name
 * come from StringCodec, then passes it to StatReporter.reportJson. The nested interfaces hold
 * codec-derived key constants and small groups of integer codes.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class StatReporter3 {

    /**
     * Puts mode first and kind second. If a put throws JSONException, the stack trace is printed
     * and the report is still sent with whatever was added.
     */
    public static void reportPair(final int kind, final int mode) {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject json = new JSONObject();
        try {
            json.put(StringCodec.encode(""), mode);
            json.put(StringCodec.encode(""), kind);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        StatReporter.reportJson(StringCodec.encode(""), json);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059708732L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    /**
     * Always includes the given number. The user id from SdkManager's config is added only when
     * TextUtils.isEmpty finds it neither null nor empty. The config is read twice, once for the
     * check and once for the value.
     */
    public static void reportWithUserId(final int mEnable) {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject json = new JSONObject();
        try {
            json.put(StringCodec.encode(""), mEnable);
            if (!TextUtils.isEmpty(SdkManager.getConfig().getUserId())) {
                json.put(StringCodec.encode(""), SdkManager.getConfig().getUserId());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        StatReporter.reportJson(StringCodec.encode(""), json);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059708732L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    /**
     * Same shape as reportPair: secondValue is written before firstValue.
     */
    public static void reportDual(final int firstValue, final int secondValue) {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject json = new JSONObject();
        try {
            json.put(StringCodec.encode(""), secondValue);
            json.put(StringCodec.encode(""), firstValue);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        StatReporter.reportJson(StringCodec.encode(""), json);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059708732L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }


    /**
     * Each constant is computed once, by calling StringCodec.encode, when the interface is first
     * initialized.
     */
    public interface StatKeys {
        String primaryKey = StringCodec.encode("");
        String secondaryKey = StringCodec.encode("");
        String tertiaryKey = StringCodec.encode("");
        String quaternaryKey = StringCodec.encode("");
    }

    public interface ConfigKeys {
        String primaryKey = StringCodec.encode("");
        String secondaryKey = StringCodec.encode("");
    }

    /**
     * Plain integer constants grouped by name; within each group the values run upward from 1.
     */
    public interface KindCodes {
        int KIND_ONE = 1;
        int KIND_TWO = 2;
    }

    public interface ModeCodes {
        int MODE_ONE = 1;
        int MODE_TWO = 2;
        int MODE_THREE = 3;
        int MODE_FOUR = 4;
    }

    public interface LevelCodes {
        int LEVEL_ONE = 1;
        int LEVEL_TWO = 2;
        int LEVEL_THREE = 3;
        int LEVEL_FOUR = 4;
        int LEVEL_FIVE = 5;
        int LEVEL_SIX = 6;
    }
}
