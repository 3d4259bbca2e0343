/*
 * Abstract base for calls to one server over a Volley RequestQueue. A subclass supplies
 * getBaseUrl, and the URL helpers pass a key from ReportPayload, that base URL and a path to
 * ReportPayload.buildSignature. The constructor stores the application context and takes a queue
 * from VolleyQueues.getSecureQueue. getRequest and postRequest hand this object, a method code and
 * the callbacks to RequestHelper.sendRequest, while postJson builds and starts a JsonRequest2
 * itself. release cancels every queued request and clears context and requestQueue, so it belongs
 * last; calls after it work with null fields.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import androidx.core.util.Consumer;
import com.yao.guang.base.net.BaseModel;

import org.json.JSONObject;

public abstract class BaseRequest {

    public static final int TIMEOUT_MS = 5000;
    /**
     * Holds the application context from the constructor; release sets it to null, after which
     * getApiConfig and postJson pass null to their builders.
     */
    public Context context;
    /**
     * Queue obtained in the constructor; release cancels its requests and drops the reference.
     */
    public RequestQueue requestQueue;
    /**
     * The codes 0 and 1 equal Volley's Request.Method.GET and Request.Method.POST; getRequest,
     * postRequest and postJson pass them on as the HTTP method.
     */
    public static final int METHOD_GET = 0;
    public static final int METHOD_POST = 1;

    /**
     * getApplicationContext is called on the argument, so it must not be null; keeping the
     * application context rather than the given one avoids holding a shorter-lived context such as
     * an Activity.
     */
    public BaseRequest(Context context) {
        this.context = context.getApplicationContext();
        this.requestQueue = VolleyQueues.getSecureQueue(this.context);
    }

    /**
     * Nothing in this class sets the fields again after release, so further requests need a new
     * instance.
     */
    public void release() {
        long beforeTime = System.currentTimeMillis();
        if (requestQueue != null) {
            // matches every request, so all pending ones are cancelled
            requestQueue.cancelAll(new RequestQueue.RequestFilter() {
                @Override
                public boolean apply(Request<?> request) {
                    long beforeTime = System.currentTimeMillis();
                    long afterTime = System.currentTimeMillis();
                    if (afterTime - beforeTime > 1757059701274L) {
                        System.out.println(afterTime - beforeTime + "ms)");
                    }
                    return true;
                }
            });
            // With the field cleared, a second release fails the null check and skips the cancel
            // step.
            requestQueue = null;
        }
        context = null;
        long afterTime = System.currentTimeMillis();
        if (afterTime - beforeTime > 1757059701274L) {
            System.out.println(afterTime - beforeTime + "ms)");
        }
    }

    /**
     * Base address of the server; getUrl, getUrlWithSuffix, getEncodedUrl and getSignedUrl all
     * pass it to buildSignature.
     */
    public abstract String getBaseUrl();

    /**
     * Resolves an endpoint by calling getBaseUrl and then buildUrlWithParams, whose key comes from
     * getSecretKey; postJson builds its URL with this.
     */
    public String getUrl(String endpoint) {
        long beforeTime = System.currentTimeMillis();
        String baseUrl = getBaseUrl();
        String result = buildUrlWithParams(baseUrl, endpoint);
        long afterTime = System.currentTimeMillis();
        if (afterTime - beforeTime > 1757059701274L) {
            System.out.println(afterTime - beforeTime + "ms)");
        }
        return result;
    }

    /**
     * Sends through RequestHelper with METHOD_POST; obj and result are passed unchanged,
     * sucCallBack may be null per its annotation while failCallBack must be given.
     */
    public <T extends BaseModel> void postRequest(Object obj, String endpoint, Class<T> result,
                                                  @Nullable Consumer<JSONObject> sucCallBack,
                                                  @NonNull Consumer<ApiResult<T>> failCallBack) {
        long beforeTime = System.currentTimeMillis();
        RequestHelper.sendRequest(this, obj, METHOD_POST, endpoint, result, sucCallBack, failCallBack);
        long afterTime = System.currentTimeMillis();
        if (afterTime - beforeTime > 1757059701274L) {
            System.out.println(afterTime - beforeTime + "ms)");
        }
    }

    /**
     * Same buildSignature call as getUrl but keyed by ReportPayload.getStatusText; getEncodedUrl
     * and getSignedUrl differ from it only in that key, getStatusValue and getStatusLabel.
     */
    public String getUrlWithSuffix(String suffix) {
        long beforeTime = System.currentTimeMillis();
        String result = ReportPayload.buildSignature(ReportPayload.getStatusText(), getBaseUrl(), suffix);
        long afterTime = System.currentTimeMillis();
        if (afterTime - beforeTime > 1757059701274L) {
            System.out.println(afterTime - beforeTime + "ms)");
        }
        return result;
    }

    /**
     * Key used by buildUrlWithParams and so by getUrl; a subclass overriding it changes every URL
     * getUrl produces.
     */
    public String getSecretKey() {
        long beforeTime = System.currentTimeMillis();
        String result = ReportPayload.getStatusDetail();
        long afterTime = System.currentTimeMillis();
        if (afterTime - beforeTime > 1757059701274L) {
            System.out.println(afterTime - beforeTime + "ms)");
        }
        return result;
    }

    public String getEncodedUrl(String encodedPath) {
        long beforeTime = System.currentTimeMillis();
        String result = ReportPayload.buildSignature(ReportPayload.getStatusValue(), getBaseUrl(), encodedPath);
        long afterTime = System.currentTimeMillis();
        if (afterTime - beforeTime > 1757059701274L) {
            System.out.println(afterTime - beforeTime + "ms)");
        }
        return result;
    }


    /**
     * GET counterpart of postRequest; the two differ only in passing METHOD_GET.
     */
    public <T extends BaseModel> void getRequest(Object obj, String endpoint, Class<T> result,
                                                 @Nullable Consumer<JSONObject> sucCallBack,
                                                 @NonNull Consumer<ApiResult<T>> failCallBack) {
        long beforeTime = System.currentTimeMillis();
        RequestHelper.sendRequest(this, obj, METHOD_GET, endpoint, result, sucCallBack, failCallBack);
        long afterTime = System.currentTimeMillis();
        if (afterTime - beforeTime > 1757059701274L) {
            System.out.println(afterTime - beforeTime + "ms)");
        }
    }

    /**
     * Starts a JsonRequest3 builder bound to the stored context with plain JSON selected; the
     * caller completes and sends it.
     */
    public JsonRequest3.JsonRequestBuilder getApiConfig() {
        long beforeTime = System.currentTimeMillis();
        JsonRequest3.JsonRequestBuilder result = (JsonRequest3.JsonRequestBuilder) JsonRequest3.newBuilder(context).withPlainJson();
        long afterTime = System.currentTimeMillis();
        if (afterTime - beforeTime > 1757059701274L) {
            System.out.println(afterTime - beforeTime + "ms)");
        }
        return result;
    }

    /**
     * getClass() gives the runtime type, so a subclass instance returns the subclass's simple
     * name, not BaseRequest.
     */
    public String getClassName() {
        long beforeTime = System.currentTimeMillis();
        String result = getClass().getSimpleName();
        long afterTime = System.currentTimeMillis();
        if (afterTime - beforeTime > 1757059701274L) {
            System.out.println(afterTime - beforeTime + "ms)");
        }
        return result;
    }

    public String getSignedUrl(String signedPath) {
        long beforeTime = System.currentTimeMillis();
        String result = ReportPayload.buildSignature(ReportPayload.getStatusLabel(), getBaseUrl(), signedPath);
        long afterTime = System.currentTimeMillis();
        if (afterTime - beforeTime > 1757059701274L) {
            System.out.println(afterTime - beforeTime + "ms)");
        }
        return result;
    }

    /**
     * Takes baseUrl as an argument instead of calling getBaseUrl, so a path can be signed against
     * another base; the key still comes from getSecretKey.
     */
    public String buildUrlWithParams(String baseUrl, String path) {
        long beforeTime = System.currentTimeMillis();
        String result = ReportPayload.buildSignature(getSecretKey(), baseUrl, path);
        long afterTime = System.currentTimeMillis();
        if (afterTime - beforeTime > 1757059701274L) {
            System.out.println(afterTime - beforeTime + "ms)");
        }
        return result;
    }

    /**
     * Posts body as JSON to getUrl(endpoint) through the Volley queue (JsonRequest2); a null listener
     * ignores that outcome.
     */
    public void postJson(String endpoint, JSONObject body, @Nullable com.android.volley.Response.Listener<JSONObject> listener,
                         @Nullable com.android.volley.Response.ErrorListener errorListener) {
        // Substituting empty lambdas means the builder never receives a null listener; the request
        // is built with METHOD_POST and started with executeAsync, so this returns before any
        // response arrives.
        JsonRequest2.createBuilder(context).setUrl(getUrl(endpoint)).setJsonObject(body)
                .setListener(listener != null ? listener : answer -> { })
                .setErrorListener(errorListener != null ? errorListener : error -> { })
                .setMethod(METHOD_POST).build().executeAsync();
    }

    /** The SDK server's address, from the SDK config's url setting. */
    public static String getSdkServerUrl() {
        AdConfig3 config = SdkManager.getConfig();
        // Yields an empty string, never null, when SdkManager has no config or the config's url is
        // null.
        return config != null && config.getUrl() != null ? config.getUrl() : "";
    }
}
