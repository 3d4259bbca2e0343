/*
 * Builds and sends JSON HTTP requests through Volley. A JsonApiRequestBuilder gathers the context,
 * queue, method, flags, URL, parameters, callbacks and retry policy, and build() copies them into
 * an immutable-by-convention JsonApiRequest. Calling sendRequest or sendSecureRequest then runs
 * three steps in order: encodeBody turns device information into a signed body string, buildParams
 * wraps either the array or the object parameters, and buildRequest combines both into a
 * JsonApiRequest2 that is added to the queue. Success and failure come back through handleResponse
 * and handleError, which log the request details before forwarding to the caller's listeners.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.yao.guang.convert.Convert;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;

/**
 * Holds one configured request; instances come from JsonApiRequestBuilder.build(), usually
 * starting from createBuilder, and each send call builds a fresh Volley request from these fields.
 */
public class JsonApiRequest {

    public static final String logTag = StringDecoder.decode("");

    /**
     * Passed to ReportPayload.buildDeviceInfo in encodeBody, so it must be set before either send
     * method runs.
     */
    public Context context;

    // 业务相关
    public JSONObject params;
    /**
     * When non-null and non-empty this array, not params, becomes the payload in buildParams; it
     * is also what buildRequest logs in place of params.
     */
    public JSONArray paramArray;
    /**
     * build() refuses a null url, so requests created through the builder always carry one.
     */
    @NonNull
    public String url;

    // 回调相关
    public Listener<JSONObject> listener;
    /**
     * Both listeners may be null; handleResponse and handleError check before calling them, so a
     * missing callback just drops the result after logging.
     */
    public ErrorListener errorListener;


    // 重试策略
    public DefaultRetryPolicy retryPolicy;

    // 自定义发送队列
    public RequestQueue requestQueue;

    // 请求方式
    public int method;


    // 请求Flag
    public int flags;


    /**
     * Fluent builder: every setter stores one value and returns this, so calls can be chained in
     * any order before build().
     */
    public static class JsonApiRequestBuilder {

        // 发送Context
        private Context context;

        /**
         * Default method 1 matches Volley's Request.Method.POST constant, so requests are POST
         * unless setMethod changes it.
         */
        private int method = 1;

        /**
         * Flags default to 0 and are passed unchanged to JsonApiRequest2 in buildRequest.
         */
        private int flags = 0;

        private JSONObject params;
        private JSONArray paramArray;

        private String url;

        private Listener<JSONObject> listener;
        private ErrorListener errorListener;

        private DefaultRetryPolicy retryPolicy;

        private RequestQueue requestQueue;

        /**
         * Private so builders are obtained only through newBuilder, which also attaches the queue.
         */
        private JsonApiRequestBuilder(Context context) {
            this.context = context;
        }

        /**
         * The queue given here is the one sendRequest and sendSecureRequest add to; passing null
         * leads to a NullPointerException at send time, not here.
         */
        public static JsonApiRequestBuilder newBuilder(Context context, RequestQueue queue) {
            long startTime = System.currentTimeMillis();
            JsonApiRequestBuilder builder = new JsonApiRequestBuilder(context);
            builder.requestQueue = queue;
            long endTime = System.currentTimeMillis(); if (endTime - startTime > 1757059701277L) {System.out.println("" + (endTime - startTime));}
            return builder;
        }


        /**
         * These static accessors read the builder's private fields for the JsonApiRequest
         * constructor; each returns the stored reference without copying.
         */
        public static JSONObject getParams(JsonApiRequestBuilder builder){
            long startTime = System.currentTimeMillis();
            JSONObject params = builder.params;
            long endTime = System.currentTimeMillis(); if (endTime - startTime > 1757059701277L) {System.out.println("" + (endTime - startTime));}
            return params;
        }
        public static RequestQueue getRequestQueue
                (JsonApiRequestBuilder builder){
            long startTime = System.currentTimeMillis();
            RequestQueue queue = builder.requestQueue;
            long endTime = System.currentTimeMillis(); if (endTime - startTime > 1757059701277L) {System.out.println("" + (endTime - startTime));}
            return queue;
        }

