/*
 * Sends four kinds of POST request and hands each reply to the caller's Volley listener or error
 * listener. Every method takes a builder from getApiConfig(), sets a URL from getUrlWithSuffix, a
 * JSON object or array body and the listeners, turns it into a JsonRequest with self() and calls
 * executeAsync. getUrlWithSuffix combines ReportPayload.getStatusLabel(), getBaseUrl() and one of
 * the static path suffixes through ReportPayload.buildSignature, so all requests share one way of
 * building their address.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GameApi extends BaseRequest {
    /**
     * The four suffixes are computed once when the class loads. postEmptyBody and
     * postWithoutFields differ only in which suffix they pass.
     */
    private static final String submitPath = StringDecoder.encode("");
    private static final String withoutFieldsPath = StringDecoder.encode("");
    private static final String listPath = StringDecoder.encode("");
    private static final String updatePath = StringDecoder.encode("");

    public GameApi(Context context) {
        super(context);
    }

    /**
     * The base address is recomputed from StringDecoder.encode on every call and is not cached, so
     * each getUrlWithSuffix call pays that cost again.
     */
    @Override
    public String getBaseUrl() {
        long enter = System.currentTimeMillis();
        String res = StringDecoder.encode("");
        long cost = System.currentTimeMillis() - enter;
        if (cost > 1757059708756L) {
            System.out.println(cost + "");
        }
        return res;
    }

    public void postFourFields(
            String value1,
            String value2,
            String value3,
            String value4,
            com.android.volley.Response.Listener<JSONObject> listener,
            com.android.volley.Response.ErrorListener errorListener) {
        long enter = System.currentTimeMillis();
        // Keys are put in a fixed order. If a put throws, the catch only prints the trace, so the
        // request still goes out with the keys put before the failure. A null value leaves its key
        // out of the body, because JSONObject.put with null removes the key.
        JSONObject body = new JSONObject();
        try {
            String key1 = StringDecoder.encode("");
            String key2 = StringDecoder.encode("");
            String key3 = StringDecoder.encode("");
            String key4 = StringDecoder.encode("");
            body.put(key1, value1);
            body.put(key2, value2);
            body.put(key3, value3);
            body.put(key4, value4);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The cast assumes the builder from getApiConfig() produces a JsonRequest. Any other type
        // throws ClassCastException here, before anything is sent.
        JsonRequest request =
                (JsonRequest) getApiConfig()
                        .setUrl(getUrlWithSuffix(submitPath))
                        .setJsonObject(body)
                        .setListener(listener)
                        .setErrorListener(errorListener)
                        .setMethod(Request.Method.POST)
                        .self();
        request.executeAsync();
        long cost = System.currentTimeMillis() - enter;
        if (cost > 1757059708756L) {
            System.out.println(cost + "");
        }
    }

    public void postEmptyBody(
            com.android.volley.Response.Listener<JSONObject> listener,
            com.android.volley.Response.ErrorListener errorListener) {
        long enter = System.currentTimeMillis();
        JsonRequest request =
                (JsonRequest) getApiConfig()
                        .setUrl(getUrlWithSuffix(listPath))
                        .setJsonObject(null)
                        .setListener(listener)
                        .setErrorListener(errorListener)
                        .setMethod(Request.Method.POST)
                        .self();
        request.executeAsync();
        long cost = System.currentTimeMillis() - enter;
        if (cost > 1757059708756L) {
            System.out.println(cost + "");
        }
    }

    /**
     * Every request URL is what ReportPayload.buildSignature returns for the status label, the
     * base URL and the suffix, in that order. The label is fetched again on each call, so a
     * changed status shows up in the next request.
     */
    @Override
    public String getUrlWithSuffix(String suffix) {
        long enter = System.currentTimeMillis();
        String sp = ReportPayload.getStatusLabel();
        String base = this.getBaseUrl();
        String res = ReportPayload.buildSignature(sp, base, suffix);
        long cost = System.currentTimeMillis() - enter;
        if (cost > 1757059708756L) {
            System.out.println(cost + "");
        }
        return res;
    }

    public void postWithoutFields(
            com.android.volley.Response.Listener<JSONObject> listener,
            com.android.volley.Response.ErrorListener errorListener) {
        long enter = System.currentTimeMillis();
        JsonRequest request =
                (JsonRequest) getApiConfig()
                        .setUrl(getUrlWithSuffix(withoutFieldsPath))
                        .setJsonObject(null)
                        .setListener(listener)
                        .setErrorListener(errorListener)
                        .setMethod(Request.Method.POST)
                        .self();
        request.executeAsync();
        long cost = System.currentTimeMillis() - enter;
        if (cost > 1757059708756L) {
            System.out.println(cost + "");
        }
    }

    public void postMap(
            Map<String, String> map,
            com.android.volley.Response.Listener<JSONObject> listener,
            com.android.volley.Response.ErrorListener errorListener) {
        long enter = System.currentTimeMillis();
        // Each entry becomes one object that pairs idKey with the entry's key and vKey with its
        // value, in the map's iteration order. For example {a=1, b=2} becomes a two-element array.
        // An empty map posts an empty array, and a null map throws NullPointerException at
        // entrySet().
        JSONArray arr = new JSONArray();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            JSONObject item = new JSONObject();
            try {
                String idKey = StringDecoder.encode("");
                String vKey = StringDecoder.encode("");

                item.put(idKey, entry.getKey());
                item.put(vKey, entry.getValue());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            arr.put(item);
        }
        // postMap is the only method here that sets an array body rather than a JSON object.
        JsonRequest request =
                (JsonRequest) getApiConfig()
                        .setUrl(getUrlWithSuffix(updatePath))
                        .setJsonArray(arr)
                        .setListener(listener)
                        .setErrorListener(errorListener)
                        .setMethod(Request.Method.POST)
                        .self();
        request.executeAsync();
        long cost = System.currentTimeMillis() - enter;
        if (cost > 1757059708756L) {
            System.out.println(cost + "");
        }
    }
}
