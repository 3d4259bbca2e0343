/*
 * Declares the logging and toast calls the app makes, plus a static helper for debug output too
 * long for one log line.
 */
package unnamed;

import android.content.Context;

/**
 * 日志打印接口
 *
 */


public interface AppLogger {

    int v(String tag, String msg);

    int logThrowable(String tag, Throwable tr);

    String getStackTrace(Throwable tr);

    void showToast(Context context, String text);

    int debug(String tag, String msg);

    int logWithThrowable(String tag, String msg, Throwable tr);

    int wtf(String tag, String msg);

    void showLongToast(Context context, String text);

    int w(String tag, String msg);

    void showDebug(Context activity,String text);

    int i(String tag, String msg);

    int logError(String tag, String msg, Throwable tr);

    /** 打印长文本：按 Logcat 单条上限分段输出。 */
    static void dLong(String tag, String msg) {
        // Each 3000-character piece becomes its own Log.d call, so a 7000-character message logs
        // 0–3000, 3000–6000 and 6000–7000. An empty message logs nothing.
        int chunk = 3000;
        for (int start = 0; start < msg.length(); start += chunk) {
            android.util.Log.d(tag, msg.substring(start, Math.min(msg.length(), start + chunk)));
        }
    }

}
