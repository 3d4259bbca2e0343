package unnamed;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;

import org.json.JSONObject;

/**
 * Volley request with a JSON body and a JSON answer; subclasses check the answer and report a failure
 * through reportError. Its Volley base is raw, so subclasses hand on answers of their own type.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ResponseRequest extends com.android.volley.toolbox.JsonRequest {

    public ResponseRequest(int method, String url, JSONObject jsonRequest,
                           com.android.volley.Response.Listener<JSONObject> listener,
                           com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, jsonRequest == null ? null : jsonRequest.toString(), listener, errorListener);
    }

    @Override
    public com.android.volley.Response parseNetworkResponse(NetworkResponse response) {
        try {
            String text = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
            return com.android.volley.Response.success(new JSONObject(text), HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            return com.android.volley.Response.error(new ParseError(e));
        }
    }

    public void reportError(VolleyError error) {
        deliverError(error);
    }
}