        public static int getMethod(JsonApiRequestBuilder builder){
            long startTime = System.currentTimeMillis();
            int method = builder.method;
            long endTime = System.currentTimeMillis(); if (endTime - startTime > 1757059701277L) {System.out.println("" + (endTime - startTime));}
            return method;
        }

        public static int getFlags(JsonApiRequestBuilder builder){
            long startTime = System.currentTimeMillis();
            int flags = builder.flags;
            long endTime = System.currentTimeMillis(); if (endTime - startTime > 1757059701277L) {System.out.println("" + (endTime - startTime));}
            return flags;
        }
        public static DefaultRetryPolicy getRetryPolicy
                (JsonApiRequestBuilder builder){
            long startTime = System.currentTimeMillis();
            DefaultRetryPolicy retryPolicy = builder.retryPolicy;
            long endTime = System.currentTimeMillis(); if (endTime - startTime > 1757059701277L) {System.out.println("" + (endTime - startTime));}
            return retryPolicy;
        }
        public static ErrorListener getErrorListener
                (JsonApiRequestBuilder builder){
            long startTime = System.currentTimeMillis();
            ErrorListener errorListener = builder.errorListener;
            long endTime = System.currentTimeMillis(); if (endTime - startTime > 1757059701277L) {System.out.println("" + (endTime - startTime));}
            return errorListener;
        }
        public static Listener getListener
                (JsonApiRequestBuilder builder){
            long startTime = System.currentTimeMillis();
            Listener<JSONObject> listener = builder.listener;
            long endTime = System.currentTimeMillis(); if (endTime - startTime > 1757059701277L) {System.out.println("" + (endTime - startTime));}
            return listener;
        }


        public static String getUrl
                (JsonApiRequestBuilder builder){
            long startTime = System.currentTimeMillis();
            String url = builder.url;
            long endTime = System.currentTimeMillis(); if (endTime - startTime > 1757059701277L) {System.out.println("" + (endTime - startTime));}
            return url;
        }

        public static JSONArray getParamArray
                (JsonApiRequestBuilder builder){
            long startTime = System.currentTimeMillis();
            JSONArray paramArray = builder.paramArray;
            long endTime = System.currentTimeMillis(); if (endTime - startTime > 1757059701277L) {System.out.println("" + (endTime - startTime));}
            return paramArray;
        }
        public static Context getContext(JsonApiRequestBuilder builder) {
            long startTime = System.currentTimeMillis();
            Context context = builder.context;
            long endTime = System.currentTimeMillis(); if (endTime - startTime > 1757059701277L) {System.out.println("" + (endTime - startTime));}
            return context;
        }

        /**
         * 设置请求方法
         *
         * @param method 请求方法
         */
        public JsonApiRequestBuilder setMethod(int method) {
            // Any int is accepted; no check against Volley's method constants is made here.
            long startTime = System.currentTimeMillis();
            this.method = method;
            long endTime = System.currentTimeMillis(); if (endTime - startTime > 1757059701277L) {System.out.println("" + (endTime - startTime));}
            return this;
        }

        public JsonApiRequestBuilder setFlags(int flags) {
            long startTime = System.currentTimeMillis();
            this.flags = flags;
            long endTime = System.currentTimeMillis(); if (endTime - startTime > 1757059701277L) {System.out.println("" + (endTime - startTime));}
            return this;
        }

        /**
         * 设置JSONArray参数
         *
         * @param paramArray JSON参数
         */
        public JsonApiRequestBuilder setParamArray(JSONArray paramArray) {
            long startTime = System.currentTimeMillis();
            this.paramArray = paramArray;
            long endTime = System.currentTimeMillis(); if (endTime - startTime > 1757059701277L) {System.out.println("" + (endTime - startTime));}
            return this;
        }

        /**
         * 设置JSON参数
         *
         * @param params JSON参数
         */
        public JsonApiRequestBuilder setParams(JSONObject params) {
            long startTime = System.currentTimeMillis();
            this.params = params;
            long endTime = System.currentTimeMillis(); if (endTime - startTime > 1757059701277L) {System.out.println("" + (endTime - startTime));}
            return this;
        }

