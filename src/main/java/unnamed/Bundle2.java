/*
 * Wraps an Android Bundle so push commands can write their fields and read them back; every getter
 * and setter delegates to the one bundle held.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;

/**
 * 推送命令的参数包：命令把自己的字段写进包里、再从包里读回（底层是 {@link Bundle}）。
 */
public final class Bundle2 {
    private final Bundle bundle;

    public Bundle2() {
        this(new Bundle());
    }

    /**
     * The given bundle is stored as is, so puts through this wrapper also show up in the caller's
     * Bundle.
     */
    public Bundle2(Bundle bundle) {
        this.bundle = bundle;
    }

    public String getString(String key) {
        return bundle.getString(key);
    }

    public void putString(String key, String value) {
        bundle.putString(key, value);
    }

    /**
     * Returns defaultValue when the key is absent.
     */
    public int getInt(String key, int defaultValue) {
        return bundle.getInt(key, defaultValue);
    }

    public void putInt(String key, int value) {
        bundle.putInt(key, value);
    }

    public ArrayList<String> getStringArrayList(String key) {
        return bundle.getStringArrayList(key);
    }

    public void putStringArrayList(String key, ArrayList<String> value) {
        bundle.putStringArrayList(key, value);
    }
}
