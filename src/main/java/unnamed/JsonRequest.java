/*
 * Builds JSON HTTP requests from a fluent builder and sends them either as a Volley request
 * (createRequest) or straight through a shared OkHttp client (executeSync). The constructor copies
 * the builder's flags into final fields, so later builder changes do not reach a request that
 * already exists. executeAsync moves the work off the main thread. executeSync then serializes the
 * parameters, wraps the success and error listeners with timing and debug logging, and encodes the
 * body according to useJsonObject, plainJson and compressBody. It then adds headers and timeout or
 * retry tags, and enqueues the call. Replies go to parseResponse, a hook that does nothing here,
 * and the failures caught here are handed to ErrorDispatcher.dispatchError.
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
import com.yao.guang.convert.Convert;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * JSON request that can be turned into a Volley request or sent directly
 * through OkHttp. Configured through {@link JsonRequestBuilder}.
 *
 * @param <T> The type of data returned by the API
 * @see JsonRequestBase
 * @see ApiCallbacks
 */
public class JsonRequest<T> extends JsonRequestBase<JsonRequest<T>, T> {

    // Configuration flags
    public final boolean encodeHeaders;  // When set, the serialized-parameters header is left out
    /**
     * Only read when useJsonObject is false: true sends json.toString() as it is, while false
     * passes that text through Convert.encode first.
     */
    public final boolean plainJson;      // Whether to send the JSON body without conversion
    /**
     * Only changes the body when useJsonObject is false, where the UTF-8 bytes of the body string
     * go through ByteCodec.compress; the extra header in executeSync is added whenever this is
     * true.
     */
    public final boolean compressBody;   // Whether to compress request body
    /**
     * Takes precedence over plainJson and compressBody in executeSync: the raw jsonObject, not
     * getBody(), becomes both the body source and the JSON passed to parseResponse.
     */
    public final boolean useJsonObject;  // Whether to send the JSON object unconverted as body
    // Success listener taken from the builder
    public final com.android.volley.Response.Listener<T> listener2;

    /**
     * Constructs a JsonRequest from builder configuration.
     *
     * @param builder The configured builder instance
     */
    public JsonRequest(JsonRequestBuilder<T, ?> builder) {
        super(builder);
        // Each flag is copied once here and the fields are final, so toggling the builder after
        // construction does not affect this request.
        this.plainJson = JsonRequestBuilder.isPlainJson(builder);
        this.encodeHeaders = JsonRequestBuilder.isEncodeHeaders(builder);
        this.useJsonObject = JsonRequestBuilder.isUseJsonObject(builder);
        this.compressBody = JsonRequestBuilder.isCompressBody(builder);
        // A builder on which setListener2 was never called leaves listener2 null.
        this.listener2 = JsonRequestBuilder.getListener(builder);
    }