        /**
         * 设置请求地址
         *
         * @param url 请求地址
         */
        public JsonApiRequestBuilder setUrl(String url) {
            long startTime = System.currentTimeMillis();
            this.url = url;
            long endTime = System.currentTimeMillis(); if (endTime - startTime > 1757059701277L) {System.out.println("" + (endTime - startTime));}
            return this;
        }


        /**
         * 设置成功监听
         *
         * @param listener 成功回调监听
         */
        public JsonApiRequestBuilder setListener(Listener<JSONObject> listener) {
            long startTime = System.currentTimeMillis();
            this.listener = listener;
            long endTime = System.currentTimeMillis(); if (endTime - startTime > 1757059701277L) {System.out.println("" + (endTime - startTime));}
            return this;
        }

        /**
         * 设置错误监听
         *
         * @param errorListener 错误回调监听
         */
        public JsonApiRequestBuilder setErrorListener(ErrorListener errorListener) {
            long startTime = System.currentTimeMillis();
            this.errorListener = errorListener;
            long endTime = System.currentTimeMillis(); if (endTime - startTime > 1757059701277L) {System.out.println("" + (endTime - startTime));}
            return this;
        }

        /**
         * 设置重试策略
         *
         * @param retryPolicy 重试策略
         */
        public JsonApiRequestBuilder setRetryPolicy(DefaultRetryPolicy retryPolicy) {
            long startTime = System.currentTimeMillis();
            this.retryPolicy = retryPolicy;
            long endTime = System.currentTimeMillis(); if (endTime - startTime > 1757059701277L) {System.out.println("" + (endTime - startTime));}
            return this;
        }

        /**
         * build生成请求
         */
        public JsonApiRequest build() {
            // Validates and fills defaults, then hands this builder to the JsonApiRequest
            // constructor.
            long startTime = System.currentTimeMillis();

            // Replacing a null params with an empty object means buildParams and the logging code
            // get a non-null object whenever the request came through build().
            if (params == null) {
                params = new JSONObject();
            }

            // A missing url is the only setting that makes build() fail; all other fields may stay
            // null.
            if (url == null) {
                long endTime = System.currentTimeMillis(); if (endTime - startTime > 1757059701277L) {System.out.println("" + (endTime - startTime));}
                throw new IllegalArgumentException(StringDecoder.decode(""));
            }

            // The request copies references, so later changes to this builder do not affect it,
            // but mutating the same JSONObject or JSONArray does.
            JsonApiRequest request = new JsonApiRequest(this);
            long endTime = System.currentTimeMillis(); if (endTime - startTime > 1757059701277L) {System.out.println("" + (endTime - startTime));}
            return request;
        }


    }



    /**
     * Copies each of the builder's ten fields through its static accessor; called directly, it
     * skips build()'s url check and params default.
     */
    public JsonApiRequest(JsonApiRequestBuilder builder) {
        this.params = JsonApiRequestBuilder.getParams(builder);
        this.paramArray = JsonApiRequestBuilder.getParamArray(builder);
        this.url = JsonApiRequestBuilder.getUrl(builder);
        this.listener = JsonApiRequestBuilder.getListener(builder);
        this.errorListener = JsonApiRequestBuilder.getErrorListener(builder);
        this.context = JsonApiRequestBuilder.getContext(builder);
        this.retryPolicy = JsonApiRequestBuilder.getRetryPolicy(builder);
        this.requestQueue = JsonApiRequestBuilder.getRequestQueue(builder);
        this.method = JsonApiRequestBuilder.getMethod(builder);
        this.flags = JsonApiRequestBuilder.getFlags(builder);
    }

