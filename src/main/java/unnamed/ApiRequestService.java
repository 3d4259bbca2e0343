/*
 * Sends JSON requests to a fixed set of endpoints whose paths are held as encoded constants, with
 * one public method per endpoint. Every send method follows the same path. It resolves the full
 * URL through getUrl, fills a JSONObject from its arguments, and hands the URL, body and the
 * caller's two listeners to a JsonRequest3 builder with one retry. It then calls executeAsync, so
 * results come back only through those listeners. getBaseUrl and getSecretKey override BaseRequest
 * hooks that supply the base address and the key. The Context given to the constructor goes to the
 * superclass and is reused as `context` for every builder.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiRequestService extends BaseRequest {
    /**
     * Endpoint paths are encoded once when the class loads and are shared by all instances. Each
     * one is used by exactly one send method: A by postAlt, B by postDetailedStats, C by
     * postOptional, D by postReport, E by postStats, F by postWithoutId and G by postWithId.
     */
    private static final String endpointA = StringCodec.encode("");
    private static final String endpointB = StringCodec.encode("");
    private static final String endpointC = StringCodec.encode("");
    private static final String endpointD = StringCodec.encode("");
    private static final String endpointE = StringCodec.encode("");
    private static final String endpointF = StringCodec.encode("");
    private static final String endpointG = StringCodec.encode("");


    /**
     * The context goes to BaseRequest and is later passed to each JsonRequest3 builder.
     */
    public ApiRequestService(Context context) {
        super(context);
    }

    /**
     * Supplies BaseRequest's base address, encoding it again on every call instead of caching it
     * like the endpoint fields.
     */
    @Override
    public String getBaseUrl() {
        long __st = System.currentTimeMillis();
        String baseUrl = StringCodec.encode("");
        {
            long __d = System.currentTimeMillis() - __st;
            if (__d > 1757059708952L) System.out.println(__d + "");
        }
        return baseUrl;
    }

    /**
     * The body object is always created, even for a null or empty adId. With a null adId,
     * org.json's put drops the key, so an empty object is sent.
     */
    public void postWithId(String adId, final com.android.volley.Response.Listener<JSONObject> listener, final com.android.volley.Response.ErrorListener errorListener) {
        long __st = System.currentTimeMillis();
        String url = getUrl(endpointG);

        JSONObject body = new JSONObject();

        // A JSONException from put is swallowed, so the request is still sent with whatever the
        // body held before the failure; the later methods follow the same pattern.
        try {
            body.put(StringCodec.encode(""), adId);
        } catch (JSONException e) {
        }

        ((NetRequest) JsonRequest3.newBuilder(context)
                .setUrl(url)
                .setJsonObject(body)
                .setListener(listener)
                .setErrorListener(errorListener)
                .setRetryCount(1)
                .build()).executeAsync();
        {
            long __d = System.currentTimeMillis() - __st;
            if (__d > 1757059708952L) System.out.println(__d + "");
        }
    }

    /**
     * Sends an empty JSONObject rather than null. postOptional and postAlt instead pass a null
     * body when their argument is empty.
     */
    public void postWithoutId(final com.android.volley.Response.Listener<JSONObject> listener, final com.android.volley.Response.ErrorListener errorListener) {
        long __st = System.currentTimeMillis();
        String url = getUrl(endpointF);

        JSONObject body = new JSONObject();

        ((NetRequest) JsonRequest3.newBuilder(context)
                .setUrl(url)
                .setJsonObject(body)
                .setListener(listener)
                .setErrorListener(errorListener)
                .setRetryCount(1)
                .build()).executeAsync();
        {
            long __d = System.currentTimeMillis() - __st;
            if (__d > 1757059708952L) System.out.println(__d + "");
        }
    }

    /**
     * branch is added only when it is non-empty. For null or "" the body stays null and reaches
     * the builder as null, not as an empty object.
     */
    public void postOptional(String branch, final com.android.volley.Response.Listener<JSONObject> listener, final com.android.volley.Response.ErrorListener errorListener) {
        long __st = System.currentTimeMillis();
        String url = getUrl(endpointC);

        JSONObject body = null;

        if (!TextUtils.isEmpty(branch)) {
            body = new JSONObject();

            try {
                body.put(StringCodec.encode(""), branch);
            } catch (JSONException e) {
            }
        }

        ((NetRequest) JsonRequest3.newBuilder(context)
                .setUrl(url)
                .setJsonObject(body)
                .setListener(listener)
                .setErrorListener(errorListener)
                .setRetryCount(1)
                .build()).executeAsync();
        {
            long __d = System.currentTimeMillis() - __st;
            if (__d > 1757059708952L) System.out.println(__d + "");
        }
    }

    /**
     * id is added only when it is non-empty, while type, count and the literal 1 are always put.
     * The literal 1 does not depend on any argument.
     */
    public void postStats(String id, String type, int count, final com.android.volley.Response.Listener<JSONObject> listener, final com.android.volley.Response.ErrorListener errorListener) {
        long __st = System.currentTimeMillis();
        String url = getUrl(endpointE);

        JSONObject body = new JSONObject();

        try {
            if (!TextUtils.isEmpty(id)) {
                body.put(StringCodec.encode(""), id);
            }
            // type has no emptiness check: an empty string is sent as is, and a null type makes
            // org.json remove the key rather than store a null.
            body.put(StringCodec.encode(""), type);
            body.put(StringCodec.encode(""), count);
            body.put(StringCodec.encode(""), 1);
        } catch (JSONException e) {
        }

        ((NetRequest) JsonRequest3.newBuilder(context)
                .setUrl(url)
                .setJsonObject(body)
                .setListener(listener)
                .setErrorListener(errorListener)
                .setRetryCount(1)
                .build()).executeAsync();
        {
            long __d = System.currentTimeMillis() - __st;
            if (__d > 1757059708952L) System.out.println(__d + "");
        }
    }

    /**
     * Works like postStats but against endpointB. id and type are optional and are added only when
     * non-empty, while branch, duration and expires are always put.
     */
    public void postDetailedStats(String id, String branch, int duration, int expires, String type, final com.android.volley.Response.Listener<JSONObject> listener, final com.android.volley.Response.ErrorListener errorListener) {
        long __st = System.currentTimeMillis();
        String url = getUrl(endpointB);

        JSONObject body = new JSONObject();

        try {
            if (!TextUtils.isEmpty(id)) {
                body.put(StringCodec.encode(""), id);
            }
            // Unlike id and type, branch is not checked: "" is sent unchanged, and a null branch
            // removes the key from the body.
            body.put(StringCodec.encode(""), branch);
            body.put(StringCodec.encode(""), duration);
            body.put(StringCodec.encode(""), expires);

            if (!TextUtils.isEmpty(type)) {
                body.put(StringCodec.encode(""), type);
            }
        } catch (JSONException e) {
        }

        ((NetRequest) JsonRequest3.newBuilder(context)
                .setUrl(url)
                .setJsonObject(body)
                .setListener(listener)
                .setErrorListener(errorListener)
                .setRetryCount(1)
                .build()).executeAsync();
        {
            long __d = System.currentTimeMillis() - __st;
            if (__d > 1757059708952L) System.out.println(__d + "");
        }
    }

    /**
     * Has the same shape as postOptional but targets endpointA. A non-empty adId yields a body
     * with that value; otherwise the builder receives a null body.
     */
    public void postAlt(String adId, final com.android.volley.Response.Listener<JSONObject> listener, final com.android.volley.Response.ErrorListener errorListener) {
        long __st = System.currentTimeMillis();
        String url = getUrl(endpointA);

        JSONObject body = null;

        if (!TextUtils.isEmpty(adId)) {
            body = new JSONObject();

            try {
                body.put(StringCodec.encode(""), adId);
            } catch (JSONException e) {
            }
        }

        ((NetRequest) JsonRequest3.newBuilder(context)
                .setUrl(url)
                .setJsonObject(body)
                .setListener(listener)
                .setErrorListener(errorListener)
                .setRetryCount(1)
                .build()).executeAsync();
        {
            long __d = System.currentTimeMillis() - __st;
            if (__d > 1757059708952L) System.out.println(__d + "");
        }
    }

    /**
     * Supplies BaseRequest's key from ReportPayload.getStatusLabel(), looking it up again on every
     * call.
     */
    @Override
    public String getSecretKey() {
        long __st = System.currentTimeMillis();
        String secretKey = ReportPayload.getStatusLabel();
        {
            long __d = System.currentTimeMillis() - __st;
            if (__d > 1757059708952L) System.out.println(__d + "");
        }
        return secretKey;
    }

    /**
     * The report string is wrapped only when it is non-empty. For null or "" an empty JSONObject
     * is still sent, unlike postAlt, which sends null.
     */
    public void postReport(String body, final com.android.volley.Response.Listener<JSONObject> listener, final com.android.volley.Response.ErrorListener errorListener) {
        long __st = System.currentTimeMillis();
        String url = getUrl(endpointD);

        JSONObject jsonBody = new JSONObject();

        try {
            if (!TextUtils.isEmpty(body)) {
                jsonBody.put(StringCodec.encode(""), body);
            }
        } catch (JSONException e) {
        }

        ((NetRequest) JsonRequest3.newBuilder(context)
                .setUrl(url)
                .setJsonObject(jsonBody)
                .setListener(listener)
                .setErrorListener(errorListener)
                .setRetryCount(1)
                .build()).executeAsync();
        {
            long __d = System.currentTimeMillis() - __st;
            if (__d > 1757059708952L) System.out.println(__d + "");
        }
    }
}
