package unnamed;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.yao.guang.base.net.YGServerError;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * The OkHttp side of the JSON requests: one shared client that honours each call's timeout and retry
 * tags, the HTTP method names, and the hand-over of failures to a Volley error listener on the main thread.
 */
public class ErrorDispatcher {
    private static OkHttpClient client;

    /** A call's timeout in milliseconds, from the request's retry policy. */
    public static class TimeoutTag {
        public final int timeoutMs;

        public TimeoutTag(int timeoutMs) {
            this.timeoutMs = timeoutMs;
        }
    }

    /** How many times a failed call is tried again, and how many tries were made. */
    public static class RetryTag {
        public final int maxRetries;
        public final int retryCount;

        public RetryTag(int maxRetries, int retryCount) {
            this.maxRetries = maxRetries;
            this.retryCount = retryCount;
        }
    }

    public static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder().addInterceptor(ErrorDispatcher::proceedWithTags).build();
        }
        return client;
    }

    private static okhttp3.Response proceedWithTags(Interceptor.Chain chain) throws IOException {
        Interceptor.Chain timed = chain;
        TimeoutTag timeout = chain.request().tag(TimeoutTag.class);
        if (timeout != null) {
            timed = chain.withConnectTimeout(timeout.timeoutMs, TimeUnit.MILLISECONDS)
                    .withReadTimeout(timeout.timeoutMs, TimeUnit.MILLISECONDS)
                    .withWriteTimeout(timeout.timeoutMs, TimeUnit.MILLISECONDS);
        }
        RetryTag retry = chain.request().tag(RetryTag.class);
        int triesLeft = retry == null ? 0 : Math.max(0, retry.maxRetries - retry.retryCount);
        while (true) {
            try {
                return timed.proceed(chain.request());
            } catch (IOException e) {
                if (triesLeft-- <= 0) {
                    throw e;
                }
            }
        }
    }

    public static String toMethodName(int method) {
        switch (method) {
            case Request.Method.POST:
                return "POST";
            case Request.Method.PUT:
                return "PUT";
            case Request.Method.DELETE:
                return "DELETE";
            case Request.Method.HEAD:
                return "HEAD";
            case Request.Method.OPTIONS:
                return "OPTIONS";
            case Request.Method.TRACE:
                return "TRACE";
            case Request.Method.PATCH:
                return "PATCH";
            default:
                return "GET";
        }
    }

    public static void dispatchError(com.android.volley.Response.ErrorListener listener, Throwable error) {
        if (listener == null) {
            return;
        }
        VolleyError volleyError = error instanceof VolleyError ? (VolleyError) error : new VolleyError(error);
        HandlerUtil.postToMainThread(() -> listener.onErrorResponse(volleyError));
    }

    /** A server answer with a code other than success: a YGServerError with that code and message. */
    public static void dispatchError(com.android.volley.Response.ErrorListener listener, int code, String message) {
        YGServerError error = new YGServerError();
        error.setErrorCode(code);
        error.setMessage(message);
        dispatchError(listener, error);
    }
}