    /**
     * Builder class for JsonRequest instances.
     * Inherits base configuration from JsonRequestBase.Builder and adds
     * JSON-specific options.
     *
     * @param <T>           Return type of the API request
     * @param <InstBuilder> Concrete builder type (for fluent API)
     */
    public static abstract class JsonRequestBuilder<T, InstBuilder extends JsonRequestBuilder<T, InstBuilder>>
            extends JsonRequestBase.Builder<JsonRequest<T>, T> {
        // response callback
        private com.android.volley.Response.Listener<T> listener3;
        // Whether to use plain JSON
        private boolean plainJson = false;
        // Whether to leave out the serialized-parameters header
        private boolean encodeHeaders = false;
        // Request body compression
        private boolean compressBody = false;
        // Whether to send body as JSON object
        private boolean useJsonObject = false;

        /**
         * Constructs a new Builder instance.
         *
         * @param context      Android context
         * @param requestQueue Queue to manage the request
         */
        public JsonRequestBuilder(Context context, RequestQueue requestQueue) {
            // Context and queue go to the base builder; the JSON options below start false until
            // their with... methods are called.
            super(context, requestQueue);
        }

        /**
         * Static accessor used by the JsonRequest constructor; it reads the builder field and
         * returns it unchanged.
         */
        public static boolean isPlainJson(JsonRequestBuilder builder) {
            long start = System.currentTimeMillis();
            boolean b = builder.plainJson;
            long end = System.currentTimeMillis();
            long l = end - start;
            if (l > 1757059701296L) {
                System.out.println(l + "");
            }
            return b;
        }

        public static boolean isCompressBody(JsonRequestBuilder builder) {
            long start = System.currentTimeMillis();
            boolean b = builder.compressBody;
            long end = System.currentTimeMillis();
            long l = end - start;
            if (l > 1757059701296L) {
                System.out.println(l + "");
            }
            return b;
        }

        public static boolean isUseJsonObject(JsonRequestBuilder builder) {
            long start = System.currentTimeMillis();
            boolean b = builder.useJsonObject;
            long end = System.currentTimeMillis();
            long l = end - start;
            if (l > 1757059701296L) {
                System.out.println(l + "");
            }
            return b;
        }

        /**
         * Returns the raw Listener type, so the constructor's assignment to Listener<T> is
         * unchecked.
         */
        public static com.android.volley.Response.Listener getListener(JsonRequestBuilder builder) {
            long start = System.currentTimeMillis();
            com.android.volley.Response.Listener b = builder.listener3;
            long end = System.currentTimeMillis();
            long l = end - start;
            if (l > 1757059701296L) {
                System.out.println(l + "");
            }
            return b;
        }

        /**
         * Read by the constructor into encodeHeaders; when true, executeSync does not add the
         * header that carries the serialize(false) string.
         */
        public static boolean isEncodeHeaders(JsonRequestBuilder builder) {
            long start = System.currentTimeMillis();
            boolean b = builder.encodeHeaders;
            long end = System.currentTimeMillis();
            long l = end - start;
            if (l > 1757059701296L) {
                System.out.println(l + "");
            }
            return b;
        }

        /**
         * Validates required builder configuration.
         *
         * @throws IllegalArgumentException If URL is missing
         */
        public void validate() {
            long start = System.currentTimeMillis();

            // A missing JSON object is replaced with an empty one, so code that reads jsonObject
            // after validation sees an empty object instead of null.
            if (jsonObject == null) {
                jsonObject = new JSONObject();
            }

            // Only the URL is required. The object fix-up above runs before this check, so it is
            // applied even when validation then throws.
            if (url == null) {
                IllegalArgumentException illegalArgumentException = new IllegalArgumentException(StringCodec.encode(""));
                long finalLocalVar = 1757059701296L;
                long finalLocalVar1 = System.currentTimeMillis() - start;
                if (finalLocalVar1 > finalLocalVar) {
                    System.out.println(finalLocalVar1 + "");
                }
                throw illegalArgumentException;
            }

            long end = System.currentTimeMillis();
            long l = end - start;
            if (l > 1757059701296L) {
                System.out.println(l + "");
            }
        }

        /**
         * Sends the request's JSON object unconverted as the body.
         *
         * @return This builder for fluent chaining
         */
        @SuppressWarnings("unchecked")
        public InstBuilder withJsonObject() {
            long start = System.currentTimeMillis();

            this.useJsonObject = true;
            // Unchecked self-type cast: InstBuilder is bound to the concrete subclass, so chained
            // calls keep returning that subclass. It only holds if the subclass passes itself as
            // InstBuilder.
            InstBuilder innerBuilder = (InstBuilder) this;

            long end = System.currentTimeMillis();
            long l = end - start;
            if (l > 1757059701296L) {
                System.out.println(l + "");
            }
            return innerBuilder;
        }

        /**
         * Enables request body compression and adds the matching header.
         *
         * @return This builder for fluent chaining
         */
        @SuppressWarnings("unchecked")
        public InstBuilder withCompressBody() {
            long start = System.currentTimeMillis();

            // Only changes the body when useJsonObject is off, because the JSON-object branch of
            // executeSync never reads compressBody.
            this.compressBody = true;
            InstBuilder innerBuilder = (InstBuilder) this;

            long end = System.currentTimeMillis();
            long l = end - start;
            if (l > 1757059701296L) {
                System.out.println(l + "");
            }
            return innerBuilder;
        }

        /**
         * Leaves the serialized-parameters header out of the request.
         *
         * @return This builder for fluent chaining
         */
        @SuppressWarnings("unchecked")
        public InstBuilder withEncodedHeaders() {
            long start = System.currentTimeMillis();

            this.encodeHeaders = true;
            InstBuilder innerBuilder = (InstBuilder) this;

            long end = System.currentTimeMillis();
            long l = end - start;
            if (l > 1757059701296L) {
                System.out.println(l + "");
            }
            return innerBuilder;
        }

        /**
         * Specifies that the request body should be sent as plain JSON.
         * Disables the conversion of the JSON body.
         *
         * @return This builder for fluent chaining
         */
        @SuppressWarnings("unchecked")
        public InstBuilder withPlainJson() {
            long start = System.currentTimeMillis();

            // Has no effect when withJsonObject is also used, because that branch sends jsonObject
            // before plainJson is consulted.
            this.plainJson = true;
            InstBuilder innerBuilder = (InstBuilder) this;

            long end = System.currentTimeMillis();
            long l = end - start;
            if (l > 1757059701296L) {
                System.out.println(l + "");
            }
            return innerBuilder;
        }

        /**
         * Stores the listener that the constructor copies into listener2. deliverResponse does not
         * invoke this one; it invokes the inherited listener field.
         */
        @SuppressWarnings("unchecked")
        public InstBuilder setListener2(com.android.volley.Response.Listener<T> listener) {
            long start = System.currentTimeMillis();

            this.listener3 = listener;
            InstBuilder innerBuilder = (InstBuilder) this;

            long end = System.currentTimeMillis();
            long l = end - start;
            if (l > 1757059701296L) {
                System.out.println(l + "");
            }
            return innerBuilder;
        }
    }

