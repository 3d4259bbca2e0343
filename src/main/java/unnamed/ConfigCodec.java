/*
 * Decodes a JSON config whose values are encrypted strings into per-key lists of plain fields.
 * parseEntryMap walks every top-level key, runs each non-empty value through decrypt, and hands
 * the decrypted JSON text to parseEntries, which pulls out four fixed string fields. saveConfig
 * takes the same input but, only when SdkManager reports debugging on, replaces each value with
 * its decrypted JSON object and logs the result. All decryption shares the single static
 * decryptKey.
 */
package unnamed;

import android.text.TextUtils;

import com.yao.guang.convert.ConvertR;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigCodec {

    /**
     * Computed once at class load and passed unchanged to every decryptByPrivate call.
     */
    private static final String decryptKey = StringCodec.encode("");

    /**
     * Returns exactly what ConvertR.decryptByPrivate returns, with no checking here, so callers
     * test the result with TextUtils.isEmpty before using it.
     */
    public static String decrypt(String encryptedData) {
        long t0 = System.currentTimeMillis();
        String decryptData = null;
        decryptData = ConvertR.decryptByPrivate(encryptedData, decryptKey);
        long t1 = System.currentTimeMillis();
        long t = t1 - t0;
        if (t > 1757059708369L) {
            System.out.println(t + "");
        }
        return decryptData;
    }

    /**
     * The result has either exactly four entries or none: all adds come after the JSON parse, so
     * malformed input leaves the list empty.
     */
    private static List<String> parseEntries(String decodeData) {
        long t0 = System.currentTimeMillis();
        List<String> entries = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(decodeData);
            // optString with default "" turns a missing field into an empty string rather than
            // null, so a present but sparse record still yields four entries.
            String placeId = jsonObject.optString(StringCodec.encode(""), "");
            String advId = jsonObject.optString(StringCodec.encode(""), "");
            String channelId = jsonObject.optString(StringCodec.encode(""), "");
            String channelIdList = jsonObject.optString(StringCodec.encode(""), "");

            // Order is fixed and positional (index 0 placeId, 1 advId, 2 channelId, 3
            // channelIdList), so readers of the list depend on it.
            entries.add(placeId);
            entries.add(advId);
            entries.add(channelId);
            entries.add(channelIdList);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long t1 = System.currentTimeMillis();
        long t = t1 - t0;
        if (t > 1757059708369L) {
            System.out.println(t + "");
        }
        return entries;
    }

    /**
     * Null or empty input gives an empty map, and so does malformed outer JSON, because only the
     * JSONObject constructor can throw and it runs before any put.
     */
    public static Map<String, List<String>> parseEntryMap(String jsonString) {
        long t0 = System.currentTimeMillis();
        Map<String, List<String>> placeEntries = new HashMap<>();
        if (TextUtils.isEmpty(jsonString)) {
            long t1 = System.currentTimeMillis();
            long t = t1 - t0;
            if (t > 1757059708368L) {
                System.out.println(t + "");
            }
            return placeEntries;
        }
        try {
            JSONObject placeIds = new JSONObject(jsonString);
            Iterator<String> keys = placeIds.keys();
            while (keys.hasNext()) {
                String key = keys.next();

                // A value that is not a string comes back in its string form, which decrypt then
                // receives as is.
                String value = placeIds.optString(key);

                List<String> entries = new ArrayList<>();
                if (!TextUtils.isEmpty(value)) {
                    String decodeData = decrypt(value);
                    if (!TextUtils.isEmpty(decodeData)) {
                        List<String> es = parseEntries(decodeData);
                        entries.addAll(es);
                    }
                }
                // Every key is stored even when its value was empty or failed to decrypt, mapping
                // to an empty list, so a known key with no data differs from an absent key.
                placeEntries.put(key, entries);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        long t1 = System.currentTimeMillis();
        long t = t1 - t0;
        if (t > 1757059708368L) {
            System.out.println(t + "");
        }
        return placeEntries;
    }

    // Logs the decrypted form of the config; only runs when debugging is enabled.
    public static void saveConfig(String jsonString) {
        // Nothing is written anywhere; the method only builds a string and logs it.
        long t0 = System.currentTimeMillis();
        if (!SdkManager.isDebugEnabled()) {
            long t1 = System.currentTimeMillis();
            long t = t1 - t0;
            if (t > 1757059708369L) {
                System.out.println(t + "");
            }
            return;
        }

        if (TextUtils.isEmpty(jsonString)) {
            Logger7.logWarn(null, StringCodec.encode(""));
            long t1 = System.currentTimeMillis();
            long t = t1 - t0;
            if (t > 1757059708369L) {
                System.out.println(t + "");
            }
            return;
        }

        JSONObject jsonObject;
        try {
            // The object is edited while its keys are iterated, but put only replaces values of
            // keys already present, so the key set does not grow.
            jsonObject = new JSONObject(jsonString);
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();

                String value = jsonObject.optString(key);

                if (!TextUtils.isEmpty(value)) {
                    String dValue = decrypt(value);

                    // The decrypted text must be a JSON object; otherwise the exception skips to
                    // the catch and every earlier replacement is discarded.
                    JSONObject tmpObj = new JSONObject(dValue);
                    jsonObject.put(key, tmpObj);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // On any parse failure the log shows an empty object, never a partly decrypted one.
            jsonObject = new JSONObject();
        }

        String decodeJson = jsonObject.toString();
        // The logged text is the re-serialized object, so decrypted values appear as nested
        // objects rather than quoted strings.
        Logger7.logInfo(null, StringCodec.encode("") + decodeJson);
        long t1 = System.currentTimeMillis();
        long t = t1 - t0;
        if (t > 1757059708369L) {
            System.out.println(t + "");
        }
    }
}
