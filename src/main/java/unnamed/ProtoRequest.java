/*
 * Sends a protobuf message through Volley and turns the reply into a typed protobuf message. A
 * Builder collects the request message, a prototype of the expected response type and a binary
 * flag, and ProtoRequest copies them. When the base class calls createRequest, they are wrapped in
 * a ProtoRequestImpl whose listeners log and then forward to the caller's listener or
 * errorListener. On delivery, ProtoRequestImpl either parses the bytes directly as the response
 * type (binary mode) or first unwraps a NetProtobuf.Response envelope and checks its code.
 * Failures reach the error listener as ParseError or YGServerError.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.googlecode.protobuf.format.JsonFormat;
import com.yao.guang.base.net.YGServerError;
import com.yao.guang.base.net.proto.bean.NetProtobuf;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import com.android.volley.NetworkResponse;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;

/**
 * T is the type the caller's listener receives. Method, url, jsonArray, retryPolicy, listener,
 * errorListener and retryCount come from JsonRequestBase and are read here without being declared.
 */
public class ProtoRequest<T extends Message> extends JsonRequestBase<ProtoRequest<T>, T> {
    /**
     * May be null, in which case ProtoRequestImpl.getBody returns null and the debug logs print an
     * empty string in its place.
     */
    private final Message requestMessage;
    /**
     * Used only for newBuilderForType, which yields an empty builder of the same type, so any
     * instance of T works and its field values are never copied into responses.
     */
    private final T responsePrototype;

    /**
     * True means the response body is the message itself; false means it is wrapped in a
     * NetProtobuf.Response envelope.
     */
    private boolean binary;

    /**
     * Normally reached through Builder.build2, which has already rejected a null url.
     */
    public ProtoRequest(Builder<T> builder) {
        super(builder);
        this.requestMessage = Builder.getRequestMessage(builder);
        // Unchecked cast; it holds because newBuilder stores a T prototype in a Builder<T>.
        this.responsePrototype = (T) Builder.getResponsePrototype(builder);
        this.binary = Builder.isBinary(builder);

        // Set after super(builder), so it replaces whatever value the base assigned.
        retryCount = 0;
    }

    /**
     * The prototype fixes T, and the request goes to the queue from VolleyQueues.getSecureQueue. A
     * url must still be set on the builder before building, or build2 throws.
     */
    public static <T extends Message> ProtoRequest.Builder<T> newBuilder(Context context, T responsePrototype) {
        long time = System.currentTimeMillis();
        Builder builder = Builder.setResponsePrototype(new Builder(context, VolleyQueues.getSecureQueue(context)), responsePrototype);
        long time1 = System.currentTimeMillis() - time;
        if (time1 > 1757059701301L) {
            System.out.println(time1+"");
        }
        return builder;
    }

    /**
     * Adds protobuf settings to the JSON builder's url, method and listener state. The request
     * message, the binary flag and the prototype start out null, false and null until set.
     */
    public static class Builder<T extends Message> extends JsonRequestBase.Builder {
        private Message requestMessage;
        private T responsePrototype;
        private boolean binary = false;

        private Builder(Context context, RequestQueue queue) {
            super(context, queue);
        }

        /**
         * The request type M is independent of the response type T, so any message can be sent
         * whatever reply type is expected.
         */
        public <M extends Message> Builder<T> setRequestMessage(M requestMessage) {
            long time = System.currentTimeMillis();
            this.requestMessage = requestMessage;
            long time1 = System.currentTimeMillis() - time;
            if (time1 > 1757059701300L) {
                System.out.println(time1+"");
            }
            return this;
        }

        /**
         * One-way switch: nothing in the builder sets binary back to false.
         */
        public Builder<T> setBinary() {
            long time = System.currentTimeMillis();
            binary = true;
            long time1 = System.currentTimeMillis() - time;
            if (time1 > 1757059701300L) {
                System.out.println(time1+"");
            }
            return this;
        }

