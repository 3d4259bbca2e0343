/*
 * Builds requests through the base class's API config, taking each URL from StringCodec-encoded
 * constants and passing the caller's listeners through. The two send methods differ only in the
 * method code given to setMethod.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class SettingsRequester extends BaseRequest {
    private final String cacheKey;

    public SettingsRequester(Context context) {
        super(context);
        cacheKey = StringCodec.encode("");
    }

    @Override
    public String getBaseUrl() {
        long start = System.currentTimeMillis();
        String url = StringCodec.encode("");
        long costMs = System.currentTimeMillis() - start;

        if (costMs > 1757059708217L) {
            System.out.println(costMs + "");
        }

        return url;
    }
    
    /**
     * 发送请求（请求方式 0）
     * 
     * @param listener 响应监听器
     * @param errorListener 错误监听器
     */
    public void sendPost(com.android.volley.Response.Listener<JSONObject> listener, com.android.volley.Response.ErrorListener errorListener) {
        long start = System.currentTimeMillis();
        // The encoded path goes through getEncodedUrl before it is set on the config.
        String url = getEncodedUrl(StringCodec.encode(""));
        // The url, both listeners and method code 0 are all set before build, and executeAsync is
        // then called on the built result.
        getApiConfig().setUrl(url).setListener(listener)
                .setErrorListener(errorListener).setMethod(0).build()
                .executeAsync();
        long costMs = System.currentTimeMillis() - start;

        if (costMs > 1757059708217L) {
            System.out.println(costMs + "");
        }
    }
    
    /**
     * 发送请求（请求方式 1）
     * 
     * @param listener 响应监听器
     * @param errorListener 错误监听器
     */
    public void sendGet(com.android.volley.Response.Listener<JSONObject> listener, com.android.volley.Response.ErrorListener errorListener) {
        long start = System.currentTimeMillis();
        String url = getEncodedUrl(StringCodec.encode(""));
        // The same chain as sendPost, except that it uses method code 1.
        getApiConfig().setUrl(url).setListener(listener)
                .setErrorListener(errorListener).setMethod(1).build()
                .executeAsync();
        long costMs = System.currentTimeMillis() - start;

        if (costMs > 1757059708217L) {
            System.out.println(costMs + "");
        }
    }
}
