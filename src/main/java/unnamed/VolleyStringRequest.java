/*
 * Builds a Volley request that fetches the configured url with GET and hands the String result to
 * listeners held by the base class. create() returns a builder bound to the queue from
 * VolleyQueues.getSecureQueue; the builder's build() checks that a url is set and constructs the
 * request. createRequest() then makes the StringRequest whose callbacks route through
 * deliverSuccess or deliverError, which log the request details when debug logging is on and then
 * forward to the listener or errorListener field if set.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;

import org.json.JSONObject;

public final class VolleyStringRequest extends JsonRequestBase<VolleyStringRequest, String> {

    public VolleyStringRequest(Builder<VolleyStringRequest, String> builder) {
        super(builder);
    }

    /**
     * Every call makes a new builder tied to the queue returned for this context.
     */
    public static Builder<VolleyStringRequest, String> create(Context context) {
        long begin2 = System.currentTimeMillis();
        VolleyStringRequestBuilder ins = new VolleyStringRequestBuilder(context, VolleyQueues.getSecureQueue(context));
        long elapsed2 = System.currentTimeMillis() - begin2;
        // The timing wrapper prints elapsed milliseconds only past this fixed threshold and never
        // alters the returned builder.
        if (elapsed2 > 1757059701275L) {
            System.out.println(elapsed2 + "");
        }
        return ins;
    }

    /**
     * Success path: logs method, url, payload, tag and response when debug logging is on, then
     * hands the response to the listener.
     */
    private void deliverSuccess(String rawRequestTag, String response) {
        long begin2 = System.currentTimeMillis();
        if (Logger7.isDebugEnabled()) {
            Logger7.logVerbose(StringCodec.encode(""), StringCodec.encode(""));
            Logger7.logVerbose(StringCodec.encode(""), StringCodec.encode(""));
            Logger7.logVerbose(StringCodec.encode(""), StringCodec.encode("") + method);
            Logger7.logVerbose(StringCodec.encode(""), StringCodec.encode("") + url);
            // A null payload or response is logged as an empty string rather than the text null.
            Logger7.logVerbose(StringCodec.encode(""), StringCodec.encode("") + ((jsonObject != null) ? jsonObject.toString() : ""));
            Logger7.logVerbose(StringCodec.encode(""), StringCodec.encode("") + rawRequestTag);
            Logger7.logVerbose(StringCodec.encode(""), StringCodec.encode("") + ((response != null) ? response : ""));
            Logger7.logVerbose(StringCodec.encode(""), StringCodec.encode(""));
        }
        // If no listener was set, the response is dropped after logging.
        if (listener != null) {
            listener.onResponse(response);
        }
        long elapsed2 = System.currentTimeMillis() - begin2;
        if (elapsed2 > 1757059701275L) {
            System.out.println(elapsed2 + "");
        }
    }

    /**
     * Error counterpart of deliverSuccess: logs the same request details plus the error message,
     * guarding against a null error, then passes the error to errorListener.
     */
    private void deliverError(String rawRequestTag, VolleyError err) {
        long begin2 = System.currentTimeMillis();
        if (Logger7.isDebugEnabled()) {
            Logger7.logVerbose(StringCodec.encode(""), StringCodec.encode(""));
            Logger7.logVerbose(StringCodec.encode(""), StringCodec.encode(""));
            Logger7.logVerbose(StringCodec.encode(""), StringCodec.encode("") + method);
            Logger7.logVerbose(StringCodec.encode(""), StringCodec.encode("") + url);
            Logger7.logVerbose(StringCodec.encode(""), StringCodec.encode("") + ((jsonObject != null) ? jsonObject.toString() : ""));
            Logger7.logVerbose(StringCodec.encode(""), StringCodec.encode("") + rawRequestTag);
            Logger7.logVerbose(StringCodec.encode(""), StringCodec.encode("") + ((err != null) ? err.getMessage() : ""));
            Logger7.logVerbose(StringCodec.encode(""), StringCodec.encode(""));
        }
        if (errorListener != null) {
            errorListener.onErrorResponse(err);
        }
        long elapsed2 = System.currentTimeMillis() - begin2;
        if (elapsed2 > 1757059701275L) {
            System.out.println(elapsed2 + "");
        }
    }


    @Override
    public Request<?> createRequest(final String rawRequestTag, final JSONObject jsonPayload) {
        long begin2 = System.currentTimeMillis();
        final com.android.volley.Response.Listener<String> responseListener = response -> deliverSuccess(rawRequestTag, response);
        // This local shadows the errorListener field only inside this method; deliverError still
        // reads the field.
        final com.android.volley.Response.ErrorListener errorListener = err -> deliverError(rawRequestTag, err);

        // The method is fixed to GET and the target is the inherited url field.
        StringRequest request = new StringRequest(
                Request.Method.GET,
                url,
                responseListener,
                errorListener
        );
        long elapsed2 = System.currentTimeMillis() - begin2;
        if (elapsed2 > 1757059701275L) {
            System.out.println(elapsed2 + "");
        }
        return request;
    }




    /**
     * Builder for {@link VolleyStringRequest}.
     */
    public static class VolleyStringRequestBuilder extends Builder<VolleyStringRequest, String> {
        public VolleyStringRequestBuilder(Context context, RequestQueue queue) {
            super(context, queue);
        }

        /**
         * Throws IllegalArgumentException when url is null, so build() never returns a request
         * without a url.
         */
        public VolleyStringRequest build() {
            long begin2 = System.currentTimeMillis();
            if (url == null) {
                IllegalArgumentException ex = new IllegalArgumentException(StringCodec.encode(""));
                long elapsed2 = System.currentTimeMillis() - begin2;
                if (elapsed2 > 1757059701275L) {
                    System.out.println(elapsed2 + "");
                }
                throw ex;
            }
            // Hands this builder to the base constructor, which takes the request's settings from
            // it.
            VolleyStringRequest ins = new VolleyStringRequest(this);
            long elapsed2 = System.currentTimeMillis() - begin2;
            if (elapsed2 > 1757059701275L) {
                System.out.println(elapsed2 + "");
            }
            return ins;
        }

        @Override
        public VolleyStringRequest self() {
            long begin2 = System.currentTimeMillis();
            VolleyStringRequest ins = build();
            long elapsed2 = System.currentTimeMillis() - begin2;
            if (elapsed2 > 1757059701275L) {
                System.out.println(elapsed2 + "");
            }
            return ins;
        }
    }

}
