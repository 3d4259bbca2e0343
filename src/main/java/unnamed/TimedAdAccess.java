/*
 * Holds string tags in a concurrent map and copies them into request JSON. isAvailable reports
 * whether any tag exists, and getStats hands out a snapshot copy.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 广告请求带的自定义标签：全局配置与广告位配置的请求把它们带给服务端（没有标签时不带）。
 * 本构建里没有设置标签的入口，所以一直为空。
 */
public final class TimedAdAccess {

    private static final Map<String, String> tags = new ConcurrentHashMap<>();

    private TimedAdAccess() {
    }

    public static boolean isAvailable() {
        return !tags.isEmpty();
    }

    public static Map<String, String> getStats() {
        // Returns a fresh HashMap, so later edits by the caller do not reach the shared tags.
        return new HashMap<>(tags);
    }

    /** 把标签写进请求的 JSON。 */
    public static void loadConfig(JSONObject json) {
        for (Map.Entry<String, String> tag : tags.entrySet()) {
            // A failed put skips only that tag; the remaining tags are still written.
            try {
                json.put(tag.getKey(), tag.getValue());
            } catch (JSONException ignored) {
            }
        }
    }
}
