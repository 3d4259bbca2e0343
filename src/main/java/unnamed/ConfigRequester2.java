/*
 * Request type built on BaseRequest that supplies its base URL and secret key from StringDecoder
 * values and posts a single string inside a JSON object. Each method times itself and prints the
 * elapsed milliseconds only when they exceed a fixed threshold.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class ConfigRequester2 extends BaseRequest {
    public ConfigRequester2(final Context context) {
        super(context);
    }
    
    @Override
    public String getBaseUrl() {
        final long currentTimeMillis = System.currentTimeMillis();
        final String encode = StringDecoder.encode("");
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1757059708607L) {
            System.out.println(n + "");
        }
        return encode;
    }
    
    public void postJsonAsync(final String s, final com.android.volley.Response.Listener<JSONObject> listener, final com.android.volley.Response.ErrorListener errorListener) {
        final long currentTimeMillis = System.currentTimeMillis();
        // The endpoint is resolved through BaseRequest.getUrl from an encoded path.
        final String url = this.getUrl(StringDecoder.encode(""));
        try {
            final JSONObject obj = new JSONObject();
            obj.put(StringDecoder.encode(""), s);
            // The request is sent asynchronously with one retry, and the result goes to the
            // supplied listeners.
            this.getApiConfig().setUrl(url).setJsonObject(obj).setListener(listener).setErrorListener(errorListener).setRetryCount(1).build().executeAsync();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1757059708607L) {
            System.out.println(n + "");
        }
    }
    
    @Override
    public String getSecretKey() {
        final long currentTimeMillis = System.currentTimeMillis();
        String s;
        // Which encoded key is returned depends on whether the SDK status code is zero.
        if (SdkManager.getStatusCode() == 0) {
            s = StringDecoder.encode("");
            final long n = System.currentTimeMillis() - currentTimeMillis;
            if (n > 1757059708607L) {
                System.out.println(n + "");
            }
        }
        else {
            s = StringDecoder.encode("");
            final long n2 = System.currentTimeMillis() - currentTimeMillis;
            if (n2 > 1757059708607L) {
                System.out.println(n2 + "");
            }
        }
        return s;
    }
}
