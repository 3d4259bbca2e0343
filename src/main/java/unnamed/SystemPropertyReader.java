/*
 * Returns a property's value through android.os.SystemProperties, or defaultValue when it is unset
 * or empty.
 */
package unnamed;

import android.os.SystemProperties;

/**
 * Reads Android system properties.
 */
public final class SystemPropertyReader {

    private SystemPropertyReader() {
    }

    public static String get(String key, String defaultValue) {
        return SystemProperties.get(key, defaultValue);
    }
}
