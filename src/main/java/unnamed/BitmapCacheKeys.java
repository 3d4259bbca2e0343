/*
 * Builds image cache keys of the form prefix, underscore, width, "x", height, and works over a
 * MemoryCache by scanning every key in cache.keys() with startsWith. Prefix matching is plain
 * string matching, so the prefix "img" also selects keys built from "img2".
 */
package unnamed;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.core.assist.ImageSize;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class BitmapCacheKeys {

    private static final String KEY_SEPARATOR = "_";
    private static final String SIZE_SEPARATOR = "x";

    private BitmapCacheKeys() {
    }

    /**
     * Orders keys by the text before their last underscore, so keys sharing a prefix compare equal
     * whatever their size: "avatar_100x50" against "avatar_200x80" gives 0. A key with no
     * underscore makes lastIndexOf return -1, and substring then throws.
     */
    public static Comparator<String> keyPrefixComparator() {
        return new Comparator<String>() {
            @Override
            public int compare(String lhs, String rhs) {
                lhs = lhs.substring(0, lhs.lastIndexOf(KEY_SEPARATOR));
                rhs = rhs.substring(0, rhs.lastIndexOf(KEY_SEPARATOR));
                return lhs.compareTo(rhs);
            }
        };
    }

    /**
     * Returns bitmaps which key is starts with prefix.
     */
    public static List<Bitmap> getBitmapsByPrefix(String prefix, MemoryCache cache) {
        List<Bitmap> result = new ArrayList<>();
        for (String key : cache.keys()) {
            if (key.startsWith(prefix)) {
                result.add(cache.get(key));
            }
        }
        return result;
    }

    /**
     * Returns keys which key is starts with prefix.
     */
    public static List<String> getKeysByPrefix(String prefix, MemoryCache cache) {
        List<String> result = new ArrayList<>();
        for (String key : cache.keys()) {
            if (key.startsWith(prefix)) {
                result.add(key);
            }
        }
        return result;
    }

    /**
     * For prefix "avatar" and a 100 by 50 size, the result is "avatar_100x50".
     */
    public static String buildKey(String prefix, ImageSize size) {
        return new StringBuilder(prefix)
                .append(KEY_SEPARATOR) // append separator
                .append(size.getWidth())
                .append(SIZE_SEPARATOR) // append separator
                .append(size.getHeight())
                .toString();
    }

    public static void removeByPrefix(String prefix, MemoryCache cache) {
        // Matching keys are gathered first, so that cache.remove runs only after the scan over
        // cache.keys() has finished.
        List<String> keys = new ArrayList<>();
        for (String key : cache.keys()) {
            if (key.startsWith(prefix)) {
                keys.add(key);
            }
        }
        for (String key : keys) {
            cache.remove(key);
        }
    }
}
