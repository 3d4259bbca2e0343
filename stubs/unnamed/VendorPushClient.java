package unnamed;

import android.content.Context;

/**
 * Stand-in for the phone vendor's push client (closed vendor SDK, not served). This machine has no vendor
 * push service: the client reports itself not enabled and holds no token.
 */
public final class VendorPushClient {
    private static VendorPushClient instance;

    private VendorPushClient() {
    }

    public static synchronized VendorPushClient getInstance(Context context) {
        if (instance == null) {
            instance = new VendorPushClient();
        }
        return instance;
    }

    public boolean isEnabled() {
        return false;
    }

    public String getToken() {
        return null;
    }

    public void clearToken() {
    }

    public void setResultCallback(PushResultCallback callback) {
    }
}
