/*
 * Delivers messages on the main thread to a weakly held CallbackDrawable: MSG_INVALIDATE triggers
 * invalidateSelf, and any other what value is passed to every callback in its callbacks.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Handler that, on the main thread, invalidates the drawable or passes the message value to its callbacks.
 */
public class DrawableInvalidateHandler extends Handler {

    public static final int MSG_INVALIDATE = -1;

    /**
     * Held weakly so that pending messages do not keep the drawable alive.
     */
    private final WeakReference<CallbackDrawable> drawableRef;

    public DrawableInvalidateHandler(CallbackDrawable drawable) {
        super(Looper.getMainLooper());
        drawableRef = new WeakReference<>(drawable);
    }

    @Override
    public void handleMessage(Message msg) {
        CallbackDrawable drawable = drawableRef.get();
        // Messages that arrive after the drawable has been collected are dropped.
        if (drawable == null) {
            return;
        }

        if (msg.what == MSG_INVALIDATE) {
            drawable.invalidateSelf();
        } else {
            for (ResultCallback7 callback : drawable.callbacks) {
                callback.onValue(msg.what);
            }
        }
    }
}