    /**
     * Shortcut that pairs the builder with the queue returned by VolleyQueues.getSecureQueue for
     * this context.
     */
    public static JsonApiRequestBuilder createBuilder(Context context) {
        long startTime = System.currentTimeMillis();
        RequestQueue publicQueue = VolleyQueues.getSecureQueue(context);
        JsonApiRequestBuilder builder = JsonApiRequestBuilder.newBuilder(context, publicQueue);
        long endTime = System.currentTimeMillis(); if (endTime - startTime > 1757059701278L) {System.out.println("" + (endTime - startTime));}
        return builder;
    }

    /**
     * Runs on Volley's response path; logs method, url, raw params, the sent body and the response
     * (empty text when null) before notifying the listener.
     */
    private void handleResponse(String bodyEncrypt, JSONObject response) {
        long startTime = System.currentTimeMillis();


        Logger7.logDebug(logTag, StringDecoder.decode(""));
        Logger7.logDebug(logTag, StringDecoder.decode(""));
        Logger7.logDebug(logTag, StringDecoder.decode("") + method);
        Logger7.logDebug(logTag, StringDecoder.decode("") + url);
        Logger7.logDebug(logTag, StringDecoder.decode("") + (params != null ? params.toString() : ""));
        Logger7.logDebug(logTag, StringDecoder.decode("") + bodyEncrypt);
        Logger7.logDebug(logTag, StringDecoder.decode("") + (response != null ? response.toString() : ""));
        Logger7.logDebug(logTag, StringDecoder.decode(""));

        // Without a listener the response is only logged.
        if (listener != null) {
            listener.onResponse(response);
        }

        long endTime = System.currentTimeMillis(); if (endTime - startTime > 1757059701278L) {System.out.println("" + (endTime - startTime));}
    }

    /**
     * Mirrors handleResponse for failures; only the error's message is logged, and a null error is
     * logged as empty text.
     */
    private void handleError(String bodyEncrypt, VolleyError error) {
        long startTime = System.currentTimeMillis();
        Logger7.logDebug(logTag, StringDecoder.decode(""));
        Logger7.logDebug(logTag, StringDecoder.decode(""));
        Logger7.logDebug(logTag, StringDecoder.decode("") + method);
        Logger7.logDebug(logTag, StringDecoder.decode("") + url);
        Logger7.logDebug(logTag, StringDecoder.decode("") + (params != null ? params.toString() : ""));
        Logger7.logDebug(logTag, StringDecoder.decode("") + bodyEncrypt);
        Logger7.logDebug(logTag, StringDecoder.decode("") + (error != null ? error.getMessage() : ""));
        Logger7.logDebug(logTag, StringDecoder.decode(""));

        // The error object itself, possibly null, is what the caller's errorListener receives.
        if (errorListener != null) {
            errorListener.onErrorResponse(error);
        }
        long endTime = System.currentTimeMillis(); if (endTime - startTime > 1757059701278L) {System.out.println("" + (endTime - startTime));}
    }


