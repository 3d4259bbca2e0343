/*
 * Builds Volley requests whose reply is a JSON envelope with a status code and a data field
 * holding a JSON array. ApiRequestBuilder.self() checks the builder and creates a
 * JsonArrayRequest. Its createRequest wraps the caller's listeners with debug logging and produces
 * an ArrayRequest. ArrayRequest sends the Convert-encoded body with an Authorization header and
 * decodes the raw reply in parseNetworkResponse. It checks the envelope code in deliverResponse,
 * and only on a match parses the data string into a JSONArray for the success listener.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.yao.guang.base.net.YGServerError;
import com.yao.guang.convert.Convert;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonArrayRequest extends JsonRequestBase<JsonArrayRequest, JSONArray> {

    public static class ApiRequestBuilder extends JsonRequestBase.Builder {
        public ApiRequestBuilder(Context context, RequestQueue requestQueue) {
            super(context, requestQueue);
        }

        /**
         * A missing JSON object defaults to an empty one, so jsonObject is non-null from here on.
         * A missing URL is rejected with IllegalArgumentException before any request object
         * exists.
         */
        @Override
        public JsonRequestBase self() {
            if (jsonObject == null) {
                jsonObject = new JSONObject();
            }
            if (url == null) {
                throw new IllegalArgumentException("Net request argument is null");
            }
            return new JsonArrayRequest(this);
        }
    }

    /**
     * retryCount is set to 0 and later passed to ArrayRequest as the envelope code that means
     * success. Replies to these requests succeed only when their code is 0 or absent, since optInt
     * returns 0 for a missing code.
     */
    public JsonArrayRequest(JsonRequestBase.Builder<JsonArrayRequest, JSONArray> builder) {
        super(builder);
        retryCount = 0;
    }

    /**
     * Logs the request and reply when debug logging is on, then passes the array to the caller's
     * listener. A null listener just drops the result.
     */
    private void logSuccess(String auth, JSONArray response) {
        if (Logger7.isDebugEnabled()) {
            Logger7.logVerbose("ygsdk_NET_REQUEST", "============================");
            Logger7.logVerbose("ygsdk_NET_REQUEST", "拿到结果");
            Logger7.logVerbose("ygsdk_NET_REQUEST", "Method:" + method);
            Logger7.logVerbose("ygsdk_NET_REQUEST", "RequestUrl:" + url);
            Logger7.logVerbose(
                    "ygsdk_NET_REQUEST",
                    "RequestData:" + (jsonObject != null ? jsonObject.toString() : ""));
            Logger7.logVerbose("ygsdk_NET_REQUEST", "hearerStr:" + auth);
            Logger7.logVerbose(
                    "ygsdk_NET_REQUEST", "Response:" + (response != null ? response.toString() : ""));
            Logger7.logVerbose("ygsdk_NET_REQUEST", "============================");
        }
        if (listener != null) {
            listener.onResponse(response);
        }
    }

    /**
     * Does the same logging as logSuccess, with the error message in place of the reply, then
     * forwards the error to errorListener if one is set.
     */
    private void logError(String auth, VolleyError error) {
        if (Logger7.isDebugEnabled()) {
            Logger7.logVerbose("ygsdk_NET_REQUEST", "============================");
            Logger7.logVerbose("ygsdk_NET_REQUEST", "拿到结果");
            Logger7.logVerbose("ygsdk_NET_REQUEST", "Method:" + method);
            Logger7.logVerbose("ygsdk_NET_REQUEST", "RequestUrl:" + url);
            Logger7.logVerbose(
                    "ygsdk_NET_REQUEST",
                    "RequestData:" + (jsonObject != null ? jsonObject.toString() : ""));
            Logger7.logVerbose("ygsdk_NET_REQUEST", "hearerStr:" + auth);
            Logger7.logVerbose(
                    "ygsdk_NET_REQUEST", "Response:" + (error != null ? error.getMessage() : ""));
            Logger7.logVerbose("ygsdk_NET_REQUEST", "============================");
        }
        if (errorListener != null) {
            errorListener.onErrorResponse(error);
        }
    }

    @Override
    public Request<?> createRequest(String auth, JSONObject requestBody) {
        com.android.volley.Response.Listener<JSONArray> successListener =
                response -> {
                    logSuccess(auth, response);
                };
        com.android.volley.Response.ErrorListener errorListener = error -> logError(auth, error);
        Request<String> request =
                new ArrayRequest(
                        method, url, requestBody, auth, successListener, errorListener, retryCount);
        // Without a configured policy, the first attempt times out after 30 seconds and is retried
        // once. With multiplier 1.0, Volley grows the timeout by 30 times 1.0, so the retry waits
        // 60 seconds.
        request.setRetryPolicy(
                retryPolicy == null ? new com.android.volley.DefaultRetryPolicy(30 * 1000, 1, 1.0f) : retryPolicy);

        if (Logger7.isDebugEnabled()) {
            Logger7.logVerbose("ygsdk_NET_REQUEST", "============================");
            Logger7.logVerbose("ygsdk_NET_REQUEST", "发起请求");
            Logger7.logVerbose("ygsdk_NET_REQUEST", "Method:" + method);
            Logger7.logVerbose("ygsdk_NET_REQUEST", "RequestUrl:" + url);
            // jsonArray is logged as the request data when it is set, otherwise the JSON object
            // is. The body actually given to ArrayRequest is requestBody.
            Logger7.logVerbose(
                    "ygsdk_NET_REQUEST",
                    jsonArray != null
                            ? "RequestArray:" + jsonArray.toString()
                            : "RequestData:" + (jsonObject != null ? jsonObject.toString() : ""));
            Logger7.logVerbose("ygsdk_NET_REQUEST", "hearerStr:" + auth);
            Logger7.logVerbose("ygsdk_NET_REQUEST", "============================");
        }
        return request;
    }

    /**
     * The payload type is the reply string. parseNetworkResponse produces it, deliverResponse
     * checks its envelope, and the lambda passed to super turns the data field into a JSONArray.
     */
    public static class ArrayRequest extends com.android.volley.toolbox.JsonRequest {
        public int expectedCode = 0;
        public String authorization;

        public ArrayRequest(
                int method,
                String url,
                JSONObject jsonBody,
                String auth,
                com.android.volley.Response.Listener<JSONArray> listener,
                com.android.volley.Response.ErrorListener errorListener,
                int errorCode) {
            // The body sent is Convert.encode applied to the JSON text, so jsonBody must not be
            // null here.
            super(
                    method,
                    url,
                    Convert.encode(jsonBody.toString()),
                    response -> {
                        // A null listener skips parsing entirely. Data that is not a JSON array
                        // reaches errorListener as a VolleyError, including the empty string that
                        // optString gives for a missing data field.
                        if (listener != null) {
                            try {
                                JSONArray arr = new JSONArray(response);
                                listener.onResponse(arr);
                            } catch (JSONException e) {
                                errorListener.onErrorResponse(new VolleyError(e));
                            }
                        }
                    },
                    errorListener);
            if (Logger7.isDebugEnabled()) {
                Logger7.logVerbose("ygsdk_NET_REQUEST", "requestBody:" + Convert.encode(jsonBody.toString()));
            }
            expectedCode = errorCode;
            authorization = auth;
            // If the auth string is a JSON object containing signatureD, its deviceId entry is
            // removed before it becomes the header. For example {"signatureD":"s","deviceId":"d"}
            // is sent as {"signatureD":"s"}. Objects without signatureD keep deviceId.
            try {
                JSONObject temp = new JSONObject(authorization);
                if (temp.has("signatureD")) {
                    temp.remove("deviceId");
                    authorization = temp.toString();
                }
            } catch (JSONException e) {
                // not a JSON header, sent unchanged
            }
        }

        /**
         * A code equal to expectedCode passes the data string on to the success lambda. Any other
         * code becomes a YGServerError carrying that code and msg, and a reply that is not a JSON
         * object becomes a ParseError. With expectedCode 0, {"code":3,"msg":"m"} yields a server
         * error with code 3. The full reply is logged at info level even when debug logging is
         * off.
         */
        @Override
        public void deliverResponse(Object response) {
            String resStr = (String) response;
            Logger7.logInfo("NetResponse", "full response : " + resStr);
            try {
                JSONObject json = new JSONObject(resStr);
                int code = json.optInt("code");
                if (code == expectedCode) {
                    String encryptedData = json.optString("data");
                    super.deliverResponse(encryptedData);
                } else {
                    String msg = json.optString("msg");
                    YGServerError error = new YGServerError();
                    error.setErrorCode(code);
                    error.setMessage(msg);
                    deliverError(error);
                }
            } catch (Exception e) {
                if (Logger7.isDebugEnabled()) {
                    e.printStackTrace();
                }
                ParseError error = new ParseError(e);
                error.setStackTrace(e.getStackTrace());
                deliverError(error);
            }
        }

        /**
         * The string is built from the raw bytes with the platform default charset, then run
         * through Convert.decode, and the cache headers are kept. Any exception here becomes a
         * ParseError instead of a delivered response.
         */
        @Override
        public com.android.volley.Response<String> parseNetworkResponse(com.android.volley.NetworkResponse response) {
            try {
                String result = new String(response.data);
                result = Convert.decode(result);
                return com.android.volley.Response.success(result, com.android.volley.toolbox.HttpHeaderParser.parseCacheHeaders(response));
            } catch (Exception e) {
                return com.android.volley.Response.error(new ParseError(e));
            }
        }

        /**
         * A non-empty authorization replaces the default headers with a map that holds only
         * Authorization. Otherwise Volley's default headers are used.
         */
        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            if (!TextUtils.isEmpty(authorization)) {
                Map<String, String> headers = new HashMap<>();
                headers.put("Authorization", authorization);
                return headers;
            }
            return super.getHeaders();
        }

        /**
         * The declared content type stays JSON in UTF-8 whatever Convert.encode does to the body.
         */
        @Override
        public String getBodyContentType() {
            return "application/json;charset=UTF-8";
        }
    }
}
