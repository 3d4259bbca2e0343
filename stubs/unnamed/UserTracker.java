package unnamed;

import android.content.Context;

import org.json.JSONObject;

/**
 * Stand-in for a phone vendor's push manager (closed vendor SDK, not served). This machine has no vendor
 * push service: it reports itself not enabled, and a registration is refused.
 */
public final class UserTracker {
    private UserTracker() {
    }

    public static void setup(Context context, JSONObject config) {
    }

    public static boolean isEnabled(Context context) {
        return false;
    }

    public static void track(Context context, String appId, String appKey, PushResultListener listener) {
        listener.onRegisterResult(-1, null);
    }
}
