/*
 * Static facade that forwards logging and toast calls to one shared AppLogger, and tracks whether
 * logging is enabled. isEnabled requires both a system-property switch and an application flag.
 * None of the forwarding methods check isEnabled.
 */
package unnamed;

import android.content.Context;

public final class Logger5 {

    public static final AppLogger delegate;
    private static boolean logControl;

    /**
     * Application-level switch; isEnabled is true only when this and logControl are both true.
     */
    private static boolean enabled;

    static {
        delegate = new DefaultLogger();
        loadLogControl();
    }

    public static void setEnabled(boolean enabled) {
        // Re-reads the property on each call, so a property changed at runtime is picked up the
        // next time enabled is set.
        loadLogControl();
        Logger5.enabled = enabled;
    }

    private static void loadLogControl() {
        // Only the exact value "yes" turns control on. A missing property falls back to "no".
        logControl = SystemPropertyReader.get("persist.sys.log.ctrl", "no").equals("yes");
    }

    public static boolean isEnabled() {
        return logControl && enabled;
    }

    public static String getStackString(Throwable throwable) {
        return delegate.getStackTrace(throwable);
    }

    public static int errorWithThrowable(String tag, String message,
                                         Throwable throwable) {
        return delegate.logError(tag, message, throwable);
    }

    public static int warn(String tag, String message) {
        // Forwards to the delegate's debug method.
        return delegate.debug(tag, message);
    }

    public static int logWithThrowable(String tag, String message,
                                       Throwable throwable) {
        return delegate.logWithThrowable(tag, message, throwable);
    }

    public static int printThrowable(String tag, Throwable throwable) {
        return delegate.logThrowable(tag, throwable);
    }

    public static void initWriter(Context context, String text) {
        delegate.showToast(context, text);
    }

    public static void initContext(Context context, String text) {
        delegate.showLongToast(context, text);
    }

    public static int debug(String tag, String message) {
        // Forwards to the delegate's w method.
        return delegate.w(tag, message);
    }

    public static int verbose(String tag, String message) {
        return delegate.v(tag, message);
    }

    public static int error(String tag, String message) {
        // Forwards to the delegate's wtf method.
        return delegate.wtf(tag, message);
    }

    public static int info(String tag, String message) {
        return delegate.i(tag, message);
    }

    public static void setLogPath(Context context, String text) {
        delegate.showDebug(context, text);
    }

}
