package unnamed;

import android.os.Handler;
import android.os.Message;

/**
 * Hands each message to the wrapped handler and swallows what it throws, so a toast
 * shown for a window that has gone away does not crash the app.
 */
public class WrappedHandler extends Handler {
    private final Handler impl;

    public WrappedHandler(Handler impl) {
        this.impl = impl;
    }

    @Override
    public void dispatchMessage(Message msg) {
        try {
            super.dispatchMessage(msg);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleMessage(Message msg) {
        impl.handleMessage(msg);
    }
}
