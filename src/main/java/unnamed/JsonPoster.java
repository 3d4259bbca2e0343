/*
 * Builds one- or two-field JSON bodies and sends them asynchronously through JsonRequest3, using
 * the application from SdkManager and a URL from the inherited getUrl. The base URL and secret key
 * that BaseRequest asks for come from the two overrides. Each send method reports body-building
 * failures through the same error callback it hands to the request, so callers handle a single
 * error path.
 */
package unnamed;

import android.content.Context;

import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonPoster extends BaseRequest {

    public JsonPoster(Context context) {
        super(context);
    }

    @Override
    public String getBaseUrl() {
        long start = System.currentTimeMillis();
        // The base URL is whatever StringCodec.encode returns for its fixed argument; it reads no
        // state and does no network work.
        String baseUrl = StringCodec.encode("");
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059708747L) {
            System.out.println(elapsed + "");
        }
        return baseUrl;
    }

    public void postJsonParam(String value, com.android.volley.Response.Listener<JSONObject> successListener, com.android.volley.Response.ErrorListener errorCallback) {
        long start = System.currentTimeMillis();
        String url = getUrl(StringCodec.encode(""));
        JSONObject body = new JSONObject();
        try {
            // JSONObject.put removes the key when the value is null instead of storing it, so a
            // null argument sends a body without that field.
            body.put(StringCodec.encode(""), value);
            // executeAsync returns at once and the listeners run later. The policy allows one
            // retry, and with multiplier 1.0 Volley adds the current timeout to itself, so the
            // first attempt gets 15 s and the retry 30 s (15000 + 15000 ms).
            JsonRequest3.newBuilder(SdkManager.getApplication())
                    .setUrl(url)
                    .setJsonObject(body)
                    .setListener(successListener)
                    .setErrorListener(errorCallback)
                    .setMethod(1)
                    .setRetryPolicy(new com.android.volley.DefaultRetryPolicy(15000, 1, 1.0f))
                    .build().executeAsync();
        } catch (JSONException e) {
            // Only a JSONException from building the body lands here, and in that case nothing is
            // sent. Wrapping it in VolleyError lets the caller treat it like a request failure.
            if (errorCallback != null) {
                errorCallback.onErrorResponse(new VolleyError(e));
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059708747L) {
            System.out.println(elapsed + "");
        }
    }

    public void postJsonPair(String firstValue, String secondValue, com.android.volley.Response.Listener<JSONObject> successListener, com.android.volley.Response.ErrorListener errorCallback) {
        long start = System.currentTimeMillis();
        String url = getUrl(StringCodec.encode(""));
        JSONObject body = new JSONObject();
        try {
            // Same shape as postJsonParam but with two fields; a null value for either is likewise
            // left out of the body.
            body.put(StringCodec.encode(""), firstValue);
            body.put(StringCodec.encode(""), secondValue);
            JsonRequest3.newBuilder(SdkManager.getApplication())
                    .setUrl(url)
                    .setJsonObject(body)
                    .setListener(successListener)
                    .setErrorListener(errorCallback)
                    .setMethod(1)
                    .setRetryPolicy(new com.android.volley.DefaultRetryPolicy(15000, 1, 1.0f))
                    .build().executeAsync();
        } catch (JSONException e) {
            if (errorCallback != null) {
                errorCallback.onErrorResponse(new VolleyError(e));
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059708747L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public String getSecretKey() {
        long start = System.currentTimeMillis();
        // The key comes from ReportPayload.getStatusLabel rather than from any state of this
        // class.
        String secretKey = ReportPayload.getStatusLabel();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059708747L) {
            System.out.println(elapsed + "");
        }
        return secretKey;
    }
}
