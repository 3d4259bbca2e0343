/*
 * Builds Volley requests that send a JSON body run through Convert.encrypt and unwrap a JSON
 * envelope from the reply before the caller's listeners see the inner data. A builder from
 * createBuilder checks the settings and makes a JsonRequest2, whose createRequest wraps them in a
 * JsonResponseRequest and routes its outcomes to deliverSuccess or deliverError. A reply crosses
 * threads several times: parseNetworkResponse optionally decrypts it on Volley's network thread,
 * deliverResponse hands it to onRawResponse, parseResponse reads the result code on a background
 * thread, and deliverData returns to the main thread. The inner data is then parsed to a
 * JSONObject off the main thread and delivered back on it. A result code other than the expected
 * one becomes a YGServerError, and unreadable JSON becomes a ParseError or VolleyError.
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

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonRequest2 extends JsonRequestBase<JsonRequest2, JSONObject> {

    /**
     * retryCount is forced to 0 after the base copies the builder's settings; createRequest passes
     * it on as the result code a reply must carry, so success here means code 0.
     */
    public JsonRequest2(JsonRequestBase.Builder<JsonRequest2, JSONObject> builder) {
        super(builder);
        retryCount = 0;
    }

    /**
     * Each builder gets the queue VolleyQueues returns for this context; building fails if no URL
     * was set.
     */
    public static JsonRequestBase.Builder<JsonRequest2, JSONObject> createBuilder(Context context) {
        long startTime = System.currentTimeMillis();
        JsonRequest2.JsonRequestBuilder builder = new JsonRequest2.JsonRequestBuilder(context, VolleyQueues.getQueue(context));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059701286L) {
            System.out.println(elapsed + "");
        }
        return builder;
    }

    /**
     * str travels with both outcomes so deliverSuccess and deliverError can log it, and it also
     * becomes the request's payload; params becomes the encrypted body and must be non-null, since
     * the constructor calls its toString.
     */
    @Override
    public Request<?> createRequest(final String str, final JSONObject params) {
        long startTime = System.currentTimeMillis();
        com.android.volley.Response.Listener<JSONObject> successListener = new com.android.volley.Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                JsonRequest2.this.deliverSuccess(str, response);
            }
        };
        com.android.volley.Response.ErrorListener failureListener = new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                JsonRequest2.this.deliverError(str, volleyError);
            }
        };
        // shouldCache fills the constructor's encrypted slot, so it decides whether replies are
        // decrypted, and retryCount fills the expected-code slot.
        JsonResponseRequest jsonResponseRequest = new JsonResponseRequest(this.method, this.url, params, str, this.shouldCache, successListener, failureListener, this.retryCount);
        if (this.retryPolicy != null) {
            jsonResponseRequest.setRetryPolicy(this.retryPolicy);
        } else {
            // Without a policy from the builder, Volley gets a 10000 ms timeout, one retry and a
            // backoff multiplier of 1.0, so the retry waits 10000 + 10000 × 1.0 = 20000 ms.
            jsonResponseRequest.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(10000, 1, 1.0f));
        }
        // Trace of method, URL, body and str, written only when debug logging is on; a JSON array
        // body is logged in preference to the object body.
        if (Logger7.isDebugEnabled()) {
            Logger7.logVerbose(StringCodec.encode(""), StringCodec.encode(""));
            Logger7.logVerbose(StringCodec.encode(""), StringCodec.encode(""));
            Logger7.logVerbose(StringCodec.encode(""), StringCodec.encode("") + this.method);
            Logger7.logVerbose(StringCodec.encode(""), StringCodec.encode("") + this.url);
            if (this.jsonArray != null) {
                Logger7.logVerbose(StringCodec.encode(""), StringCodec.encode("") + this.jsonArray.toString());
            } else {
                Logger7.logVerbose(StringCodec.encode(""), StringCodec.encode("") + (this.jsonObject != null ? this.jsonObject.toString() : ""));
            }
            Logger7.logVerbose(StringCodec.encode(""), StringCodec.encode("") + str);
            Logger7.logVerbose(StringCodec.encode(""), StringCodec.encode(""));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059701286L) {
            System.out.println(elapsed + "");
        }
        return jsonResponseRequest;
    }

    /**
     * Runs on the main thread after the inner data parsed as JSON; the url parameter is the str
     * given to createRequest, not this.url. With no listener the result is dropped after logging.
     */
    private void deliverSuccess(String url, JSONObject json) {
        long startTime = System.currentTimeMillis();
        if (Logger7.isDebugEnabled()) {
            Logger7.logVerbose(StringCodec.encode(""), StringCodec.encode(""));
            Logger7.logVerbose(StringCodec.encode(""), StringCodec.encode(""));
            Logger7.logVerbose(StringCodec.encode(""), StringCodec.encode("") + this.method);
            Logger7.logVerbose(StringCodec.encode(""), StringCodec.encode("") + this.url);
            Logger7.logVerbose(StringCodec.encode(""), StringCodec.encode("") + (this.jsonObject != null ? this.jsonObject.toString() : ""));
            Logger7.logVerbose(StringCodec.encode(""), StringCodec.encode("") + url);
            Logger7.logVerbose(StringCodec.encode(""), StringCodec.encode("") + (json != null ? json.toString() : ""));
            Logger7.logVerbose(StringCodec.encode(""), StringCodec.encode(""));
        }
        if (this.listener != null) {
            this.listener.onResponse(json);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059701286L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Receives Volley transport failures, a YGServerError for an unexpected code, a ParseError for
     * a bad envelope and a VolleyError for bad inner data; with no error listener they are only
     * logged.
     */
    private void deliverError(String url, VolleyError volleyError) {
        long startTime = System.currentTimeMillis();
        if (Logger7.isDebugEnabled()) {
            Logger7.logVerbose(StringCodec.encode(""), StringCodec.encode(""));
            Logger7.logVerbose(StringCodec.encode(""), StringCodec.encode(""));
            Logger7.logVerbose(StringCodec.encode(""), StringCodec.encode("") + this.method);
            Logger7.logVerbose(StringCodec.encode(""), StringCodec.encode("") + this.url);
            Logger7.logVerbose(StringCodec.encode(""), StringCodec.encode("") + (this.jsonObject != null ? this.jsonObject.toString() : ""));
            Logger7.logVerbose(StringCodec.encode(""), StringCodec.encode("") + url);
            Logger7.logVerbose(StringCodec.encode(""), StringCodec.encode("") + (volleyError != null ? volleyError.getMessage() : ""));
            Logger7.logVerbose(StringCodec.encode(""), StringCodec.encode(""));
        }
        if (this.errorListener != null) {
            this.errorListener.onErrorResponse(volleyError);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059701286L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Volley request whose String result goes through two parsing stages, the envelope and then
     * the inner data, before the JSONObject listener is called.
     */
    public static class JsonResponseRequest extends com.android.volley.toolbox.JsonRequest {
        public static final int OK_CODE = 0;
        /**
         * Result code that marks success; any other value read from the envelope becomes a server
         * error.
         */
        private int expectedCode = 0;
        /**
         * When true, parseNetworkResponse runs the reply body through Convert.decrypt.
         */
        private boolean encrypted;
        /**
         * The str from createRequest, minus one key if it parses as JSON; getParams sends it when
         * it is non-empty.
         */
        private String payload;

        public JsonResponseRequest(int method, String url, JSONObject requestBody, final String str, boolean encrypted, final com.android.volley.Response.Listener<JSONObject> jsonListener, final com.android.volley.Response.ErrorListener errorListener, int expectedCode) {
            // The body sent is the encrypted text of requestBody; the String listener below
            // receives the inner data that deliverData passes to super.deliverResponse.
            super(method, url, Convert.encrypt(requestBody.toString()), new com.android.volley.Response.Listener<String>() {
                @Override
                public void onResponse(final String response) {
                    long startTime = System.currentTimeMillis();
                    // Parse off the main thread, then hand the result back to it
                    TaskExecutor.runInBackground(new Runnable() {
                        @Override
                        public void run() {
                            long innerStart = System.currentTimeMillis();
                            JSONObject json = null;
                            JSONException error = null;
                            try {
                                json = new JSONObject(response);
                            } catch (JSONException e) {
                                error = e;
                            }
                            final JSONException error2 = error;
                            final JSONObject result = json;
                            HandlerUtil.postToMainThread(new Runnable() {
                                @Override
                                public void run() {
                                    long mainStart = System.currentTimeMillis();
                                    // If parsing failed but there is no error listener, neither
                                    // listener runs, because result is null in that case.
                                    if (error2 == null || errorListener == null) {
                                        if (jsonListener != null && result != null) {
                                            jsonListener.onResponse(result);
                                        }
                                    } else {
                                        errorListener.onErrorResponse(new VolleyError(error2));
                                    }
                                    long mainElapsed = System.currentTimeMillis() - mainStart;
                                    if (mainElapsed > 1757059701285L) {
                                        System.out.println(mainElapsed + "");
                                    }
                                }
                            });
                            long innerElapsed = System.currentTimeMillis() - innerStart;
                            if (innerElapsed > 1757059701285L) {
                                System.out.println(innerElapsed + "");
                            }
                        }
                    });
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1757059701285L) {
                        System.out.println(elapsed + "");
                    }
                }
            }, errorListener);
            this.encrypted = encrypted;
            // Logs the same encrypted body again, computed a second time, only when debug logging
            // is on.
            if (Logger7.isDebugEnabled()) {
                Logger7.logVerbose(StringCodec.encode(""), StringCodec.encode("") + Convert.encrypt(requestBody.toString()));
            }
            this.expectedCode = expectedCode;
            this.payload = str;
            // Drop one key from the payload JSON before it is sent
            try {
                // Text that is not a JSON object throws here and the payload stays exactly as
                // given; if the key is absent the original text is also kept, so the text is only
                // re-serialized when a key is removed.
                JSONObject json = new JSONObject(str);
                if (json.has(StringCodec.encode(""))) {
                    json.remove(StringCodec.encode(""));
                    this.payload = json.toString();
                }
            } catch (JSONException e) {
            }
        }

        /**
         * Runs on the main thread. Null, empty, or data equal to the encoded constant is replaced
         * by that constant before parsing. Calling super.deliverResponse skips this class's
         * override, which would otherwise send the data back through onRawResponse and envelope
         * parsing again.
         */
        private void deliverData(String str) {
            long startTime = System.currentTimeMillis();
            if (str == null || StringCodec.encode("").equals(str) || "".equals(str)) {
                super.deliverResponse(StringCodec.encode(""));
            } else {
                super.deliverResponse(str);
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1757059701285L) {
                System.out.println(elapsed + "");
            }
        }

        /**
         * Runs on a background thread. optInt returns 0 for a missing or non-numeric code, so with
         * the expected code 0 an envelope without a code counts as success. Each outcome is posted
         * to the main thread.
         */
        private void parseResponse(final String str) {
            long startTime = System.currentTimeMillis();
            try {
                JSONObject baseJson = new JSONObject(str);
                final int responseCode = baseJson.optInt(StringCodec.encode(""));
                if (responseCode == this.expectedCode) {
                    // An object or array under the key comes back as its JSON text; a missing key
                    // gives an empty string, which deliverData replaces.
                    final String data = baseJson.optString(StringCodec.encode(""));
                    HandlerUtil.postToMainThread(new Runnable() {
                        @Override
                        public void run() {
                            JsonResponseRequest.this.deliverData(data);
                        }
                    });
                } else {
                    // Example: envelope code 5 with expected code 0 yields a YGServerError
                    // carrying 5 and the envelope's message text.
                    final String message = baseJson.optString(StringCodec.encode(""));
                    YGServerError serverError = new YGServerError();
                    serverError.setErrorCode(responseCode);
                    serverError.setMessage(message);
                    final YGServerError yGServerError = serverError;
                    HandlerUtil.postToMainThread(new Runnable() {
                        @Override
                        public void run() {
                            JsonResponseRequest.this.deliverServerError(yGServerError);
                        }
                    });
                }
            } catch (Exception e) {
                // Any exception, including a reply that is not JSON, becomes a ParseError
                // delivered on the main thread.
                if (Logger7.isDebugEnabled()) {
                    e.printStackTrace();
                }
                final Exception exception = e;
                HandlerUtil.postToMainThread(new Runnable() {
                    @Override
                    public void run() {
                        JsonResponseRequest.this.deliverParseError(exception);
                    }
                });
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1757059701285L) {
                System.out.println(elapsed + "");
            }
        }

        /**
         * Volley's base deliverError forwards to the error listener given at construction, which
         * for createRequest leads to deliverError of the outer request.
         */
        private void deliverServerError(YGServerError error) {
            long startTime = System.currentTimeMillis();
            super.deliverError(error);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1757059701285L) {
                System.out.println(elapsed + "");
            }
        }

        /**
         * Copying the stack trace makes the ParseError point at where parsing failed rather than
         * where it was wrapped.
         */
        private void deliverParseError(Exception exception) {
            long startTime = System.currentTimeMillis();
            ParseError error = new ParseError(exception);
            error.setStackTrace(exception.getStackTrace());
            super.deliverError(error);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1757059701285L) {
                System.out.println(elapsed + "");
            }
        }

        /**
         * Content type reported for the encrypted request body.
         */
        @Override
        public String getBodyContentType() {
            long startTime = System.currentTimeMillis();
            String string = StringCodec.encode("");
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1757059701285L) {
                System.out.println(elapsed + "");
            }
            return string;
        }

        /**
         * Volley calls this on the main thread with the String from parseNetworkResponse; the cast
         * holds because that method only builds String results. The reply goes to onRawResponse
         * instead of straight to the listener.
         */
        @Override
        public void deliverResponse(Object obj) {
            long startTime = System.currentTimeMillis();
            onRawResponse((String) obj);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1757059701285L) {
                System.out.println(elapsed + "");
            }
        }

        /**
         * Runs on Volley's network thread and decodes bytes with the platform default charset. If
         * decrypt yields null for a non-empty body the raw text is used; for an empty body a null
         * result passes on, which onRawResponse turns into the encoded constant.
         */
        @Override
        public com.android.volley.Response<String> parseNetworkResponse(com.android.volley.NetworkResponse networkResponse) {
            long startTime = System.currentTimeMillis();
            try {
                String json;
                if (this.encrypted) {
                    json = Convert.decrypt(new String(networkResponse.data));
                    // Fall back to the raw body when it cannot be decoded
                    if (networkResponse.data.length > 0 && json == null) {
                        json = new String(networkResponse.data);
                    }
                } else {
                    json = new String(networkResponse.data);
                }
                // Cache headers from the reply set the entry Volley may store for this request.
                com.android.volley.Response<String> successResult = com.android.volley.Response.success(json, com.android.volley.toolbox.HttpHeaderParser.parseCacheHeaders(networkResponse));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1757059701285L) {
                    System.out.println(elapsed + "");
                }
                return successResult;
            } catch (Exception e) {
                // Any failure here, such as an exception from decrypt, reaches the error listener
                // as a ParseError.
                com.android.volley.Response<String> errorResult = com.android.volley.Response.error(new ParseError(e));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1757059701285L) {
                    System.out.println(elapsed + "");
                }
                return errorResult;
            }
        }

        /**
         * A non-empty payload is sent as a single-entry map under the encoded key; otherwise
         * Volley's base Request default applies, which returns null.
         */
        @Override
        public Map<String, String> getParams() throws AuthFailureError {
            long startTime = System.currentTimeMillis();
            if (!TextUtils.isEmpty(this.payload)) {
                HashMap hashMap = new HashMap();
                hashMap.put(StringCodec.encode(""), this.payload);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1757059701285L) {
                    System.out.println(elapsed + "");
                }
                return hashMap;
            }
            Map<String, String> params = super.getParams();
            long elapsed2 = System.currentTimeMillis() - startTime;
            if (elapsed2 > 1757059701285L) {
                System.out.println(elapsed2 + "");
            }
            return params;
        }

        /**
         * Logs the raw reply with the URL on every call. A null reply skips envelope parsing and
         * goes straight to the String listener as the encoded constant; anything else is parsed on
         * a background thread by parseResponse.
         */
        public void onRawResponse(String str) {
            long startTime = System.currentTimeMillis();
            Logger7.logInfo(StringCodec.encode(""), StringCodec.encode("") + str + StringCodec.encode("") + getUrl());
            if (str == null) {
                super.deliverResponse(StringCodec.encode(""));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1757059701285L) {
                    System.out.println(elapsed + "");
                    return;
                }
                return;
            }
            final String str2 = str;
            TaskExecutor.runInBackground(new Runnable() {
                @Override
                public void run() {
                    JsonResponseRequest.this.parseResponse(str2);
                }
            });
            long elapsed2 = System.currentTimeMillis() - startTime;
            if (elapsed2 > 1757059701285L) {
                System.out.println(elapsed2 + "");
            }
        }
    }

    /**
     * Builder that JsonRequest2.createBuilder returns; it keeps the settings the base builder
     * collects until self checks them.
     */
    public static class JsonRequestBuilder extends JsonRequestBase.Builder {
        public JsonRequestBuilder(Context context, RequestQueue queue) {
            super(context, queue);
        }

        /**
         * Defaults a missing body to an empty JSON object and rejects a null URL with
         * IllegalArgumentException before any request exists; an empty URL string passes this
         * check.
         */
        public JsonRequest2 self() {
            long startTime = System.currentTimeMillis();
            if (this.jsonObject == null) {
                this.jsonObject = new JSONObject();
            }
            if (this.url == null) {
                IllegalArgumentException illegalArgumentException = new IllegalArgumentException(StringCodec.encode(""));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1757059701284L) {
                    System.out.println(elapsed + "");
                }
                throw illegalArgumentException;
            }
            JsonRequest2 result = new JsonRequest2(this);
            long elapsed2 = System.currentTimeMillis() - startTime;
            if (elapsed2 > 1757059701284L) {
                System.out.println(elapsed2 + "");
            }
            return result;
        }

        /**
         * Returns the same checked instance as self, typed as the base class.
         */
        @Override
        public JsonRequestBase build() {
            long startTime = System.currentTimeMillis();
            JsonRequest2 result = self();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1757059701284L) {
                System.out.println(elapsed + "");
            }
            return result;
        }
    }
}