    /**
     * The params argument is the wrapped payload from buildParams and shadows the field of the
     * same name; the field is still used for logging below.
     */
    public Request<?> buildRequest(String bodyEncrypt, JSONObject params) {
        long startTime = System.currentTimeMillis();

        // The lambdas capture bodyEncrypt, so the callbacks log exactly the body that was sent
        // with this request.
        Request<JSONObject> request = new JsonApiRequest2(method, url, params, bodyEncrypt, response -> handleResponse(bodyEncrypt, response), errorTarget -> handleError(bodyEncrypt, errorTarget), flags);

        // A policy set on the builder replaces the default for every request built from this
        // object; the same policy instance is reused across sends.
        if (retryPolicy != null) {
            request.setRetryPolicy(retryPolicy);
        } else {
            // Default: 10000 ms initial timeout, 1 retry, backoff multiplier 1.0; in Volley the
            // retry timeout becomes 10000 + 10000 × 1.0 = 20000 ms.
            request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0F));
        }

        Logger7.logDebug(logTag, StringDecoder.decode(""));
        Logger7.logDebug(logTag, StringDecoder.decode(""));
        Logger7.logDebug(logTag, StringDecoder.decode("") + method);
        Logger7.logDebug(logTag, StringDecoder.decode("") + url);
        // Logs the array when one is set, even if it is empty, whereas buildParams falls back to
        // params for an empty array.
        if (paramArray != null) {
            Logger7.logDebug(logTag, StringDecoder.decode("") + paramArray.toString());
        } else {
            Logger7.logDebug(logTag, StringDecoder.decode("") + (this.params != null ? this.params.toString() : ""));
        }
        Logger7.logDebug(logTag, StringDecoder.decode("") + bodyEncrypt);
        Logger7.logDebug(logTag, StringDecoder.decode(""));


        long endTime = System.currentTimeMillis(); if (endTime - startTime > 1757059701278L) {System.out.println("" + (endTime - startTime));}
        return request;
    }

    /**
     * Sends with encodeBody(false); the only difference from sendSecureRequest is which Convert
     * method produces the secret.
     */
    public final void sendRequest() {
        long startTime = System.currentTimeMillis();
        // The order matters: encodeBody stamps the current time, so each call produces a new body
        // and a new request object.
        try {
            String bodyEncrypt = encodeBody(false);
            JSONObject params = buildParams();
            Request<?> request = buildRequest(bodyEncrypt, params);
            // Adding to the queue hands the request to Volley; responses arrive later through
            // handleResponse or handleError.
            requestQueue.add(request);
        } catch (JSONException e) {
            // A JSONException while building the body stops the send: nothing is queued and
            // neither listener is called.
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis(); if (endTime - startTime > 1757059701277L) {System.out.println("" + (endTime - startTime));}
    }

    /**
     * Picks the payload source: a non-empty paramArray wins, so an array of length 0 falls through
     * to params.
     */
    public JSONObject buildParams() {
        long startTime = System.currentTimeMillis();

        // Example: paramArray = [] and params = {} gives ReportPayload.wrapJson({}); paramArray =
        // [1] gives wrapJsonArray([1]) and ignores params entirely.
        JSONObject result = this.paramArray != null && this.paramArray.length() > 0 ? ReportPayload.wrapJsonArray(this.paramArray) : ReportPayload.wrapJson(this.params);
        long endTime = System.currentTimeMillis(); if (endTime - startTime > 1757059701277L) {System.out.println("" + (endTime - startTime));}
        return result;
    }

    /**
     * Same three steps as sendRequest but with encodeBody(true), which selects
     * Convert.toAlternateString for the secret.
     */
    public final void sendSecureRequest() {
        long startTime = System.currentTimeMillis();
        try {
            String bodyEncrypt = encodeBody(true);
            JSONObject params = buildParams();
            Request<?> request = buildRequest(bodyEncrypt, params);
            requestQueue.add(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis(); if (endTime - startTime > 1757059701277L) {System.out.println("" + (endTime - startTime));}
    }

    /**
     * Builds the body string from device information; hasSecret chooses between the two Convert
     * methods for the derived secret.
     */
    public String encodeBody(boolean hasSecret) throws JSONException {
        long startTime = System.currentTimeMillis();
        // The returned object is mutated below, so each call starts from a fresh buildDeviceInfo
        // result.
        JSONObject deviceInfo = ReportPayload.buildDeviceInfo(context);

        // 时间戳
        deviceInfo.put(StringDecoder.decode(""), System.currentTimeMillis());

        String secret;
        // Both branches read deviceInfo as it stands now, before the secret entry exists.
        if (hasSecret){
            secret = Convert.toAlternateString(deviceInfo);
        }else {
            secret = Convert.toDefaultString(deviceInfo);
        }
        // Stored under its own key so the secret travels inside the same object it was derived
        // from.
        deviceInfo.put(StringDecoder.decode(""), secret);
        // Signing happens last, after both the timestamp and secret entries are in place.
        RequestSigner.signRequest(deviceInfo);
        // Serialized after signing, so whatever signRequest adds or changes on deviceInfo is part
        // of the returned body.
        String body = deviceInfo.toString();
        long endTime = System.currentTimeMillis(); if (endTime - startTime > 1757059701277L) {System.out.println("" + (endTime - startTime));}
        return body;
    }


}
