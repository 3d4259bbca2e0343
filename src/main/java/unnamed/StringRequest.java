package unnamed;

import java.io.UnsupportedEncodingException;

public class StringRequest extends BaseRequest2<String> {
    public StringRequest(String url, ApiCallbacks.ResponseListener<String> listener,
                         ApiCallbacks.ErrorListener errorListener) {
        super(url, listener, errorListener);
    }

    public StringRequest(int method, String url, ApiCallbacks.ResponseListener<String> listener,
                         ApiCallbacks.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    public ApiCallbacks<String> parseNetworkResponse(NetworkResponse2 response) {
        long start = System.currentTimeMillis();
        String parsed;
        try {
            parsed = new String(response.data, StringCodec.encode(""));
        } catch (UnsupportedEncodingException e) {
            parsed = new String(response.data);
        }
        ApiCallbacks<String> ret = ApiCallbacks.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059701286l) {
            System.out.println(elapsed + "");
        }
        return ret;
    }
}
