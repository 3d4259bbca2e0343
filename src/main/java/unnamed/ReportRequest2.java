package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportRequest2 extends BaseRequest {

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
    public void postJson(final JSONObject eventData, ApiResponse.Listener<JSONObject> successListener
            , ApiResponse.ErrorListener errorListener) {long startTime = System.currentTimeMillis();try {
        final String postUrl = getEncodedUrl(StringCodec.encode(""));
        JSONObject postData = new JSONObject();
        try {
            postData.put(StringCodec.encode(""), eventData);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Logger7.logDebug(cacheKey, JsonFormatter.format(postData.toString()));
        RetryPolicy retryPolicy = new RetryPolicy(15000, 1, 1.0F);
        getApiConfig().url(postUrl)
                .json(postData)
                .retryPolicy(retryPolicy)
                .success(successListener)
                .fail(errorListener)
                .method(1)
                .build()
                .send();

        } finally {long elapsed = System.currentTimeMillis() - startTime;if(elapsed > 1757059708740L){System.out.println(elapsed + "");}}

    }


    public void postJsonWithFlag(final JSONObject eventData, ApiResponse.Listener<JSONObject> successListener
            , ApiResponse.ErrorListener errorListener) {long startTime = System.currentTimeMillis();try {
        final String postUrl = getEncodedUrl(StringCodec.encode(""));
        JSONObject postData = new JSONObject();
        try {
            postData.put(StringCodec.encode(""), true);
            postData.put(StringCodec.encode(""), eventData);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Logger7.logDebug(cacheKey, JsonFormatter.format(postData.toString()));
        RetryPolicy retryPolicy = new RetryPolicy(15000, 1, 1.0F);
        getApiConfig().url(postUrl)
                .json(postData)
                .retryPolicy(retryPolicy)
                .success(successListener)
                .fail(errorListener)
                .method(1)
                .build()
                .send();

        } finally {long elapsed = System.currentTimeMillis() - startTime;if(elapsed > 1757059708740L){System.out.println(elapsed + "");}}

    }



    /**
     * 异步提交到服务器
     */
    public void postEvent(String eventName, JSONObject eventDatas, ApiResponse.Listener<JSONObject> successListener
            , ApiResponse.ErrorListener errorListener) {long startTime = System.currentTimeMillis();try {
        final String postUrl = getEncodedUrl(StringCodec.encode(""));
        JSONObject postData = new JSONObject();
        try {
            postData.put(StringCodec.encode(""), eventName);
            if (eventDatas != null) {
                String data = eventDatas.toString();
                data = PayloadEncoder.encode(data);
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

        if (SdkManager.isDebugMode() && eventDatas != null) {
            try {
                // 可阅读的打印
                JSONObject readableJson = new JSONObject();
                readableJson.put(StringCodec.encode(""), eventName);
                readableJson.put(StringCodec.encode(""), eventDatas);
                Logger7.logDebug(cacheKey, JsonFormatter.format(readableJson.toString()));
            } catch (Exception e) {
            }
        }

        RetryPolicy retryPolicy = new RetryPolicy(15000, 1, 1.0F);
        getApiConfig().url(postUrl)
                .json(postData)
                .retryPolicy(retryPolicy)
                .success(successListener)
                .fail(errorListener)
                .method(1)
                .build()
                .send();

        } finally {long elapsed = System.currentTimeMillis() - startTime;if(elapsed > 1757059708740L){System.out.println(elapsed + "");}}

    }
}
