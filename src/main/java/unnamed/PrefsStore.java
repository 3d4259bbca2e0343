/*
 * Wraps one private SharedPreferences file opened by name. It offers single-key getters, with or
 * without a default, and setters. Each setter opens its own editor and saves with apply(), so two
 * puts are two separate writes.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** 一个命名的 SharedPreferences：读写即时生效，没有值时读出 false / 0 / null。 */
public class PrefsStore {
    private final SharedPreferences prefs;

    public PrefsStore(Context context, String name) {
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    /**
     * SharedPreferences throws ClassCastException when a key was stored with a different type, and
     * every typed getter here has the same rule.
     */
    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        // apply() updates the in-memory copy at once and writes to disk in the background, so a
        // get right after this sees the new value.
        prefs.edit().putBoolean(key, value).apply();
    }

    public String getString(String key) {
        return prefs.getString(key, null);
    }

    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public int getInt(String key) {
        return prefs.getInt(key, 0);
    }

    public int getInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public long getLong(String key) {
        return prefs.getLong(key, 0L);
    }

    public long getLong(String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    public void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    /** 标记是否已置上。 */
    public boolean hasFlag(String key) {
        return prefs.getBoolean(key, false);
    }

    /**
     * hasKey and contains do the same check. Both are true even when the stored value is false or
     * 0.
     */
    public boolean hasKey(String key) {
        return prefs.contains(key);
    }

    public boolean contains(String key) {
        return prefs.contains(key);
    }

    /**
     * After removal, every getter returns its default again.
     */
    public void remove(String key) {
        prefs.edit().remove(key).apply();
    }
}
