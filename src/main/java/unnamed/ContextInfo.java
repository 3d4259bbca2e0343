/*
 * Static facade that resolves a ContextInfoSource from an Android Context and forwards each query
 * to it. When no source resolves, it returns null, or false for the two boolean checks. Every
 * method resolves the source again on each call. Most methods use ContextInfoSource.get, while
 * getSessionToken and getRegion go through getSecondary.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public class ContextInfo {
    /**
     * True only when a source resolves for this context and the static
     * ContextInfoSource.isAvailable() also holds. That second check takes no context, so the
     * resolved instance serves only as a null test.
     */
    public static boolean isAvailable(Context context) {
        ContextInfoSource auth = ContextInfoSource.get(context);
        return auth != null && ContextInfoSource.isAvailable();
    }

    public static String getDeviceName(Context context) {
        ContextInfoSource auth = ContextInfoSource.get(context);
        return auth != null ? auth.getDeviceName() : null;
    }

    public static String getAccountId(Context context) {
        ContextInfoSource auth = ContextInfoSource.get(context);
        return auth != null ? auth.getAccountId() : null;
    }

    public static String getSessionToken(Context context) {
        // Resolved through getSecondary, not get, so this value and getRegion may come from a
        // different source than the other getters.
        ContextInfoSource auth = ContextInfoSource.getSecondary(context);
        return auth != null ? auth.getSessionToken() : null;
    }

    public static String getRegion(Context context) {
        ContextInfoSource auth = ContextInfoSource.getSecondary(context);
        return auth != null ? auth.getRegion() : null;
    }

    public static String getUserName(Context context) {
        ContextInfoSource auth = ContextInfoSource.get(context);
        return auth != null ? auth.getUserName() : null;
    }

    public static String getSessionId(Context context) {
        ContextInfoSource auth = ContextInfoSource.get(context);
        return auth != null ? auth.getSessionId() : null;
    }

    public static String getAppVersion(Context context) {
        ContextInfoSource auth = ContextInfoSource.get(context);
        return auth != null ? auth.getAppVersion() : null;
    }

    /**
     * A missing source yields false, not null, so callers can't tell it apart from a source that
     * denies the permissions.
     */
    public static boolean hasPermissions(Context context, List<String> permissions) {
        ContextInfoSource auth = ContextInfoSource.get(context);
        return auth == null ? false :  auth.hasPermissions(permissions);
    }

    /**
     * Returns a raw List, and null when no source resolves, so callers must check before
     * iterating.
     */
    public static List filterItems(Context context, List<String> items) {
        ContextInfoSource auth = ContextInfoSource.get(context);
        return auth != null ?  auth.filterItems(items) : null;
    }

    public static String getToken(Context context) {
        ContextInfoSource auth = ContextInfoSource.get(context);
        return auth != null ? auth.getToken() : null;
    }

    public static String getDeviceId(Context context) {
        ContextInfoSource auth = ContextInfoSource.get(context);
        return auth != null ? auth.getDeviceId() : null;
    }

    public static String getLabel(Context context) {
        ContextInfoSource auth = ContextInfoSource.get(context);
        return auth != null ? auth.getLabel() : null;
    }
}
