/*
 * Volley request that decodes a response body into a String and reports it as a success, cached
 * according to the response headers.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public class StringRequest extends BaseRequest2<String> {
    public StringRequest(String url, com.android.volley.Response.Listener<String> listener,
                         com.android.volley.Response.ErrorListener errorListener) {
        super(url, listener, errorListener);
    }

    public StringRequest(int method, String url, com.android.volley.Response.Listener<String> listener,
                         com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    public com.android.volley.Response<String> parseNetworkResponse(com.android.volley.NetworkResponse response) {
        long start = System.currentTimeMillis();
        String parsed;
        try {
            // The charset name comes from StringCodec.encode; an unknown name throws
            // UnsupportedEncodingException and drops to the fallback.
            parsed = new String(response.data, StringCodec.encode(""));
        } catch (UnsupportedEncodingException e) {
            // The fallback decodes with the platform default charset.
            parsed = new String(response.data);
        }
        // parseCacheHeaders builds the cache entry from the response headers so Volley can reuse
        // the response.
        com.android.volley.Response<String> ret = com.android.volley.Response.success(parsed, com.android.volley.toolbox.HttpHeaderParser.parseCacheHeaders(response));
        long elapsed = System.currentTimeMillis() - start;
        // Elapsed milliseconds print only above this fixed threshold.
        if (elapsed > 1757059701286l) {
            System.out.println(elapsed + "");
        }
        return ret;
    }
}
