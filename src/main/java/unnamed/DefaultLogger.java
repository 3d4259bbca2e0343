/*
 * Implements the app logger on android.util.Log and Toast. Each log method passes tag and message
 * to the Log level it calls and returns Log's result. The toast methods show the text for a short
 * or long duration. Nothing is stored, and every call goes straight to the platform.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

/**
 * {@link AppLogger} on Android's log and toasts.
 */
public class DefaultLogger implements AppLogger {

    @Override
    public int v(String tag, String msg) {
        return Log.v(tag, msg);
    }

    @Override
    public int logThrowable(String tag, Throwable tr) {
        // Logs at verbose level, with the throwable's stack trace after the message.
        return Log.v(tag, "", tr);
    }

    @Override
    public String getStackTrace(Throwable tr) {
        return Log.getStackTraceString(tr);
    }

    @Override
    public void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public int debug(String tag, String msg) {
        return Log.d(tag, msg);
    }

    @Override
    public int logWithThrowable(String tag, String msg, Throwable tr) {
        // Warning level, like w() but with the throwable's stack trace added.
        return Log.w(tag, msg, tr);
    }

    @Override
    public int wtf(String tag, String msg) {
        // Log.wtf marks a condition that should never occur, and depending on system settings it
        // can end the process.
        return Log.wtf(tag, msg);
    }

    @Override
    public void showLongToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }

    @Override
    public int w(String tag, String msg) {
        return Log.w(tag, msg);
    }

    @Override
    public void showDebug(Context activity, String text) {
        // Shows a short toast, exactly as showToast does.
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public int i(String tag, String msg) {
        return Log.i(tag, msg);
    }

    @Override
    public int logError(String tag, String msg, Throwable tr) {
        return Log.e(tag, msg, tr);
    }
}