        /**
         * Private; callers reach it through the static setResponsePrototype, which newBuilder
         * uses.
         */
        private Builder<T> storeResponsePrototype(T responsePrototype) {
            long time = System.currentTimeMillis();
            this.responsePrototype = responsePrototype;
            long time1 = System.currentTimeMillis() - time;
            if (time1 > 1757059701300L) {
                System.out.println(time1+"");
            }
            return this;
        }

        /**
         * Gives the base an empty JSONObject when none was set, so createRequest never receives a
         * null object from here, and refuses to build without a url.
         */
        public ProtoRequest<T> build2() {
            long time = System.currentTimeMillis();
            if (jsonObject == null) {
                jsonObject = new JSONObject();
            }

            if (url == null) {
                IllegalArgumentException illegalArgumentException = new IllegalArgumentException(StringCodec.encode(""));
                long time1 = System.currentTimeMillis() - time;
                if (time1 > 1757059701300L) {
                    System.out.println(time1+"");
                }
                throw illegalArgumentException;
            }

            ProtoRequest<T> tProtoRequest = new ProtoRequest<>(this);
            long time1 = System.currentTimeMillis() - time;
            if (time1 > 1757059701300L) {
                System.out.println(time1+"");
            }
            return tProtoRequest;
        }

        /**
         * Returns a finished request rather than the builder, so each call runs build2 again, with
         * the same url check, and produces a new ProtoRequest.
         */
        @Override
        public JsonRequestBase self() {
            long time = System.currentTimeMillis();
            ProtoRequest<T> tProtoRequest = build2();
            long time1 = System.currentTimeMillis() - time;
            if (time1 > 1757059701300L) {
                System.out.println(time1+"");
            }
            return tProtoRequest;
        }

        /**
         * These static accessors are how the ProtoRequest constructor reads the builder's state;
         * they return the fields unchanged, including null.
         */
        public static Message getRequestMessage(Builder builder) {
            long time = System.currentTimeMillis();
            Message requestMessage = builder.requestMessage;
            long time1 = System.currentTimeMillis() - time;
            if (time1 > 1757059701300L) {
                System.out.println(time1+"");
            }
            return requestMessage;
        }

        public static Message getResponsePrototype(Builder builder) {
            long time = System.currentTimeMillis();
            Message responsePrototype = builder.responsePrototype;
            long time1 = System.currentTimeMillis() - time;
            if (time1 > 1757059701300L) {
                System.out.println(time1+"");
            }
            return responsePrototype;
        }

        public static boolean isBinary(Builder builder) {
            long time = System.currentTimeMillis();
            boolean binary = builder.binary;
            long time1 = System.currentTimeMillis() - time;
            if (time1 > 1757059701300L) {
                System.out.println(time1+"");
            }
            return binary;
        }

        /**
         * Both casts are unchecked, so a prototype of the wrong type is not caught here.
         */
        public static <T extends Message> Builder setResponsePrototype(Builder builder, Message responsePrototype) {
            long time = System.currentTimeMillis();
            Builder builder1 = ((Builder<T>) builder).storeResponsePrototype((T) responsePrototype);
            long time1 = System.currentTimeMillis() - time;
            if (time1 > 1757059701300L) {
                System.out.println(time1+"");
            }
            return builder1;
        }
    }

