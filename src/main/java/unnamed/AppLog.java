package unnamed;

import android.util.Log;

/**
 * 应用日志。
 */
public class AppLog {
    public static void logWarn1(String tag, String msg) {
        Log.w(tag != null ? tag : "AppLog", msg);
    }
}
