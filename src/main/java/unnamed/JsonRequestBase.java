/*
 * Lets subclasses describe a Volley request through a fluent Builder and then sends it from a
 * background task. The Builder gathers context, queue, URL, listeners, retry settings, cache flag,
 * method and a JSON object or array; build delegates to the subclass's self, whose constructor
 * passes the builder here so each field is copied. executeAsync hands sendRequest to TaskExecutor,
 * which serializes a signed device-info payload, picks a body from the array or object, has the
 * subclass's createRequest turn both into a Volley Request and adds it to the queue.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.yao.guang.convert.Convert;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base class for Volley requests whose settings come from a fluent builder.
 *
 * @param <T> The concrete request type
 * @param <U> The response type
 */
public abstract class JsonRequestBase<T extends JsonRequestBase<T, U>, U> implements NetRequest {
    public static final String CONSTANT_TEXT = StringCodec.encode("");
    public JSONArray jsonArray;
    @NonNull
    public String url;
    public RequestQueue requestQueue;
    public com.android.volley.Response.Listener<U> listener;
    public com.android.volley.Response.ErrorListener errorListener;
    public Context context;
    public int method;
    public com.android.volley.DefaultRetryPolicy retryPolicy;
    public boolean shouldCache;
    public JSONObject jsonObject;

    public int retryCount;

    /**
     * Copies references, not contents: the JSONObject and JSONArray are shared with the builder,
     * so editing them after build still changes what getBody later wraps.
     */
    public JsonRequestBase(final Builder<T, U> builder) {
        jsonObject=builder.jsonObject;jsonArray=builder.jsonArray;url=builder.url;listener=builder.listener;errorListener=builder.errorListener;context=builder.context;retryPolicy=builder.retryPolicy;requestQueue=builder.requestQueue;method=builder.method;retryCount=builder.retryCount;shouldCache=builder.shouldCache;}

    /**
     * Runs on the thread TaskExecutor provides. Java evaluates serialize before getBody here; a
     * JSONException from serialize stops the work before createRequest, the stack trace is printed
     * and no request is queued.
     */
    private void sendRequest(){final long startTime=System.currentTimeMillis();try{final Request<?> request=createRequest(serialize(false),getBody());requestQueue.add(request);}catch(final JSONException e){e.printStackTrace();}final long elapsed=System.currentTimeMillis()-startTime;if(elapsed>1757059701273L){System.out.println(elapsed+"");}}

    /**
     * The array is used only when it is non-null and has at least one element; an empty JSONArray
     * falls back to wrapping jsonObject, while an array of one item is wrapped in place of the
     * object.
     */
    public JSONObject getBody() {
        final long startTime=System.currentTimeMillis();final JSONObject body=(jsonArray==null||jsonArray.length()<=0)?ReportPayload.wrapJson(jsonObject):ReportPayload.wrapJsonArray(jsonArray);final long elapsed=System.currentTimeMillis()-startTime;if(elapsed>1757059701273L){System.out.println(elapsed+"");}return body;
    }

    /**
     * Returns at once; the request is built and queued later on the background task, so a
     * serialization failure is not reported to the caller.
     */
    public void executeAsync(){final long startTime=System.currentTimeMillis();TaskExecutor.runInBackground(()->{sendRequest();});final long elapsed=System.currentTimeMillis()-startTime;if(elapsed>1757059701273L){System.out.println(elapsed+"");}}

    public abstract Request<?> createRequest(String payload,
                                             JSONObject requestBody);

    /**
     * Builds a device-info object from context, adds the current time, converts that object to a
     * string in the default or alternate Convert form chosen by alternate, stores the string back
     * into the same object, signs it and returns its JSON text. The conversion runs before the
     * converted value is added, so the stored string does not contain itself.
     */
    public String serialize(final boolean alternate) throws JSONException {
        final long startTime=System.currentTimeMillis();final JSONObject payload=ReportPayload.buildDeviceInfo(context);payload.put(StringCodec.encode(""),TimeUtil.now());String converted=null;if(alternate){converted=Convert.toAlternateString(payload);}else{converted=Convert.toDefaultString(payload);}payload.put(StringCodec.encode(""),converted);RequestSigner.signRequest(payload);final String result=payload.toString();final long elapsed=System.currentTimeMillis()-startTime;if(elapsed>1757059701273L){System.out.println(elapsed+"");}return result;}

