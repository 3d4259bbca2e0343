/*
 * Wraps a JsonApiRequest so that a completed call notifies two JSON listeners: one with the
 * parameters buildParams produced and one with the server's response. A nested Builder collects
 * request settings into a JsonApiRequestBuilder helper and keeps the two listeners; build passes
 * the Builder to the constructor, which hands the helper to the superclass and copies the
 * listeners. buildRequest creates a TimedJsonRequest whose callbacks go to handleResponse and
 * handleError, which log when debug is on and then fan out. buildParams must run before the
 * response arrives, or the params listener receives null.
 */
package unnamed;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonRequest4 extends JsonApiRequest {
    /**
     * Receives the raw server response from the internal listener; it is filled from the Builder's
     * errorListener field and may be null.
     */
    private final Response.Listener<JSONObject> errorCallback;
    /**
     * Filled from the Builder's successListener; when null the internal listener skips it.
     */
    private final Response.Listener<JSONObject> successListener;
    /**
     * Cache of the last buildParams result. It stays null until buildParams runs, and it is the
     * value handed to successListener.
     */
    private JSONObject responseJson;
    /**
     * Created once in the constructor and the only target handleResponse forwards to. It reads the
     * other fields through the static accessors when called, so it sees their values at response
     * time.
     */
    private Response.Listener<JSONObject> internalListener;

    /**
     * The helper carries every request setting to JsonApiRequest, while the two JSON listeners
     * stay in this Builder until build copies them.
     */
    public static class Builder {
        private final JsonApiRequestBuilder helper;
        private Response.Listener<JSONObject> successListener;
        private Response.Listener<JSONObject> errorListener;

        public Builder(Context context) {
            // The helper comes from JsonApiRequest.createBuilder, so URL, method, flags, params,
            // retry policy and the Volley error listener are stored there, not here.
            this.helper = JsonApiRequest.createBuilder(context);
        }

        public JsonRequest4 build() {
            long start = System.currentTimeMillis();
            // The constructor reads the listeners at this moment, so listeners set on the Builder
            // after build do not reach this request.
            JsonRequest4 request = new JsonRequest4(this);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1757059712573L) {
                System.out.println(elapsed + "");
            }
            return request;
        }

        /**
         * Stores the listener that will be given the server response (it becomes errorCallback).
         * This is not the Volley failure callback; setHelper sets that one.
         */
        public Builder setErrorListener(Response.Listener<JSONObject> listener) {
            long start = System.currentTimeMillis();
            this.errorListener = listener;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1757059712573L) {
                System.out.println(elapsed + "");
            }
            return this;
        }

        /**
         * Sets the Volley ErrorListener on the helper. This is the failure callback, as opposed to
         * the JSON listener stored by setErrorListener.
         */
        public Builder setHelper(Response.ErrorListener errorListener) {
            long start = System.currentTimeMillis();
            this.helper.setErrorListener(errorListener);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1757059712573L) {
                System.out.println(elapsed + "");
            }
            return this;
        }

        /**
         * Sets a JSON array of params on the helper; when present, buildRequest logs it in
         * preference to the object params.
         */
        public Builder setJsonArray(JSONArray array) {
            long start = System.currentTimeMillis();
            this.helper.setParamArray(array);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1757059712573L) {
                System.out.println(elapsed + "");
            }
            return this;
        }

        /**
         * Static accessor the JsonRequest4 constructor uses to reach the private helper inside its
         * super call.
         */
        public static JsonApiRequestBuilder getHelper(Builder builder) {
            long start = System.currentTimeMillis();
            JsonApiRequestBuilder helper = builder.helper;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1757059712573L) {
                System.out.println(elapsed + "");
            }
            return helper;
        }

        public Builder setSuccessListener(Response.Listener<JSONObject> listener) {
            long start = System.currentTimeMillis();
            this.successListener = listener;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1757059712573L) {
                System.out.println(elapsed + "");
            }
            return this;
        }

        /**
         * Stores the given string as the helper's URL.
         */
        public Builder setTag(String value) {
            long start = System.currentTimeMillis();
            this.helper.setUrl(value);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1757059712573L) {
                System.out.println(elapsed + "");
            }
            return this;
        }

        /**
         * Passes i to the helper's setMethod.
         */
        public Builder setRetryCount(int i) {
            long start = System.currentTimeMillis();
            this.helper.setMethod(i);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1757059712573L) {
                System.out.println(elapsed + "");
            }
            return this;
        }

        public Builder setJsonBody(JSONObject json) {
            long start = System.currentTimeMillis();
            this.helper.setParams(json);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1757059712573L) {
                System.out.println(elapsed + "");
            }
            return this;
        }

        /**
         * Passes i to the helper's setFlags, not to the helper's setMethod.
         */
        public Builder setMethod(int i) {
            long start = System.currentTimeMillis();
            this.helper.setFlags(i);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1757059712573L) {
                System.out.println(elapsed + "");
            }
            return this;
        }

        public Builder setRetryPolicy(DefaultRetryPolicy retryPolicy) {
            long start = System.currentTimeMillis();
            this.helper.setRetryPolicy(retryPolicy);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1757059712573L) {
                System.out.println(elapsed + "");
            }
            return this;
        }

        /**
         * Static accessors used by the JsonRequest4 constructor to copy the two listeners; each
         * returns the field as it is, including null.
         */
        public static Response.Listener<JSONObject> getSuccessListener(Builder builder) {
            long start = System.currentTimeMillis();
            Response.Listener<JSONObject> listener = builder.successListener;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1757059712573L) {
                System.out.println(elapsed + "");
            }
            return listener;
        }

        public static Response.Listener<JSONObject> getErrorListener(Builder builder) {
            long start = System.currentTimeMillis();
            Response.Listener<JSONObject> listener = builder.errorListener;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1757059712573L) {
                System.out.println(elapsed + "");
            }
            return listener;
        }
    }

    /**
     * These accessors let the anonymous internal listener read the outer fields, returning their
     * current values on each call.
     */
    public static Response.Listener<JSONObject> getSuccessListener(JsonRequest4 request) {
        long start = System.currentTimeMillis();
        Response.Listener<JSONObject> listener = request.successListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059712574L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    public static Response.Listener<JSONObject> getErrorListener(JsonRequest4 request) {
        long start = System.currentTimeMillis();
        Response.Listener<JSONObject> listener = request.errorCallback;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059712574L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    public static JSONObject getResponseJson(JsonRequest4 request) {
        long start = System.currentTimeMillis();
        JSONObject json = request.responseJson;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059712574L) {
            System.out.println(elapsed + "");
        }
        return json;
    }

    public JsonRequest4(Builder builder) {
        // The super call must come first, so the helper is fetched through a static accessor. The
        // fields used later (method, url, params, paramArray, flags, retryPolicy, errorListener)
        // are inherited from JsonApiRequest.
        super(Builder.getHelper(builder));
        this.errorCallback = Builder.getErrorListener(builder);
        this.successListener = Builder.getSuccessListener(builder);
        // The order is fixed: successListener runs before errorCallback, and each is skipped when
        // null.
        this.internalListener = new Response.Listener<JSONObject>() { 
            @Override
            public void onResponse(JSONObject response) {
                long start = System.currentTimeMillis();
                // The success listener gets the built params, the other one the server response.
                if (JsonRequest4.getSuccessListener(JsonRequest4.this) != null) {
                    // It is handed responseJson, so it gets null if buildParams was not called
                    // before the response arrived.
                    JsonRequest4.getSuccessListener(JsonRequest4.this).onResponse(JsonRequest4.getResponseJson(JsonRequest4.this));
                }
                if (JsonRequest4.getErrorListener(JsonRequest4.this) != null) {
                    // Receives the server reply unchanged.
                    JsonRequest4.getErrorListener(JsonRequest4.this).onResponse(response);
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1757059712573L) {
                    System.out.println(elapsed + "");
                }
            }
        };
    }

    /**
     * Success path of the TimedJsonRequest built in buildRequest. It logs method, URL, params, tag
     * and response only when Logger7 debug is on, then forwards the response to internalListener.
     */
    private void handleResponse(String tag, JSONObject response) {
        long start = System.currentTimeMillis();
        if (Logger7.isDebugEnabled()) {
            Logger7.logVerbose(StringCodec.encode(""), StringCodec.encode(""));
            Logger7.logVerbose(StringCodec.encode(""), StringCodec.encode(""));
            Logger7.logVerbose(StringCodec.encode(""), StringCodec.encode("") + this.method);
            Logger7.logVerbose(StringCodec.encode(""), StringCodec.encode("") + this.url);
            Logger7.logVerbose(StringCodec.encode(""), StringCodec.encode("") + (this.params != null ? this.params.toString() : ""));
            Logger7.logVerbose(StringCodec.encode(""), StringCodec.encode("") + tag);
            // A null response is logged as an empty string, so logging never throws on it.
            Logger7.logVerbose(StringCodec.encode(""), StringCodec.encode("") + (response != null ? response.toString() : ""));
            Logger7.logVerbose(StringCodec.encode(""), StringCodec.encode(""));
        }
        if (this.internalListener != null) {
            this.internalListener.onResponse(response);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059712574L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Failure path. It logs like handleResponse but with the error message, then passes the
     * VolleyError to the inherited errorListener if one is set; the two JSON listeners are not
     * called.
     */
    private void handleError(String tag, VolleyError volleyError) {
        long start = System.currentTimeMillis();
        if (Logger7.isDebugEnabled()) {
            Logger7.logVerbose(StringCodec.encode(""), StringCodec.encode(""));
            Logger7.logVerbose(StringCodec.encode(""), StringCodec.encode(""));
            Logger7.logVerbose(StringCodec.encode(""), StringCodec.encode("") + this.method);
            Logger7.logVerbose(StringCodec.encode(""), StringCodec.encode("") + this.url);
            Logger7.logVerbose(StringCodec.encode(""), StringCodec.encode("") + (this.params != null ? this.params.toString() : ""));
            Logger7.logVerbose(StringCodec.encode(""), StringCodec.encode("") + tag);
            Logger7.logVerbose(StringCodec.encode(""), StringCodec.encode("") + (volleyError != null ? volleyError.getMessage() : ""));
            Logger7.logVerbose(StringCodec.encode(""), StringCodec.encode(""));
        }
        if (this.errorListener != null) {
            this.errorListener.onErrorResponse(volleyError);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059712574L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public Request<?> buildRequest(String tag, JSONObject body) {
        long start = System.currentTimeMillis();
        // Both callbacks capture tag, so the logs from handleResponse and handleError carry the
        // same tag as this request. The body argument is what gets sent; the params fields are
        // only logged.
        Request<JSONObject> timedJsonRequest = new TimedJsonRequest(this.method, this.url, body, tag, response -> {
            handleResponse(tag, response);
        }, error -> {
            handleError(tag, error);
        }, this.flags);
        // A configured policy wins. Otherwise the request gets one attempt with a 30 s timeout:
        // 30000 ms, zero retries, multiplier 1.0.
        if (this.retryPolicy != null) {
            timedJsonRequest.setRetryPolicy(this.retryPolicy);
        } else {
            timedJsonRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1.0f));
        }
        // Unlike the logging in the callbacks, this block does not check Logger7.isDebugEnabled.
        Logger7.logVerbose(StringCodec.encode(""), StringCodec.encode(""));
        Logger7.logVerbose(StringCodec.encode(""), StringCodec.encode(""));
        Logger7.logVerbose(StringCodec.encode(""), StringCodec.encode("") + this.method);
        Logger7.logVerbose(StringCodec.encode(""), StringCodec.encode("") + this.url);
        // When a param array is set it is logged instead of the object params.
        if (this.paramArray != null) {
            Logger7.logVerbose(StringCodec.encode(""), StringCodec.encode("") + this.paramArray.toString());
        } else {
            Logger7.logVerbose(StringCodec.encode(""), StringCodec.encode("") + (this.params != null ? this.params.toString() : ""));
        }
        Logger7.logVerbose(StringCodec.encode(""), StringCodec.encode("") + tag);
        Logger7.logVerbose(StringCodec.encode(""), StringCodec.encode(""));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059712574L) {
            System.out.println(elapsed + "");
        }
        return timedJsonRequest;
    }

    /**
     * Delegates to the superclass and returns the same object it caches, so the caller and
     * successListener see one JSONObject instance. Each call overwrites the cache with the newest
     * result.
     */
    @Override
    public JSONObject buildParams() {
        long start = System.currentTimeMillis();
        // Kept so the success listener can be handed the params once the response arrives.
        this.responseJson = super.buildParams();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059712574L) {
            System.out.println(elapsed + "");
        }
        return this.responseJson;
    }
}
