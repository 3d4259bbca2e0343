package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Stand-in for the ad SDK's device-id exchange with its server (lost name; the SDK's server is not rebuilt):
 * no server answers here, so a request reports a server error (500).
 */
public class IdRequester {
    public interface Callback {
        void onSuccess(@NonNull String id);

        void onError(int errorCode);
    }

    private final Callback callback;

    public IdRequester(Callback callback) {
        this.callback = callback;
    }

    public void request(Context context, String name) {
        callback.onError(500);
    }
}