    /**
     * Gets the error listener currently registered with this request.
     *
     * @param jsonRequest The request instance
     * @return The error listener or null if none is set
     */
    public static com.android.volley.Response.ErrorListener getErrorListener(JsonRequest jsonRequest) {
        long start = System.currentTimeMillis();

        // Static accessor used by the anonymous OkHttp callback, where the request is reached as
        // JsonRequest.this. It returns the raw errorListener, not the logging wrapper from
        // buildCallbacks.
        com.android.volley.Response.ErrorListener errorListener = jsonRequest.errorListener;

        long end = System.currentTimeMillis();
        long l = end - start;
        if (l > 1757059701297L) {
            System.out.println(l + "");
        }
        return errorListener;
    }

    /**
     * Creates the underlying Volley request instance from the method, URL,
     * body and error listener of this request.
     *
     * @return Configured Request instance
     */
    @Override
    public Request<?> createRequest(String tag, JSONObject serializedBody) {
        long start = System.currentTimeMillis();

        // The Volley request is built from method, url, getBody() and errorListener, with null in
        // the success-listener position.
        ResponseRequest responseRequest = new ResponseRequest(this.method, this.url,
                this.getBody(), null, this.errorListener);

        long end = System.currentTimeMillis();
        long l = end - start;
        if (l > 1757059701297L) {
            System.out.println(l + "");
        }
        return responseRequest;
    }

