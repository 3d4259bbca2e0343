/*
 * Static wrappers that send error, warning and info messages to android.util.Log only while
 * SdkManager reports debug mode enabled. When it is off, each call writes nothing to Log, and TAG
 * and message pass through unchanged.
 */
package unnamed;

import android.util.Log;

public class DebugLog3 {
    public static void logError(String TAG, String message) {
        long startTime = System.currentTimeMillis();
        if (SdkManager.isDebugEnabled()) {
            Log.e(TAG, message);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059715179L){
            System.out.println(elapsed + "ms)");
        }
    }

    public static void logWarn(String TAG, String message) {
        long startTime = System.currentTimeMillis();
        if (SdkManager.isDebugEnabled()) {
            Log.w(TAG, message);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059715179L){
            System.out.println(elapsed + "ms)");
        }
    }

    public static void logInfo(String TAG, String message) {
        long startTime = System.currentTimeMillis();
        if (SdkManager.isDebugEnabled()) {
            Log.i(TAG, message);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059715179L){
            System.out.println(elapsed + "ms)");
        }
    }
}
