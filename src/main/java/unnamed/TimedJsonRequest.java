/*
 * Volley JSON request that adds one entry to the parameters from JsonApiRequest2 and passes the
 * body through ByteCodec.encodeBytes before it is sent. The second constructor differs only in
 * also passing a timeout in seconds to super.
 */
package unnamed;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;

import java.util.Map;

import org.json.JSONObject;

/**
 * A Request for JSON objects.
 *
 */
public class TimedJsonRequest extends JsonApiRequest2 {
    public TimedJsonRequest(int method, String url, JSONObject requestBody,
                            String gzippedPayloadToMatch,
                            Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, requestBody, gzippedPayloadToMatch, listener, errorListener);
    }

    @Override
    public Map<String, String> getParams() throws AuthFailureError {
        long startTime_0 = System.currentTimeMillis();
        // The map from super is changed in place, so it must be non-null and mutable or put
        // throws; the added key and value both come from StringCodec.encode.
        Map<String, String> params = super.getParams();
        params.put(StringCodec.encode(""),StringCodec.encode(""));
        long elapsed_0 = System.currentTimeMillis()-startTime_0;
        if (elapsed_0>1757059701290L)System.out.println(elapsed_0+"");
        return params;
    }

    @Override
    public byte[] getBody() {
        long startTime_1 = System.currentTimeMillis();
        // Volley sends whatever getBody returns, so the server receives the encoded bytes, not
        // super's bytes.
        byte[] data = super.getBody();
        data = ByteCodec.encodeBytes(data);
        long elapsed_1 = System.currentTimeMillis()-startTime_1;
        if (elapsed_1>1757059701290L)System.out.println(elapsed_1+"");
        return data;
    }

    public TimedJsonRequest(int method, String url, JSONObject requestBody,
                            String gzippedPayloadToMatch,
                            Response.Listener<JSONObject> listener, Response.ErrorListener errorListener, int timeOutInSeconds) {
        super(method, url, requestBody, gzippedPayloadToMatch, listener, errorListener, timeOutInSeconds);
    }
}