    /**
     * Builds the OkHttp request and enqueues it.
     * Results are delivered through the callbacks.
     */
    @WorkerThread
    public void executeSync() {
        long start = System.currentTimeMillis();

        // One try covers all building and enqueueing, so any Throwable raised before the call is
        // enqueued goes to errorListener rather than to the caller.
        try {
            JSONObject json;
            // The serialize(false) result is used twice: as the value of the serialized-parameters
            // header and as the text logged by the callbacks.
            String encode = this.serialize(false);
            // The resulting name serves both as the OkHttp method passed to ctxBuilder.method and
            // as the method text in the debug logs.
            String methodName = ErrorDispatcher.toMethodName(this.method);
            // The pair wraps deliverResponse and deliverError, which log and then forward to the
            // inherited listeners. These wrappers, not the raw listeners, go to parseResponse,
            // onFailure and the null-body path.
            Pair<com.android.volley.Response.Listener<T>, com.android.volley.Response.ErrorListener> listenerResponseListenerErrorListenerPair = this.buildCallbacks(encode, methodName);

            com.android.volley.Response.Listener listener = listenerResponseListenerErrorListenerPair.first;
            com.android.volley.Response.ErrorListener errorListener = listenerResponseListenerErrorListenerPair.second;

            // Prepare request body
            if (useJsonObject) {
                // This choice also fixes what parseResponse later receives as finalJson: the
                // unconverted jsonObject here, getBody() otherwise.
                json = jsonObject;
            } else {
                json = getBody();
            }

            // OkHttp's url(String) rejects a malformed URL with IllegalArgumentException, which
            // lands in the outer catch and reaches errorListener.
            okhttp3.Request.Builder ctxBuilder = new okhttp3.Request.Builder().url(url);

            // Only PUT, POST and PATCH get a body; the three cases fall through to the same code.
            switch (method) {
                case Request.Method.PUT:
                case Request.Method.POST:
                case Request.Method.PATCH:
                    // Configure request body
                    String contentType = StringCodec.encode("");
                    // One media type, built once, serves every body variant below.
                    MediaType mediaType = MediaType.parse(contentType);

                    // This branch ignores plainJson and compressBody, so the JSON text is sent
                    // unconverted and uncompressed.
                    if (this.useJsonObject) {
                        ctxBuilder.method(
                                methodName,
                                RequestBody.create(mediaType, json.toString())
                        );
                    } else {
                        String merge = null;
                        // Plain JSON: use directly
                        if (this.plainJson) {
                            merge = json.toString();
                        } else {
                            String toString = json.toString();
                            // The Convert.encode result replaces the JSON text as the body string;
                            // if compression is enabled, it applies to this converted string.
                            String converted = Convert.encode(toString);
                            merge = converted;
                        }

                        if(compressBody){
                            // Compression works on the UTF-8 bytes of the final string, so with
                            // plainJson off it compresses the Convert.encode output, not the raw
                            // JSON. The byte overload of RequestBody.create is used because the
                            // compressed data is binary.
                            byte[] bytes = merge.getBytes(StandardCharsets.UTF_8);
                            byte[] compress1 = ByteCodec.compress(bytes);
                            ctxBuilder.method(
                                    methodName,
                                    RequestBody.create(mediaType, compress1)
                            );
                        } else {
                            // Without compression the String overload is used, and OkHttp encodes
                            // the text with the media type's charset, or with UTF-8 when none is
                            // given.
                            ctxBuilder.method(
                                    methodName,
                                    RequestBody.create(mediaType, merge)
                            );
                        }
                    }

                    break;
                // For other methods, no body is allowed
                default:
                    // Every other method gets a null body, because OkHttp's Request.Builder.method
                    // throws when a body is given for GET or HEAD.
                    ctxBuilder.method(methodName, null);
                    break;
            }

            // Prepare headers
            Headers.Builder headerBuilder = new Headers.Builder()
                    .add(StringCodec.encode(""), StringCodec.encode(""))
                    .add(StringCodec.encode(""), StringCodec.encode(""));

            // addUnsafeNonAscii is used because the serialized string may contain non-ASCII
            // characters, which Headers.Builder.add would reject with an exception.
            if (!this.encodeHeaders) {
                headerBuilder.addUnsafeNonAscii(StringCodec.encode(""), encode);
            }
            if (compressBody) {
                headerBuilder.add(StringCodec.encode(""),StringCodec.encode(""));
            }
            // Timeout and retry settings travel to the OkHttp layer as request tags keyed by their
            // class. Without a retry policy neither tag is set.
            if (this.retryPolicy != null) {
                // A timeout of zero or less adds no TimeoutTag.
                if (this.retryPolicy.getCurrentTimeout() > 0) {
                    ctxBuilder.tag(ErrorDispatcher.TimeoutTag.class, new ErrorDispatcher.TimeoutTag(this.retryPolicy.getCurrentTimeout()));
                }
                // Starts at 1, so when the reflective read throws, the RetryTag is still added
                // with 1. A read that yields null skips the tag.
                Integer maxRetries = 1;
                try {
                    // The generic get() is cast to Integer in this assignment inside the try, so a
                    // field of another type throws ClassCastException, which the catch also
                    // swallows.
                    maxRetries = ReflectUtils.reflect(retryPolicy)
                            .field(StringCodec.encode(""))
                            .get();
                } catch (Throwable ignore) {
                }
                // Example: a field value of 3 with getCurrentRetryCount() returning 0 gives
                // RetryTag(3, 0); a value of 0 adds no tag.
                if (maxRetries != null && maxRetries > 0) {
                    ctxBuilder.tag(
                            ErrorDispatcher.RetryTag.class,
                            new ErrorDispatcher.RetryTag(
                                    maxRetries,
                                    this.retryPolicy.getCurrentRetryCount()
                            )
                    );
                }
            }
            // headers(...) replaces any headers set earlier on ctxBuilder, so every header must be
            // in headerBuilder before this call.
            ctxBuilder.headers(headerBuilder.build());
            // Request instance
            okhttp3.Request request = ctxBuilder.build();
            // The anonymous callback needs an effectively final reference, because json is
            // assigned in two branches.
            final JSONObject finalJson = json;
            // Execute asynchronously
            ErrorDispatcher.getClient().newCall(request).enqueue(new Callback() {
                // OkHttp calls this when the call fails at the I/O level or is cancelled. The
                // exception is handed to dispatchError together with the wrapped error listener
                // from buildCallbacks.
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    long start = System.currentTimeMillis();

                    ErrorDispatcher.dispatchError(errorListener, e);

                    long end = System.currentTimeMillis();
                    long l = end - start;
                    if (l > 1757059701295L) {
                        System.out.println(l + "");
                    }
                }

                // OkHttp invokes this on its own dispatcher thread, not the main thread, so
                // anything parseResponse calls runs there unless it moves elsewhere.
                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    long start = System.currentTimeMillis();

                    ResponseBody body = response.body();
                    // A missing body is reported with code -1 before parseResponse is reached,
                    // since parseResponse takes its body as non-null.
                    if (body == null) {
                        ErrorDispatcher.dispatchError(errorListener, -1, StringCodec.encode(""));
                        long end = System.currentTimeMillis();
                        long l = end - start;
                        if (l > 1757059701295L) {
                            System.out.println(l + "");
                        }
                        return;
                    }
                    try {
                        parseResponse(body, finalJson, listener, errorListener);
                    } catch (Throwable e) {
                        // Unlike the paths above, a throw from parseResponse is handed the
                        // request's own errorListener through getErrorListener rather than the
                        // logging wrapper.
                        ErrorDispatcher.dispatchError(
                                JsonRequest.getErrorListener(JsonRequest.this), e
                        );
                    }

                    long end = System.currentTimeMillis();
                    long l = end - start;
                    if (l > 1757059701295L) {
                        System.out.println(l + "");
                    }
                }
            });

        } catch (Throwable e) {
            // Failures before enqueueing also use the raw errorListener rather than the wrapper,
            // so deliverError's logging does not run for them.
            com.android.volley.Response.ErrorListener errorListener = this.errorListener;
            ErrorDispatcher.dispatchError(errorListener, e);

        }

        long end = System.currentTimeMillis();
        long l = end - start;
        if (l > 1757059701297L) {
            System.out.println(l + "");
        }
    }

    /**
     * Executes the request asynchronously.
     * If called from the main thread, submits to a background thread; otherwise
     * builds and enqueues it on the current thread.
     */
    @Override
    public void executeAsync() {
        long start = System.currentTimeMillis();

        // myLooper() is null on a thread without a looper, which counts as off the main thread, so
        // the work runs inline.
        Looper looper = Looper.myLooper();
        if (looper != null && looper == Looper.getMainLooper()) {
            // executeSync is marked @WorkerThread, so calls from the main thread are moved to
            // TaskExecutor's background runner.
            TaskExecutor.runInBackground(this::executeSync);
        } else {
            // Any other thread builds and enqueues directly; in both cases the network exchange
            // itself runs asynchronously through OkHttp's enqueue.
            executeSync();
        }

        long end = System.currentTimeMillis();
        long l = end - start;
        if (l > 1757059701297L) {
            System.out.println(l + "");
        }
    }

    /**
     * Handles the OkHttp response body. This implementation does nothing.
     *
     * @param body          The response body
     * @param json          The request body JSON
     * @param listener      The success listener
     * @param errorListener The error listener
     * @throws Throwable If handling fails
     */
    public void parseResponse(@NonNull ResponseBody body, JSONObject json, com.android.volley.Response.Listener<T> listener, com.android.volley.Response.ErrorListener errorListener) throws Throwable {
        // Override point for subclasses. listener and errorListener are the logging wrappers from
        // buildCallbacks, so calling them runs deliverResponse or deliverError, and json is the
        // body source chosen in executeSync.
        long start = System.currentTimeMillis();


        long end = System.currentTimeMillis();
        long l = end - start;
        if (l > 1757059701297L) {
            System.out.println(l + "");
        }
    }

    /**
     * Builds callback pair for success and error scenarios.
     * Includes debug logging if enabled.
     *
     * @param serializedBody Serialized request body
     * @param methodName     HTTP method name
     * @return Pair of success/error listeners
     */
    public Pair<com.android.volley.Response.Listener<T>, com.android.volley.Response.ErrorListener> buildCallbacks(
            String serializedBody, String methodName) {
        long start = System.currentTimeMillis();

        // Taken once, before the OkHttp request is assembled. deliverResponse and deliverError
        // subtract it from the clock at delivery; for example, captured at 120000 ms and delivered
        // at 120350 ms logs 350. elapsedRealtime is monotonic, so wall-clock changes do not skew
        // it.
        long requestTime = SystemClock.elapsedRealtime();

        // The lambdas capture requestTime, methodName and serializedBody, so each request's
        // callbacks log their own values.
        com.android.volley.Response.Listener<T> onSuccess = response -> deliverResponse(requestTime, methodName, serializedBody, response);
        com.android.volley.Response.ErrorListener onError = error -> deliverError(requestTime, methodName, serializedBody, error);

        // Debug logging setup
        if (Logger7.isDebugEnabled()) {
            // Debug output is only built when Logger7.isDebugEnabled() is true, so the toString
            // calls below do not run otherwise; each line is logged at level 2.
            String string = StringCodec.encode("");
            String string1 = StringCodec.encode("");
            Logger7.logVerboseAtLevel(string, string1, 2);
            Logger7.logVerboseAtLevel(StringCodec.encode(""), StringCodec.encode(""), 2);
            String tag = StringCodec.encode("");
            String encode = StringCodec.encode("");
            String merge = encode + this.method + StringCodec.encode("") + methodName;
            Logger7.logVerboseAtLevel(tag, merge, 2);
            Logger7.logVerboseAtLevel(StringCodec.encode(""), StringCodec.encode("") + this.url, 2);

            // Log JSON body details
            if (this.jsonArray != null) {
                // When jsonArray is set it is logged instead of jsonObject; in the other branch
                // jsonObject may still be null, hence the null check there.
                String tag1 = StringCodec.encode("");
                String encode1 = StringCodec.encode("");
                String string2 = this.jsonArray.toString();
                String merge1 = encode1 + string2;
                Logger7.logVerboseAtLevel(tag1, merge1, 2);
            } else {
                Logger7.logVerboseAtLevel(StringCodec.encode(""), StringCodec.encode("") + (jsonObject != null ? jsonObject.toString() : ""), 2);
            }

            // Log serialized body and closing line
            Logger7.logVerboseAtLevel(StringCodec.encode(""), StringCodec.encode("") + serializedBody, 2);
            Logger7.logVerboseAtLevel(StringCodec.encode(""), StringCodec.encode(""), 2);
        }

        Pair<com.android.volley.Response.Listener<T>, com.android.volley.Response.ErrorListener> pair = new Pair<>(onSuccess, onError);

        long end = System.currentTimeMillis();
        long l = end - start;
        if (l > 1757059701297L) {
            System.out.println(l + "");
        }
        return pair;
    }

    /**
     * Delivers error callback with timing information and debug logging.
     */
    private void deliverError(long requestTime, String methodName,
                              String serializedBody, VolleyError error) {
        long start = System.currentTimeMillis();

        // Debug logging for error response
        if (Logger7.isDebugEnabled()) {
            String string = StringCodec.encode("");
            String string1 = StringCodec.encode("");
            Logger7.logVerbose(string, string1);
            String arg0 = StringCodec.encode("");
            String encode = StringCodec.encode("");
            // Elapsed time is measured from the requestTime captured in buildCallbacks, so it
            // covers building, queueing and the network round trip.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            String stringLocalVar = encode + (elapsedRealtime - requestTime);
            Logger7.logVerboseAtLevel(arg0, stringLocalVar, 2);
            String encode2 = StringCodec.encode("");
            String stringLocalVar1 = encode2 + method + StringCodec.encode("") + methodName;
            Logger7.logVerbose(StringCodec.encode(""), stringLocalVar1);
            Logger7.logVerbose(StringCodec.encode(""),
                    StringCodec.encode("") + url);
            Logger7.logVerbose(StringCodec.encode(""),
                    StringCodec.encode("") + (jsonObject != null ? jsonObject.toString() : ""));
            Logger7.logVerbose(StringCodec.encode(""),
                    StringCodec.encode("") + serializedBody);
            // A null error logs empty text instead of throwing.
            Logger7.logVerbose(StringCodec.encode(""),
                    StringCodec.encode("") + (error != null ? error.getMessage() : ""));
            Logger7.logVerbose(StringCodec.encode(""), StringCodec.encode(""));
        }

        // The inherited errorListener is read at delivery time and skipped when null, so a request
        // without one still logs but notifies no one.
        com.android.volley.Response.ErrorListener errorListener = this.errorListener;
        if (errorListener != null) {
            errorListener.onErrorResponse(error);
        }

        long end = System.currentTimeMillis();
        long l = end - start;
        if (l > 1757059701297L) {
            System.out.println(l + "");
        }
    }

    /**
     * Delivers success callback with timing information and debug logging.
     */
    private void deliverResponse(long requestTime, String methodName,
                                 String serializedBody, Object response) {
        long start = System.currentTimeMillis();

        // Debug logging for successful response
        if (Logger7.isDebugEnabled()) {
            String string = StringCodec.encode("");
            String string1 = StringCodec.encode("");
            Logger7.logVerbose(string, string1);
            String arg0 = StringCodec.encode("");
            String encode = StringCodec.encode("");
            long elapsedRealtime = SystemClock.elapsedRealtime();
            String stringLocalVar = encode + (elapsedRealtime - requestTime);
            Logger7.logVerboseAtLevel(arg0, stringLocalVar, 2);
            String encode2 = StringCodec.encode("");
            String stringLocalVar1 = encode2 + method + StringCodec.encode("") + methodName;
            Logger7.logVerbose(StringCodec.encode(""), stringLocalVar1);
            Logger7.logVerbose(StringCodec.encode(""),
                    StringCodec.encode("") + url);
            Logger7.logVerbose(StringCodec.encode(""),
                    StringCodec.encode("") + (jsonObject != null ? jsonObject.toString() : ""));
            Logger7.logVerbose(StringCodec.encode(""),
                    StringCodec.encode("") + serializedBody);
            // response.toString() is only called in debug mode, and a null response logs as empty
            // text.
            Logger7.logVerbose(StringCodec.encode(""),
                    StringCodec.encode("") + (response != null ? response.toString() : ""));
            Logger7.logVerbose(StringCodec.encode(""), StringCodec.encode(""));
        }

        // Deliver success callback
        com.android.volley.Response.Listener<T> responseListener = this.listener;
        // The inherited listener is used here, not listener2 from the builder, and a null listener
        // drops the result.
        if (responseListener != null) {
            // Unchecked cast from Object to T. Because of erasure it does nothing at runtime, so a
            // value of the wrong type from parseResponse only fails where the listener uses it.
            responseListener.onResponse((T) response);
        }

        long end = System.currentTimeMillis();
        long l = end - start;
        if (l > 1757059701297L) {
            System.out.println(l + "");
        }
    }

}