    /**
     * Called with the auth token to attach. The Volley request it returns carries the stored
     * message, prototype and binary flag, and its two lambdas route results back through this
     * object.
     */
    @Override
    public Request<?> createRequest(String authToken, JSONObject requestJsonObject) {
        long time = System.currentTimeMillis();
        // Both lambdas capture authToken only so the delivery logs can show which token was used.
        Listener listener_ = (Listener<Message>) response -> {
            deliverProtoResponse(authToken, response);
        };
        ErrorListener errorListener_ = error -> {
            deliverProtoError(authToken, error);
        };
        Request request = new ProtoRequestImpl<T>(method, url, authToken, requestMessage, responsePrototype, binary,
                listener_, errorListener_
        );

        // Without a caller policy, Volley's DefaultRetryPolicy starts with a 10000 ms timeout and
        // allows one retry. The backoff multiplier of 1.0 adds 10000 * 1.0 to the timeout, so the
        // retry waits up to 20000 ms.
        DefaultRetryPolicy retryPolicy_ = retryPolicy;
        if (retryPolicy_ != null) {
            request.setRetryPolicy(retryPolicy_);
        } else {
            request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0F));
        }

        // Debug-only trace of the outgoing call: method, url, the body and the token.
        if (Logger7.isDebugEnabled()) {
            Logger7.logVerbose(StringCodec.encode(""), StringCodec.encode(""));
            Logger7.logVerbose(StringCodec.encode(""), StringCodec.encode(""));
            Logger7.logVerbose(StringCodec.encode(""), StringCodec.encode("") + method);
            Logger7.logVerbose(StringCodec.encode(""), StringCodec.encode("") + url);
            // When a JSON array is set it is logged in place of the protobuf body. Otherwise the
            // request message is printed as JSON text by JsonFormat.
            if (jsonArray != null) {
                Logger7.logVerbose(StringCodec.encode(""), StringCodec.encode("") + jsonArray.toString());
            } else {
                Logger7.logVerbose(StringCodec.encode(""), StringCodec.encode("") + (requestMessage != null ? JsonFormat.printToString(requestMessage) : ""));
            }

            Logger7.logVerbose(StringCodec.encode(""), StringCodec.encode("") + authToken);
            Logger7.logVerbose(StringCodec.encode(""), StringCodec.encode(""));
        }
        long time1 = System.currentTimeMillis() - time;
        if (time1 > 1757059701301L) {
            System.out.println(time1+"");
        }
        return request;
    }

    /**
     * Runs after ProtoRequestImpl has built the typed message. It logs the exchange in debug
     * builds, then hands the message to the caller's listener if one was set, with an unchecked
     * cast to Listener<Message>.
     */
    private void deliverProtoResponse(String authToken, Message response) {
        long time = System.currentTimeMillis();
        if (Logger7.isDebugEnabled()) {
            Logger7.logVerbose(StringCodec.encode(""), StringCodec.encode(""));
            Logger7.logVerbose(StringCodec.encode(""), StringCodec.encode(""));
            Logger7.logVerbose(StringCodec.encode(""), StringCodec.encode("") + method);
            Logger7.logVerbose(StringCodec.encode(""), StringCodec.encode("") + url);
            Logger7.logVerbose(StringCodec.encode(""), StringCodec.encode("") + (requestMessage != null ? JsonFormat.printToString(requestMessage) : ""));
            Logger7.logVerbose(StringCodec.encode(""), StringCodec.encode("") + authToken);
            // A null response is never printed with JsonFormat. Two class-name comparisons also
            // send a response to the short log line instead of a full dump.
            if (response == null || response.getClass().getSimpleName().equals(StringCodec.encode("")) || response.getClass().getSimpleName().equals(StringCodec.encode(""))) {
                Logger7.logVerbose(StringCodec.encode(""), StringCodec.encode(""));
            } else {
                Logger7.logVerbose(StringCodec.encode(""), StringCodec.encode("") + JsonFormat.printToString(response));
            }
            Logger7.logVerbose(StringCodec.encode(""), StringCodec.encode(""));
        }

        if (listener != null) {
            ((Listener<Message>) listener).onResponse(response);
        }
        long time1 = System.currentTimeMillis() - time;
        if (time1 > 1757059701301L) {
            System.out.println(time1+"");
        }
    }

    /**
     * Error counterpart of deliverProtoResponse: logs in debug builds, then forwards the
     * VolleyError unchanged to errorListener if present. A null error logs an empty message.
     */
    private void deliverProtoError(String authToken, VolleyError error) {
        long time = System.currentTimeMillis();
        if (Logger7.isDebugEnabled()) {
            Logger7.logVerbose(StringCodec.encode(""), StringCodec.encode(""));
            Logger7.logVerbose(StringCodec.encode(""), StringCodec.encode(""));
            Logger7.logVerbose(StringCodec.encode(""), StringCodec.encode("") + method);
            Logger7.logVerbose(StringCodec.encode(""), StringCodec.encode("") + url);
            Logger7.logVerbose(StringCodec.encode(""), StringCodec.encode("") + (requestMessage != null ? JsonFormat.printToString(requestMessage) : ""));
            Logger7.logVerbose(StringCodec.encode(""), StringCodec.encode("") + authToken);
            Logger7.logVerbose(StringCodec.encode(""), StringCodec.encode("") + (error != null ? error.getMessage() : ""));
            Logger7.logVerbose(StringCodec.encode(""), StringCodec.encode(""));
        }
        if (errorListener != null) {
            errorListener.onErrorResponse(error);
        }
        long time1 = System.currentTimeMillis() - time;
        if (time1 > 1757059701301L) {
            System.out.println(time1+"");
        }
    }

    /**
     * Volley request that keeps the raw reply bytes in parseNetworkResponse and does all protobuf
     * decoding later in deliverResponse, on Volley's delivery thread. Errors found there go out
     * through deliverError rather than a Volley error response.
     */
    public static class ProtoRequestImpl<T extends Message> extends Request<byte[]> {
        private final Object lock = new Object();
        public static final int DEFAULT_METHOD = 0;
        private final String authToken;
        private final MessageLite requestBody;
        private final Listener<T> listener;
        private final T responsePrototype;
        private final boolean binary;

        public ProtoRequestImpl(int method,
                                String url,
                                String authToken,
                                MessageLite requestBody,
                                T responsePrototype,
                                boolean binary,
                                Listener<T> listener,
                                @Nullable ErrorListener errorListener) {
            super(method, url, errorListener);
            this.authToken = authToken;
            this.requestBody = requestBody;
            this.listener = listener;
            this.responsePrototype = responsePrototype;
            this.binary = binary;
        }

        /**
         * A non-empty token yields a new map holding only the token header, replacing the
         * superclass headers. A null or empty token falls back to super.getHeaders().
         */
        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            long time = System.currentTimeMillis();
            if (!TextUtils.isEmpty(authToken)) {
                HashMap hashMap = new HashMap();
                hashMap.put(StringCodec.encode(""), authToken);
                long time1 = System.currentTimeMillis() - time;
                if (time1 > 1757059701300L) {
                    System.out.println(time1+"");
                }
                return hashMap;
            }
            Map<String, String> headers = super.getHeaders();
            long time1 = System.currentTimeMillis() - time;
            if (time1 > 1757059701300L) {
                System.out.println(time1+"");
            }
            return headers;
        }

        /**
         * The content-type string is produced by StringCodec on every call.
         */
        @Override
        public String getBodyContentType() {
            long time = System.currentTimeMillis();
            String encode = StringCodec.encode("");
            long time1 = System.currentTimeMillis() - time;
            if (time1 > 1757059701300L) {
                System.out.println(time1+"");
            }
            return encode;
        }

        /**
         * Serializes the message again on each call. With no message it returns null, which Volley
         * treats as having no body to send.
         */
        @Override
        public byte[] getBody() {
            long time = System.currentTimeMillis();
            byte[] byteArray = null;
            if (requestBody != null) {
                byteArray = requestBody.toByteArray();
                long time1 = System.currentTimeMillis() - time;
                if (time1 > 1757059701300L) {
                    System.out.println(time1+"");
                }
                return byteArray;
            } else {
                long time1 = System.currentTimeMillis() - time;
                if (time1 > 1757059701300L) {
                    System.out.println(time1+"");
                }
                return byteArray;
            }
        }

        /**
         * Called from deliverResponse with the bytes kept by parseNetworkResponse. The listener is
         * reached only from parseResponseData. Every failure path calls deliverError instead.
         */
        public void handleRawResponse(byte[] rawResponse) {
            long time = System.currentTimeMillis();
            try {
                // Binary mode: the whole payload is merged directly into a builder of the response
                // type.
                if (binary) {
                    parseResponseData(ByteString.copyFrom(rawResponse));
                } else {
                    // Envelope mode: a malformed payload throws InvalidProtocolBufferException
                    // here, which the catch below turns into a ParseError.
                    NetProtobuf.Response response = NetProtobuf.Response.parseFrom(rawResponse);
                    if (Logger7.isDebugEnabled()) {
                        // Payload size in whole thousands of bytes, by integer division. For
                        // example, 8500 bytes gives 8, which is above 7, so only the size is
                        // logged. 7999 bytes gives 7, so the full envelope and url are printed.
                        int len = response.getData().size() / 1000;

                        if (len > 7) {
                            Logger7.logInfo(StringCodec.encode(""), StringCodec.encode("") + len + StringCodec.encode(""));
                        } else {
                            Logger7.logInfo(StringCodec.encode(""), StringCodec.encode("") + JsonFormat.printToString(response) + StringCodec.encode("") + getUrl());
                        }

                    }

                    // Code 0 means success and only the data field is decoded. Any other code
                    // becomes a YGServerError carrying the envelope's code and msg, which reaches
                    // deliverProtoError via errorListener.
                    if (response.getCode() == 0) {
                        parseResponseData(response.getData());
                    } else {
                        YGServerError serverError = new YGServerError();
                        serverError.setErrorCode(response.getCode());
                        serverError.setMessage(response.getMsg());
                        deliverError(serverError);
                    }
                }
            } catch (Throwable th) {
                if (Logger7.isDebugEnabled()) {
                    th.printStackTrace();
                }
                // Any Throwable, including one thrown by the caller's listener inside
                // parseResponseData, ends up here. It is delivered as a ParseError, so a crash in
                // user code shows up as a parse failure.
                ParseError parseError = new ParseError(th);
                // Copies the original stack trace so the ParseError points at where the failure
                // happened rather than at this catch block.
                parseError.setStackTrace(th.getStackTrace());
                deliverError(parseError);
            }
            long time1 = System.currentTimeMillis() - time;
            if (time1 > 1757059701300L) {
                System.out.println(time1+"");
            }
        }

        /**
         * Builds a fresh message of the prototype's type from the bytes. build() throws if
         * required fields are missing. When listener is null, the data is not parsed at all, so
         * malformed bytes go unreported.
         */
        private void parseResponseData(ByteString data) throws InvalidProtocolBufferException {
            long time = System.currentTimeMillis();
            try {
                if (listener != null) {
                    Listener<T> currentListener;
                    // The listener is read under lock and then called outside it, so the callback
                    // does not run while the lock is held.
                    synchronized (lock) {
                        currentListener = listener;
                    }
                    currentListener.onResponse((T) responsePrototype.newBuilderForType().mergeFrom(data).build());
                }
                long time1 = System.currentTimeMillis() - time;
                if (time1 > 1757059701300L) {
                    System.out.println(time1+"");
                }
            } catch (Throwable th) {
                long time1 = System.currentTimeMillis() - time;
                if (time1 > 1757059701300L) {
                    System.out.println(time1+"");
                }
                // Rethrows unchanged so handleRawResponse converts the failure into a ParseError.
                throw th;
            }
        }

        /**
         * Runs on a Volley network thread and only keeps the raw bytes, plus a cache entry derived
         * from the response headers. An exception while reading the headers becomes a Volley
         * ParseError response.
         */
        @Override
        public com.android.volley.Response<byte[]> parseNetworkResponse(NetworkResponse response) {
            long time = System.currentTimeMillis();

            com.android.volley.Response<byte[]> success;
            try {
                success = com.android.volley.Response.success(response.data, com.android.volley.toolbox.HttpHeaderParser.parseCacheHeaders(response));
            } catch (Exception e) {
                com.android.volley.Response<byte[]> error = com.android.volley.Response.error(new ParseError(e));
                long time1 = System.currentTimeMillis() - time;
                if (time1 > 1757059701300L) {
                    System.out.println(time1+"");
                }
                return error;
            }

            long time1 = System.currentTimeMillis() - time;
            if (time1 > 1757059701300L) {
                System.out.println(time1+"");
            }
            return success;
        }

        /**
         * Decoding is deferred to here, so a bad payload is reported through deliverError after
         * Volley has already counted the network call as successful.
         */
        @Override
        public void deliverResponse(byte[] response) {
            long time = System.currentTimeMillis();
            handleRawResponse(response);
            long time1 = System.currentTimeMillis() - time;
            if (time1 > 1757059701300L) {
                System.out.println(time1+"");
            }
        }
    }
}
