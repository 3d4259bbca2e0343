/*
 * Immutable record that pairs a string key and value with a long timestamp. isKeyEmpty treats a
 * null entry the same as an entry whose key is null or empty.
 */
package unnamed;

import android.text.TextUtils;

public final class CacheEntry {
    private final String key;
    private final long timestamp;
    private final String value;

    public CacheEntry(String key, String value, long timestamp) {
        this.key = key;
        this.value = value;
        this.timestamp = timestamp;
    }

    public static boolean isKeyEmpty(CacheEntry entry) {
        return entry == null || TextUtils.isEmpty(entry.key);
    }

    public String getKey() {
        return this.key;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public String getValue() {
        return this.value;
    }
}
