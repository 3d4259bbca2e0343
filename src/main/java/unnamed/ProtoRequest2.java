/*
 * Sends a protobuf request message over OkHttp and hands a parsed protobuf response of type T to
 * Volley-style listeners; createRequest offers a Volley request path as well. Requests are
 * configured through ProtoBuilder, obtained from newBuilder, and the constructor copies its
 * response prototype, request message and two flags into final fields. executeAsync leaves the
 * main looper, then executeSync builds the body, an optional header and timeout/retry tags and
 * enqueues the call. The OkHttp callback unwraps the NetProtobuf.Response envelope unless useCache
 * is set, checks its code, parses the payload with the prototype and posts the result to the main
 * thread through wrapper listeners that log in debug mode.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ReflectUtils;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.googlecode.protobuf.format.JsonFormat;
import com.yao.guang.base.net.proto.bean.NetProtobuf;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * T is the concrete response message type; the base class supplies url, method, retryPolicy,
 * listener, errorListener and serialize.
 */
public class ProtoRequest2<T extends Message> extends JsonRequestBase<ProtoRequest2<T>, T> {

    /**
     * Encoded with toByteArray as the HTTP body in executeSync and printed as JSON in the debug
     * logs.
     */
    private final Message requestMessage;
    /**
     * Prototype for the response; deliverBytes uses newBuilderForType on it to parse payload bytes
     * into a T.
     */
    private final T defaultMessage;
    /**
     * When false, executeSync attaches one header whose value is the encoded params string.
     */
    private final boolean skipHeaders;
    /**
     * When true, onResponse treats the whole body as the response message and skips the envelope;
     * it is also handed to the Volley request built in createRequest.
     */
    private final boolean useCache;

    /**
     * The only way to get a ProtoBuilder, since its constructor is private; the queue is passed as
     * null and the prototype is stored before any other setter runs.
     */
    public static <T extends Message> ProtoBuilder<T> newBuilder(Context context, T responseMessage) {
        long currentTimeMillis = System.currentTimeMillis();
        ProtoBuilder<T> protoBuilderTProtoBuilder = ProtoBuilder.withMessage(new ProtoBuilder<T>(context, null), responseMessage);
        long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
        if (elapsedMillis > 1757059701289L) {
            System.out.println(elapsedMillis + "");
        }
        return protoBuilderTProtoBuilder;
    }

    /**
     * Reads the builder through its static accessors; the fields are final, so calling builder
     * setters after create() has no effect on this request.
     */
    public ProtoRequest2(ProtoBuilder<T> builder) {
        super(builder);
        this.requestMessage = ProtoBuilder.getMessage(builder);
        this.defaultMessage = ProtoBuilder.getResponseMessage(builder);
        this.useCache = ProtoBuilder.isSkipHeaders(builder);
        this.skipHeaders = ProtoBuilder.isCacheEnabled(builder);
    }

    /**
     * Volley path: wraps the same request message, prototype and flag in
     * ProtoRequest.ProtoRequestImpl, with the base class listeners, instead of going through
     * OkHttp.
     */
    @Override
    public Request<?> createRequest(String encodedParams, JSONObject jsonObject) {
        long currentTimeMillis = System.currentTimeMillis();
        ProtoRequest.ProtoRequestImpl<T> protoRequestImplTProtoRequestImpl = new ProtoRequest.ProtoRequestImpl<T>(method, url, encodedParams, requestMessage, defaultMessage, useCache, listener, errorListener);
        long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
        if (elapsedMillis > 1757059701289L) {
            System.out.println(elapsedMillis + "");
        }
        return protoRequestImplTProtoRequestImpl;
    }

