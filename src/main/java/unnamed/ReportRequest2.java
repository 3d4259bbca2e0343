/*
 * Builds JSON bodies for report events and sends them asynchronously through the inherited request
 * builder. Each public method wraps the caller's data in a new JSONObject under fixed keys and
 * writes a debug log line. It then posts the object with method code 1, a 15000 ms timeout and one
 * retry, handing the response to the given Volley listeners. postEvent also passes the event data
 * through Convert.encode before sending and falls back to the raw object if that step fails.
 */
package unnamed;

import android.content.Context;

import com.yao.guang.convert.Convert;
import org.json.JSONException;
import org.json.JSONObject;

public class ReportRequest2 extends BaseRequest {

    /**
     * Tag used for every debug log line written by this class.
     */
    private static final String cacheKey = StringCodec.encode("");

    public ReportRequest2(Context context) {
        super(context);
    }

    @Override
    public String getBaseUrl() {long startTime = System.currentTimeMillis();try {
        return StringCodec.encode("");

        } finally {long elapsed = System.currentTimeMillis() - startTime;if(elapsed > 1757059708739L){System.out.println(elapsed + "");}}

    }

    /**
     * 异步提交到服务器
     */
    public void postJson(final JSONObject eventData, com.android.volley.Response.Listener<JSONObject> successListener
            , com.android.volley.Response.ErrorListener errorListener) {long startTime = System.currentTimeMillis();try {
        final String postUrl = getEncodedUrl(StringCodec.encode(""));
        JSONObject postData = new JSONObject();
        // If a put fails, the error is only printed and the request is still sent with whatever
        // was added before the failure.
        try {
            postData.put(StringCodec.encode(""), eventData);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Logger7.logDebug(cacheKey, JsonFormatter.format(postData.toString()));
        // Volley retry policy with an initial timeout of 15000 ms, at most one retry and a backoff
        // multiplier of 1.0; the other two methods use the same values.
        com.android.volley.DefaultRetryPolicy retryPolicy = new com.android.volley.DefaultRetryPolicy(15000, 1, 1.0F);
        getApiConfig().setUrl(postUrl)
                .setJsonObject(postData)
                .setRetryPolicy(retryPolicy)
                .setListener(successListener)
                .setErrorListener(errorListener)
                .setMethod(1)
                .build()
                .executeAsync();

        } finally {long elapsed = System.currentTimeMillis() - startTime;if(elapsed > 1757059708740L){System.out.println(elapsed + "");}}

    }


    /**
     * Same flow as postJson, except that a boolean true entry is added before the event data.
     */
    public void postJsonWithFlag(final JSONObject eventData, com.android.volley.Response.Listener<JSONObject> successListener
            , com.android.volley.Response.ErrorListener errorListener) {long startTime = System.currentTimeMillis();try {
        final String postUrl = getEncodedUrl(StringCodec.encode(""));
        JSONObject postData = new JSONObject();
        try {
            postData.put(StringCodec.encode(""), true);
            postData.put(StringCodec.encode(""), eventData);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Logger7.logDebug(cacheKey, JsonFormatter.format(postData.toString()));
        com.android.volley.DefaultRetryPolicy retryPolicy = new com.android.volley.DefaultRetryPolicy(15000, 1, 1.0F);
        getApiConfig().setUrl(postUrl)
                .setJsonObject(postData)
                .setRetryPolicy(retryPolicy)
                .setListener(successListener)
                .setErrorListener(errorListener)
                .setMethod(1)
                .build()
                .executeAsync();

        } finally {long elapsed = System.currentTimeMillis() - startTime;if(elapsed > 1757059708740L){System.out.println(elapsed + "");}}

    }



    /**
     * 异步提交到服务器
     */
    public void postEvent(String eventName, JSONObject eventDatas, com.android.volley.Response.Listener<JSONObject> successListener
            , com.android.volley.Response.ErrorListener errorListener) {long startTime = System.currentTimeMillis();try {
        final String postUrl = getEncodedUrl(StringCodec.encode(""));
        JSONObject postData = new JSONObject();
        try {
            // The event name goes in first, so it is still present even if encoding the data
            // throws.
            postData.put(StringCodec.encode(""), eventName);
            // With null data only the event name is sent; the encoded data and its true flag are
            // added together only when data exists.
            if (eventDatas != null) {
                String data = eventDatas.toString();
                data = Convert.encode(data);
                postData.put(StringCodec.encode(""), data);
                postData.put(StringCodec.encode(""), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // 异常情况只采用原始事件扔过去
            try {
                postData.put(StringCodec.encode(""), eventDatas);
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }

        // A separate readable copy is built because postData carries the encoded form. It is built
        // only in debug mode and only when data exists, and any failure while logging is swallowed
        // so it never stops the send.
        if (SdkManager.isDebugEnabled() && eventDatas != null) {
            try {
                // 可阅读的打印
                JSONObject readableJson = new JSONObject();
                readableJson.put(StringCodec.encode(""), eventName);
                readableJson.put(StringCodec.encode(""), eventDatas);
                Logger7.logDebug(cacheKey, JsonFormatter.format(readableJson.toString()));
            } catch (Exception e) {
            }
        }

        com.android.volley.DefaultRetryPolicy retryPolicy = new com.android.volley.DefaultRetryPolicy(15000, 1, 1.0F);
        getApiConfig().setUrl(postUrl)
                .setJsonObject(postData)
                .setRetryPolicy(retryPolicy)
                .setListener(successListener)
                .setErrorListener(errorListener)
                .setMethod(1)
                .build()
                .executeAsync();

        } finally {long elapsed = System.currentTimeMillis() - startTime;if(elapsed > 1757059708740L){System.out.println(elapsed + "");}}

    }
}
