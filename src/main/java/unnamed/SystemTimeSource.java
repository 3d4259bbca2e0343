/*
 * Implements Clock by forwarding each time query to the Android system clocks and wrapping a new
 * Handler for a given looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.Nullable;

public class SystemTimeSource implements Clock {
    @Override
    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    @Override
    public long uptimeMillis() {
        return SystemClock.uptimeMillis();
    }

    @Override
    public HandlerWrapper createHandler(Looper looper, @Nullable Handler.Callback callback) {
        // Each call builds a fresh Handler; the callback may be null.
        return new AndroidHandler(new Handler(looper, callback));
    }

    @Override
    public void warmUp() {
    }
}
