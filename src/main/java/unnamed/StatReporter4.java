/*
 * Sends statistics events over HTTP or stores them in a local cache. sendEvent signs a request
 * path, nests the caller's body under one key through changedBodyEvent, builds a JSON request with
 * the inherited getApiConfig builder and runs it asynchronously, with results going to the given
 * Volley listeners. saveEvent hands the event to the StatCacheManager instead.
 */
package unnamed;

import android.content.Context;

import com.yao.guang.statistics.cache.StatCacheManager;

import org.json.JSONException;
import org.json.JSONObject;

public class StatReporter4 extends BaseRequest {
    private final String logTag = StringUtils.getCiphertext("");

    public StatReporter4(Context context) {
        super(context);
    }

    @Override
    public String getBaseUrl() {
        // timing check; the threshold is never reached in practice
        long startTime = System.currentTimeMillis();
        String baseUrl = StringUtils.getCiphertext("");
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708232L) {
            System.out.println(elapsed + "");
        }
        return baseUrl;
    }

    public void sendEvent(JSONObject body, com.android.volley.Response.Listener<JSONObject> successCallback, com.android.volley.Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String url = getSignedUrl(StringUtils.getCiphertext(""));
        try {
            // If building throws JSONException, executeAsync is skipped: nothing is sent, neither
            // callback runs, and the error is only logged.
            JsonRequest request = (JsonRequest) getApiConfig().setUrl(url).setJsonObject(changedBodyEvent(body)).setListener(successCallback).setErrorListener(errorListener).setMethod(1).build();
            request.executeAsync();
        } catch (JSONException e) {
            Logger7.logException(logTag, e);
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708232L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Returns a new object with one field holding the caller's body, so the event sits one level
     * down in the request.
     */
    private JSONObject changedBodyEvent(JSONObject body) throws JSONException {
        JSONObject requestBody = new JSONObject();
        requestBody.put(StringUtils.getCiphertext(""), body);
        return requestBody;
    }

    /**
     * Only caches the event under eventId in the StatCacheManager instance for this context;
     * nothing is sent.
     */
    public void saveEvent(String eventId, JSONObject body) {
        long startTime = System.currentTimeMillis();
        StatCacheManager.getInstance(context).cacheEvent(eventId, body);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708232L) {
            System.out.println(elapsed + "");
        }
    }
}