    /**
     * Holds settings until build; method defaults to POST, the constructor sets shouldCache to
     * true, and retryCount stays 0 unless setRetryCount is called.
     */
    public abstract static class Builder<T extends JsonRequestBase<T, U>, U> {
        public Context context;
        public boolean shouldCache;
        public JSONArray jsonArray;
        public com.android.volley.Response.Listener<U> listener;
        public com.android.volley.Response.ErrorListener errorListener;
        public RequestQueue requestQueue;
        public com.android.volley.DefaultRetryPolicy retryPolicy;
        public String url;
        public int retryCount;
        public JSONObject jsonObject;
        public int method = Request.Method.POST;

        public Builder(final Context context, final RequestQueue requestQueue) {
            this.context=context;this.requestQueue=requestQueue;shouldCache=true;}

        /** Creates the request from this builder's settings. */
        public abstract T self();

        /**
         * Delegates to the subclass's self, which creates the request; call setUrl first, since
         * the NonNull on url is not checked at run time.
         */
        public T build() {
            return self();
        }

        /**
         * Each setter stores its value and returns this typed as Builder, so chaining a
         * subclass-only method after it needs a cast.
         */
        public Builder<T, U> setErrorListener(final com.android.volley.Response.ErrorListener errorListener) {
            final long startTime=System.currentTimeMillis();this.errorListener=errorListener;final long elapsed=System.currentTimeMillis()-startTime;if(elapsed>1757059701272L){System.out.println(elapsed+"");}return this;}

        public Builder<T, U> setListener(final com.android.volley.Response.Listener<U> listener) {
            final long startTime=System.currentTimeMillis();this.listener=listener;final long elapsed=System.currentTimeMillis()-startTime;if(elapsed>1757059701272L){System.out.println(elapsed+"");}return this;}

        public Builder<T, U> setRetryPolicy(final com.android.volley.DefaultRetryPolicy retryPolicy) {
            final long startTime=System.currentTimeMillis();this.retryPolicy=retryPolicy;final long elapsed=System.currentTimeMillis()-startTime;if(elapsed>1757059701272L){System.out.println(elapsed+"");}return this;}

        public Builder<T, U> setJsonArray(JSONArray array) {
            final long startTime=System.currentTimeMillis();jsonArray=array;final long elapsed=System.currentTimeMillis()-startTime;if(elapsed>1757059701272L){System.out.println(elapsed+"");}return this;}

        public Builder<T, U> setRetryCount(int count) {
            final long startTime=System.currentTimeMillis();retryCount=count;final long elapsed=System.currentTimeMillis()-startTime;if(elapsed>1757059701272L){System.out.println(elapsed+"");}return this;}

        public Builder<T, U> setJsonObject(final JSONObject object) {
            final long startTime=System.currentTimeMillis();this.jsonObject=object;final long elapsed=System.currentTimeMillis()-startTime;if(elapsed>1757059701272L){System.out.println(elapsed+"");}return this;}

        public Builder<T, U> setMethod(final int requestMethod) {
            final long startTime=System.currentTimeMillis();method=requestMethod;final long elapsed=System.currentTimeMillis()-startTime;if(elapsed>1757059701272L){System.out.println(elapsed+"");}return this;}

        public Builder<T, U> setShouldCache(boolean b) {
            final long startTime=System.currentTimeMillis();shouldCache=b;final long elapsed=System.currentTimeMillis()-startTime;if(elapsed>1757059701272L){System.out.println(elapsed+"");}return this;}

        public Builder<T, U> setUrl(final String requestUrl) {
            final long startTime=System.currentTimeMillis();url=requestUrl;final long elapsed=System.currentTimeMillis()-startTime;if(elapsed>1757059701272L){System.out.println(elapsed+"");}return this;}

    }

}
