/*
 * Looks up an id under a key in three ways that share one private preferences file.
 * resolveCachedValue returns whatever an earlier lookup stored. readFromClipboard checks the first
 * clip item's text. readFromProvider reads Settings.System. All three public lookups return an
 * empty string for a null context, an empty key or a miss. Values found on the clipboard or in
 * settings are stored under the same key for later cached reads.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

/**
 * Finds an id that another app of the same maker handed on under a key: on the clipboard as
 * "key" followed by the value, or in the system settings under the key. A found value is cached.
 */
public class TokenFetcher {

    private static final String PREFS_NAME = "token_fetcher";

    public static String resolveCachedValue(Context context, String key) {
        if (context == null || TextUtils.isEmpty(key)) {
            return "";
        }
        // Returns an empty string until a clipboard or settings lookup has stored a value for this
        // key.
        return prefs(context).getString(key, "");
    }

    public static String readFromClipboard(Context context, String key) {
        if (context == null || TextUtils.isEmpty(key)) {
            return "";
        }
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard == null ? null : clipboard.getPrimaryClip();
        // Only the first clip item is examined, and non-text clips count as a miss.
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return "";
        }
        String text = clip.getItemAt(0).getText().toString();
        // For example, key "abc" and clip "abc123" return "123" and cache it under "abc". A clip
        // that equals the key exactly yields an empty string, which is not stored.
        return text.startsWith(key) ? cache(context, key, text.substring(key.length())) : "";
    }

    public static String readFromProvider(Context context, String key) {
        if (context == null || TextUtils.isEmpty(key)) {
            return "";
        }
        String value = Settings.System.getString(context.getContentResolver(), key);
        return TextUtils.isEmpty(value) ? "" : cache(context, key, value);
    }

    private static String cache(Context context, String key, String value) {
        // Empty values are never written, so a miss cannot overwrite a value cached earlier.
        if (!TextUtils.isEmpty(value)) {
            // apply writes asynchronously; the value is returned without waiting for the write.
            prefs(context).edit().putString(key, value).apply();
        }
        return value;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
