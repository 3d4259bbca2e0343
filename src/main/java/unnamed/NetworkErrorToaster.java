/*
 * Turns an exception into a user-facing message and shows it as a short toast, handing the toast
 * to the main thread when called from another thread. Both convenience entry points delegate to
 * showErrorToast with no fallback message. That method chooses the text from the exception type,
 * replaces blank text with the default network-error string resource, and returns whether the
 * input was a VolleyError. Every method times itself and prints the elapsed milliseconds only when
 * they exceed a fixed threshold constant.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.yao.guang.base.R;
import com.yao.guang.base.net.YGServerError;

public class NetworkErrorToaster {

    /**
     * Because the fallback is null, a null or non-Volley exception ends up showing the default
     * network-error string.
     */
    public static boolean showNetworkError(Context context, Exception exception) {
        long startTime = System.currentTimeMillis();
        boolean result = showErrorToast(context, exception, null);
        long elapsed = System.currentTimeMillis() - startTime;
        // The print runs only when elapsed exceeds the threshold constant shared by every method
        // here.
        if (elapsed > 1757059701276L) System.out.println(elapsed + "ms)");
        return result;
    }

    /**
     * Any obj that is not an Exception, null included, is passed on as a null exception, which
     * yields the default message and a false result.
     */
    public static boolean showErrorFromObject(Context context, Object obj) {
        long startTime = System.currentTimeMillis();
        boolean result = showErrorToast(context, obj != null && obj instanceof Exception ? (Exception) obj : null, null);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059701276L) System.out.println(elapsed + "ms)");
        return result;
    }

    /**
     * Shows a toast describing the error; returns true only for Volley errors.
     * The fallback message is used when the exception is not a Volley error.
     */
    public static boolean showErrorToast(Context context, Exception exception, String fallbackMessage) {
        long startTime = System.currentTimeMillis();
        // A null context shows nothing and returns false, because every string lookup and toast
        // needs it.
        if (context == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1757059701276L) System.out.println(elapsed + "ms)");
            return false;
        }

        boolean result = false;
        String errorMessage = fallbackMessage;

        if (exception != null && exception instanceof VolleyError) {
            result = true;

            // Checked first so the server's own message is shown; if that message is null or
            // blank, the check below still swaps in the default.
            if (exception instanceof YGServerError) {
                YGServerError serverError = (YGServerError) exception;
                errorMessage = serverError.getMessage();
            } else if (exception instanceof TimeoutError) {
                errorMessage = context.getString(R.string.yg_sdk_network_error_timeout_tips);
            } else if (exception instanceof ServerError) {
                errorMessage = context.getString(R.string.yg_sdk_network_error_server_error_tips);
            } else if (exception instanceof ParseError) {
                errorMessage = context.getString(R.string.yg_sdk_network_error_parse_error_tips);
            } else if (exception instanceof NetworkError) {
                errorMessage = context.getString(R.string.yg_sdk_net_work_error);
            } else if (exception instanceof AuthFailureError) {
                errorMessage = context.getString(R.string.yg_sdk_net_work_error);
            } else {
                errorMessage = context.getString(R.string.yg_sdk_net_work_error);
            }
        }

        // Trimming means a whitespace-only message, for example a fallback of "  ", is also
        // replaced.
        if (errorMessage == null || TextUtils.isEmpty(errorMessage.trim())) {
            errorMessage = context.getString(R.string.yg_sdk_net_work_error);
        }

        // Toasts are shown on the main thread. From any other thread, the message is copied into a
        // final local and displayed by a Runnable handed to HandlerUtil.postToMainThread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
        } else {
            final String text = errorMessage;
            HandlerUtil.postToMainThread(new Runnable() {

                @Override
                public void run() {
                    long runStartTime = System.currentTimeMillis();
                    if (context != null) {
                        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
                    }
                    long runElapsed = System.currentTimeMillis() - runStartTime;
                    if (runElapsed > 1757059701276L) System.out.println(runElapsed + "ms)");
                }
            });
        }

        // The returned flag depends only on the exception type, not on whether the toast was
        // actually displayed.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059701276L) System.out.println(elapsed + "ms)");
        return result;
    }


}