    /**
     * Despite the name, this does not wait for the response: it enqueues the call and returns, and
     * the outcome arrives through the callback below.
     */
    @WorkerThread
    public void executeSync() {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            // The encoded params serve both as the header value and as the cache key shown in the
            // wrapper listeners' logs.
            String encodedParams =  serialize(false);
            // Wrappers from buildListeners log timing and request details before forwarding to the
            // base class listeners.
            Pair<com.android.volley.Response.Listener<T>, com.android.volley.Response.ErrorListener> listeners = buildListeners(encodedParams, null);
            com.android.volley.Response.Listener<T> successListener = listeners.first;
            com.android.volley.Response.ErrorListener errorListener = listeners.second;
            // If no request message was set, toByteArray throws here and the outer catch reports
            // it through the error listener.
            RequestBody requestBody = RequestBody.create(MediaType.parse(StringDecoder.encode("")), requestMessage.toByteArray());
            okhttp3.Request.Builder newBuilder = new okhttp3.Request.Builder()
                    .url(url)
                    .method(ErrorDispatcher.toMethodName(method), requestBody);
            if (!skipHeaders) {
                Headers headers = new Headers.Builder().addUnsafeNonAscii(StringDecoder.encode(""), encodedParams).build();
                newBuilder.headers(headers);
            }
            // Each tag is added only for a positive value, so a zero timeout or retry count leaves
            // the client defaults in place.
            if (retryPolicy != null) {
                if (retryPolicy.getCurrentTimeout() > 0) {
                    newBuilder.tag(ErrorDispatcher.TimeoutTag.class, new ErrorDispatcher.TimeoutTag(retryPolicy.getCurrentTimeout()));
                }
                // Stays 1 when the reflective read throws; a null read skips the retry tag.
                Integer currentRetryCount = 1;
                try {
                    currentRetryCount = ReflectUtils.reflect(retryPolicy).field(StringDecoder.encode("")).get();
                } catch (Throwable ignore) {
                }
                if (currentRetryCount != null && currentRetryCount > 0) {
                    newBuilder.tag(ErrorDispatcher.RetryTag.class, new ErrorDispatcher.RetryTag(currentRetryCount, retryPolicy.getCurrentRetryCount()));
                }
            }

            // enqueue returns at once and OkHttp runs the callback on its dispatcher threads, not
            // on the main thread.
            ErrorDispatcher.getClient()
                    .newCall(newBuilder.build())
                    .enqueue(new Callback() {
                        @Override
                        public void onFailure(@NonNull Call call, @NonNull IOException e) {
                            long callbackStartMillis = System.currentTimeMillis();
                            ErrorDispatcher.dispatchError(errorListener, e);
                            long callbackElapsedMillis = System.currentTimeMillis() - callbackStartMillis;
                            if (callbackElapsedMillis > 1757059701288L) {
                                System.out.println(callbackElapsedMillis + "");
                            }
                        }

                        @Override
                        public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                            long callbackStartMillis = System.currentTimeMillis();
                            // A missing body is reported with code -1 and nothing is parsed.
                            if (response.body() == null) {
                                ErrorDispatcher.dispatchError(errorListener, -1, StringDecoder.encode(""));
                                long callbackElapsedMillis = System.currentTimeMillis() - callbackStartMillis;
                                if (callbackElapsedMillis > 1757059701288L) {
                                    System.out.println(callbackElapsedMillis + "");
                                }
                                return;
                            }
                            try {
                                // With useCache set, the raw body is the serialized T itself and
                                // no server code is checked.
                                if (isUseCache(ProtoRequest2.this)) {
                                    parseAndDeliver(ProtoRequest2.this, successListener, ByteString.copyFrom(response.body().bytes()));
                                } else {
                                    // The body is read once here; a malformed envelope throws and
                                    // is routed to the catch below.
                                    NetProtobuf.Response serverResponse = NetProtobuf.Response.parseFrom(response.body().bytes());
                                    if (Logger7.isDebugEnabled()) {
                                        // Payload size in whole kilobytes, truncated: 7999 bytes
                                        // gives 7 and logs the full envelope as JSON, while 8000
                                        // gives 8 and logs only the size.
                                        int size = serverResponse.getData().size() / 1000;
                                        if (size <= 7) {
                                            Logger7.logInfo(StringDecoder.encode(""), StringDecoder.encode("") + JsonFormat.printToString(serverResponse) + StringDecoder.encode("") + url);
                                        } else {
                                            Logger7.logInfo(StringDecoder.encode(""), StringDecoder.encode("") + size + StringDecoder.encode(""));
                                        }
                                    }
                                    // Code 0 means success and only the data field is parsed as T;
                                    // any other code goes to the error listener with the server's
                                    // code and message, and nothing reaches the success listener.
                                    if (serverResponse.getCode() == 0) {
                                        parseAndDeliver(ProtoRequest2.this, successListener, serverResponse.getData());
                                    } else {
                                        // 请求一切正常，但是服务器返回异常
                                        Logger7.logInfo(StringDecoder.encode(""), StringDecoder.encode(""));
                                        ErrorDispatcher.dispatchError(errorListener, serverResponse.getCode(), serverResponse.getMsg());
                                    }
                                }
                            } catch (Throwable e) {
                                // Catches parse failures from parseAndDeliver as well, because
                                // deliverBytes parses on this thread before posting.
                                ErrorDispatcher.dispatchError(errorListener, e);
                            }
                            long callbackElapsedMillis = System.currentTimeMillis() - callbackStartMillis;
                            if (callbackElapsedMillis > 1757059701288L) {
                                System.out.println(callbackElapsedMillis + "");
                            }
                        }
                    });
        } catch (Throwable e) {
            ErrorDispatcher.dispatchError(errorListener, e);
        }
        long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
        if (elapsedMillis > 1757059701289L) {
            System.out.println(elapsedMillis + "");
        }
    }

    /**
     * Called from the main looper, the work is moved to a background task; on any other thread,
     * including one with no looper, it runs inline.
     */
    @Override
    public void executeAsync() {
        long currentTimeMillis = System.currentTimeMillis();
        if (Looper.myLooper() != null && Looper.myLooper() == Looper.getMainLooper()) {
            TaskExecutor.runInBackground(this::executeSync);
        } else {
            executeSync();
        }
        long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
        if (elapsedMillis > 1757059701289L) {
            System.out.println(elapsedMillis + "");
        }
    }

    /**
     * Static accessor for the useCache flag, used from the anonymous callback through
     * ProtoRequest2.this.
     */
    public static <T extends Message> boolean isUseCache(ProtoRequest2<T> protoRequest2) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean b = protoRequest2.useCache;
        long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
        if (elapsedMillis > 1757059701290L) {
            System.out.println(elapsedMillis + "");
        }
        return b;
    }

    /**
     * The mock argument is not read here. startTime is captured once, so the durations logged
     * later cover the whole span from building the listeners to delivery.
     */
    public Pair<com.android.volley.Response.Listener<T>, com.android.volley.Response.ErrorListener> buildListeners(String finalCacheKey, JSONObject mock) {
        long currentTimeMillis = System.currentTimeMillis();
        long startTime = SystemClock.elapsedRealtime();
        // Unchecked cast lets the lambda, typed on Message, stand as a Listener for T;
        // deliverMessage then forwards the same object.
        com.android.volley.Response.Listener<T> successListener = (com.android.volley.Response.Listener<T>) response -> deliverMessage(startTime, finalCacheKey, response);
        com.android.volley.Response.ErrorListener errorListener = error -> deliverError(startTime, finalCacheKey, error);
        if (Logger7.isDebugEnabled()) {
            Logger7.logVerboseAtLevel(StringDecoder.encode(""), StringDecoder.encode(""), 2);
            Logger7.logVerboseAtLevel(StringDecoder.encode(""), StringDecoder.encode(""), 2);
            Logger7.logVerboseAtLevel(StringDecoder.encode(""), StringDecoder.encode("") + method, 2);
            Logger7.logVerboseAtLevel(StringDecoder.encode(""), StringDecoder.encode("") + url, 2);
            if (jsonArray != null) {
                Logger7.logVerboseAtLevel(StringDecoder.encode(""), StringDecoder.encode("") + jsonArray.toString(), 2);
            } else {
                Logger7.logVerboseAtLevel(StringDecoder.encode(""), StringDecoder.encode("") + (requestMessage != null ? JsonFormat.printToString(requestMessage) : ""), 2);
            }
            Logger7.logVerboseAtLevel(StringDecoder.encode(""), StringDecoder.encode("") + finalCacheKey, 2);
            Logger7.logVerboseAtLevel(StringDecoder.encode(""), StringDecoder.encode(""), 2);
        }
        Pair<com.android.volley.Response.Listener<T>, com.android.volley.Response.ErrorListener> pair = new Pair<>(successListener, errorListener);
        long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
        if (elapsedMillis > 1757059701290L) {
            System.out.println(elapsedMillis + "");
        }
        return pair;
    }

    /**
     * Static bridge so the callback can reach the private deliverBytes; raw types drop the generic
     * check.
     */
    public static void parseAndDeliver(ProtoRequest2 protoRequest2, com.android.volley.Response.Listener listener, ByteString data) throws InvalidProtocolBufferException {
        long currentTimeMillis = System.currentTimeMillis();
        protoRequest2.deliverBytes(listener, data);
        long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
        if (elapsedMillis > 1757059701290L) {
            System.out.println(elapsedMillis + "");
        }
    }

    /**
     * With a null listener the bytes are not even parsed, so parse errors only surface when
     * someone listens.
     */
    private void deliverBytes(com.android.volley.Response.Listener<T> listener, ByteString bytes) throws InvalidProtocolBufferException {
        long currentTimeMillis = System.currentTimeMillis();
        if (listener != null) {
            // A fresh builder from the prototype merges the bytes; empty bytes yield the default
            // instance, and malformed bytes throw InvalidProtocolBufferException to the caller.
            Message message = defaultMessage.newBuilderForType().mergeFrom(bytes).build();
            // Only the listener call is posted to the main thread; parsing has already finished on
            // the callback thread.
            HandlerUtil.postToMainThread(() -> {
                long callbackStartMillis = System.currentTimeMillis();
                listener.onResponse((T) message);
                long callbackElapsedMillis = System.currentTimeMillis() - callbackStartMillis;
                if (callbackElapsedMillis > 1757059701290L) {
                    System.out.println(callbackElapsedMillis + "");
                }
            });
        }
        long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
        if (elapsedMillis > 1757059701289L) {
            System.out.println(elapsedMillis + "");
        }
    }

    /**
     * Debug-only log block, then forwards the VolleyError to the base class errorListener if one
     * is set.
     */
    private void deliverError(long startTime, String finalCacheKey, VolleyError error) {
        long currentTimeMillis = System.currentTimeMillis();
        if (Logger7.isDebugEnabled()) {
            // Elapsed realtime since buildListeners ran, in milliseconds; elapsedRealtime is used
            // because wall-clock changes do not affect it.
            long duration = SystemClock.elapsedRealtime() - startTime;
            Logger7.logVerbose(StringDecoder.encode(""), StringDecoder.encode(""));
            Logger7.logVerbose(StringDecoder.encode(""), StringDecoder.encode("") + duration);
            Logger7.logVerbose(StringDecoder.encode(""), StringDecoder.encode("") + method);
            Logger7.logVerbose(StringDecoder.encode(""), StringDecoder.encode("") + url);
            Logger7.logVerbose(StringDecoder.encode(""), StringDecoder.encode("") + (requestMessage != null ? JsonFormat.printToString(requestMessage) : ""));
            Logger7.logVerbose(StringDecoder.encode(""), StringDecoder.encode("") + finalCacheKey);
            Logger7.logVerbose(StringDecoder.encode(""), StringDecoder.encode("") + (error != null ? error.getMessage() : ""));
            Logger7.logVerbose(StringDecoder.encode(""), StringDecoder.encode(""));
        }
        // A null errorListener drops the error silently after logging.
        if (errorListener != null) {
            errorListener.onErrorResponse(error);
        }
        long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
        if (elapsedMillis > 1757059701290L) {
            System.out.println(elapsedMillis + "");
        }
    }

    /**
     * Runs on the main thread when reached through deliverBytes; it logs in debug mode, then calls
     * the base class listener through a raw cast.
     */
    private void deliverMessage(long startTime, String finalCacheKey, Message response) {
        long currentTimeMillis = System.currentTimeMillis();
        if (Logger7.isDebugEnabled()) {
            long duration = SystemClock.elapsedRealtime() - startTime;
            Logger7.logVerbose(StringDecoder.encode(""), StringDecoder.encode(""));
            Logger7.logVerboseAtLevel(StringDecoder.encode(""), StringDecoder.encode("") + duration, 2);
            Logger7.logVerbose(StringDecoder.encode(""), StringDecoder.encode("") + method);
            Logger7.logVerbose(StringDecoder.encode(""), StringDecoder.encode("") + url);
            Logger7.logVerbose(StringDecoder.encode(""), StringDecoder.encode("") + (requestMessage != null ? JsonFormat.printToString(requestMessage) : ""));
            Logger7.logVerbose(StringDecoder.encode(""), StringDecoder.encode("") + finalCacheKey);
            // A null response, or one whose simple class name matches either of two fixed names,
            // gets a fixed log line instead of a JSON dump.
            if (response == null || response.getClass().getSimpleName().equals(StringDecoder.encode("")) || response.getClass().getSimpleName().equals(StringDecoder.encode(""))) {
                Logger7.logVerbose(StringDecoder.encode(""), StringDecoder.encode(""));
            } else {
                Logger7.logVerbose(StringDecoder.encode(""), StringDecoder.encode("") + JsonFormat.printToString(response));
            }
            Logger7.logVerbose(StringDecoder.encode(""), StringDecoder.encode(""));
        }
        if (listener != null) {
            ((com.android.volley.Response.Listener) listener).onResponse(response);
        }
        long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
        if (elapsedMillis > 1757059701290L) {
            System.out.println(elapsedMillis + "");
        }
    }

    /**
     * Collects the request message, response prototype and two flags on top of the base Builder's
     * url, method and JSON fields; create() validates and builds the request.
     */
    public static class ProtoBuilder<T extends Message> extends Builder {

        private boolean skipHeaders = false;
        private boolean cacheEnabled;
        private T responseMessage;
        private Message message;

        /**
         * Private, so instances come only from ProtoRequest2.newBuilder.
         */
        private ProtoBuilder(Context context, RequestQueue queue) {
            super(context, queue);
        }

        /**
         * Sets the builder's skipHeaders flag; returns this for chaining.
         */
        public ProtoBuilder<T> skipHeaders() {
            long currentTimeMillis = System.currentTimeMillis();
            this.skipHeaders = true;
            long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
            if (elapsedMillis > 1757059701289L) {
                System.out.println(elapsedMillis + "");
            }
            return this;
        }

        /**
         * Sets the builder's cacheEnabled flag; returns this for chaining.
         */
        public ProtoBuilder<T> enableCache() {
            long currentTimeMillis = System.currentTimeMillis();
            this.cacheEnabled = true;
            long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
            if (elapsedMillis > 1757059701289L) {
                System.out.println(elapsedMillis + "");
            }
            return this;
        }

        /**
         * Private; set once through withMessage when newBuilder runs.
         */
        private ProtoBuilder<T> setResponseMessage(T responseMessage) {
            long currentTimeMillis = System.currentTimeMillis();
            this.responseMessage = responseMessage;
            long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
            if (elapsedMillis > 1757059701289L) {
                System.out.println(elapsedMillis + "");
            }
            return this;
        }

        /**
         * Any message type is accepted, independent of T; it becomes the HTTP body.
         */
        public <M extends Message> ProtoBuilder<T> setMessage(M message) {
            long currentTimeMillis = System.currentTimeMillis();
            this.message = message;
            long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
            if (elapsedMillis > 1757059701289L) {
                System.out.println(elapsedMillis + "");
            }
            return this;
        }

        /**
         * Requires a url; a missing JSON object is replaced by an empty one so later serialization
         * has something to work on.
         */
        public ProtoRequest2<T> create() {
            long currentTimeMillis = System.currentTimeMillis();
            if (jsonObject == null) {
                jsonObject = new JSONObject();
            }
            // A null url fails fast here rather than at OkHttp's url() call.
            if (url == null) {
                IllegalArgumentException exception = new IllegalArgumentException(StringDecoder.encode(""));
                long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
                if (elapsedMillis > 1757059701289L) {
                    System.out.println(elapsedMillis + "");
                }
                throw exception;
            }

            ProtoRequest2<T> protoRequest2 = new ProtoRequest2<>(this);
            long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
            if (elapsedMillis > 1757059701289L) {
                System.out.println(elapsedMillis + "");
            }
            return protoRequest2;
        }

        /**
         * The base Builder's self() hook builds the request, so it carries the same url check as
         * create().
         */
        @Override
        public JsonRequestBase self() {
            long currentTimeMillis = System.currentTimeMillis();
            ProtoRequest2<T> create = create();
            long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
            if (elapsedMillis > 1757059701289L) {
                System.out.println(elapsedMillis + "");
            }
            return create;
        }

        /**
         * Static accessors let the ProtoRequest2 constructor read the private builder fields.
         */
        public static <T extends Message> Message getMessage(ProtoBuilder<T> builder) {
            long currentTimeMillis = System.currentTimeMillis();
            Message message = builder.message;
            long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
            if (elapsedMillis > 1757059701289L) {
                System.out.println(elapsedMillis + "");
            }
            return message;
        }

        public static <T extends Message> boolean isSkipHeaders(ProtoBuilder<T> builder) {
            long currentTimeMillis = System.currentTimeMillis();
            boolean b = builder.skipHeaders;
            long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
            if (elapsedMillis > 1757059701289L) {
                System.out.println(elapsedMillis + "");
            }
            return b;
        }

        public static <T extends Message> boolean isCacheEnabled(ProtoBuilder<T> builder) {
            long currentTimeMillis = System.currentTimeMillis();
            boolean b = builder.cacheEnabled;
            long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
            if (elapsedMillis > 1757059701289L) {
                System.out.println(elapsedMillis + "");
            }
            return b;
        }

        /**
         * Unchecked cast of the message to T; a prototype of another type would fail later, only
         * when a response is handed on as T.
         */
        public static <T extends Message> ProtoBuilder<T> withMessage(ProtoBuilder<T> builder, Message message) {
            long currentTimeMillis = System.currentTimeMillis();
            ProtoBuilder<T> protoBuilder = builder.setResponseMessage((T) message);
            long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
            if (elapsedMillis > 1757059701289L) {
                System.out.println(elapsedMillis + "");
            }
            return protoBuilder;
        }

        /**
         * Returns the prototype stored by newBuilder, or null if it was never set.
         */
        public static <T extends Message> T getResponseMessage(ProtoBuilder<T> builder) {
            long currentTimeMillis = System.currentTimeMillis();
            T t = builder.responseMessage;
            long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
            if (elapsedMillis > 1757059701289L) {
                System.out.println(elapsedMillis + "");
            }
            return t;
        }
    }
}
