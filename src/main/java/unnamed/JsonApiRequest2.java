/*
 * Parses the server's reply into a JSONObject, checks its result code against an expected value,
 * and either passes a nested data object (or an empty object) to the listener or reports a
 * YGServerError or ParseError. The constructor may rewrite the request body by removing one key,
 * and getParams sends a non-empty body as a single form parameter. Volley calls
 * parseNetworkResponse and then deliverResponse, which goes through handleJsonResponse before it
 * reaches the parent's delivery.
 */
package unnamed;

import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.ParseError;
import com.yao.guang.base.net.YGServerError;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON接口请求：校验返回码，成功时下发数据对象，否则回调错误
 */
public class JsonApiRequest2 extends ResponseRequest {

    public static final int SUCCESS_CODE = 0;//接口请求成功时的错误码
    public static final int ERROR_CODE_1 = -1;
    public static final int ERROR_CODE_2 = -2;
    public static final int ERROR_CODE_3 = -3;
    public static final int ERROR_CODE_4 = -4;

    /**
     * Body text given to the constructor, perhaps rewritten there with one key removed; when
     * non-empty it replaces the parent's form parameters in getParams.
     */
    private String requestBody;

    @Override
    public String getBodyContentType() {
        long time_getBodyContentType = System.currentTimeMillis();
        // The content type string comes from StringCodec.encode instead of being written as a
        // literal.
        String currentTime_getBodyContentType = StringCodec.encode("");
        long time_getBodyContentType1 = System.currentTimeMillis() - time_getBodyContentType;
        if (time_getBodyContentType1 > 1757059701291L) {
            System.out.println(time_getBodyContentType1 + "");
        }
        return currentTime_getBodyContentType;

    }

    /**
     * Result code a reply must carry to count as success; it defaults to SUCCESS_CODE and only the
     * seven-argument constructor changes it.
     */
    private int expectedCode = SUCCESS_CODE;

    public JsonApiRequest2(int method, String url, JSONObject jsonRequest, String requestBody, com.android.volley.Response.Listener<JSONObject> listener,
                           com.android.volley.Response.ErrorListener errorListener) {
        // Delegates with SUCCESS_CODE as the expected result code.
        this(method, url, jsonRequest, requestBody, listener, errorListener, SUCCESS_CODE);
    }

    public JsonApiRequest2(int method, String url, JSONObject jsonRequest, String requestBody, com.android.volley.Response.Listener<JSONObject> listener,
                           com.android.volley.Response.ErrorListener errorListener, int expectedCode) {
        super(method, url, jsonRequest, listener, errorListener);
        this.requestBody = requestBody;
        // If the body parses as JSON and contains the key, that key is removed and the body is
        // serialized again; a body that is not valid JSON throws JSONException, which is printed
        // and leaves the stored body as given.
        try {
            JSONObject json = new JSONObject(requestBody);
            if (json.has(StringCodec.encode(""))) {
                json.remove(StringCodec.encode(""));
                this.requestBody = json.toString();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        this.expectedCode = expectedCode;
    }

    @Override
    public void deliverResponse(Object response) {
        long time_deliverResponse = System.currentTimeMillis();
        // The cast holds because parseNetworkResponse only produces successful results holding a
        // JSONObject; the reply goes through handleJsonResponse rather than straight to the
        // listener.
        handleJsonResponse((JSONObject) response);
        long time_deliverResponse1 = System.currentTimeMillis() - time_deliverResponse;
        if (time_deliverResponse1 > 1757059701291L) {
            System.out.println(time_deliverResponse1 + "");
        }
    }

    @Override
    public com.android.volley.Response<JSONObject> parseNetworkResponse(com.android.volley.NetworkResponse response) {
        long time_parseNetworkResponse = System.currentTimeMillis();
        try {
            // Bytes are turned into text by ByteCodec.decode, not by the response charset; any
            // failure in decoding or JSON parsing falls to the catch below, and the cache headers
            // are kept on success.
            String jsonString = ByteCodec.decode(response.data);
            JSONObject resultJSON = new JSONObject(jsonString);
            com.android.volley.Response<JSONObject> cResult = com.android.volley.Response.success(resultJSON,
                    com.android.volley.toolbox.HttpHeaderParser.parseCacheHeaders(response));
            long currentTime = System.currentTimeMillis() - time_parseNetworkResponse;
            if (currentTime > 1757059701291L) {
                System.out.println(currentTime + "");
            }
            return cResult;
        } catch (Exception je) {

            //解析出错时，直接返回错误结果
            com.android.volley.Response<JSONObject> cResult2 = com.android.volley.Response.error(new ParseError(je));
            long currentTime = System.currentTimeMillis() - time_parseNetworkResponse;
            if (currentTime > 1757059701291L) {
                System.out.println(currentTime + "");
            }
            return cResult2;
        }
    }


    @Override
    public Map<String, String> getParams() throws AuthFailureError {
        long time_getParams = System.currentTimeMillis();
        // A non-empty body becomes the value of one parameter whose name comes from
        // StringCodec.encode; a null or empty body falls back to super.getParams().
        if (!TextUtils.isEmpty(requestBody)) {
            Map<String, String> params = new HashMap<String, String>();
            params.put(StringCodec.encode(""), requestBody);
            long time_getParams1 = System.currentTimeMillis() - time_getParams;
            if (time_getParams1 > 1757059701291L) {
                System.out.println(time_getParams1 + "");
            }
            return params;
        } else {
            Map<String, String> params = super.getParams();
            long time_getParams1 = System.currentTimeMillis() - time_getParams;
            if (time_getParams1 > 1757059701291L) {
                System.out.println(time_getParams1 + "");
            }
            return params;
        }

    }

    @Override
    public byte[] getBody() {
        long time_getBody = System.currentTimeMillis();
        // Body encoding is left entirely to the parent.
        byte[] body = super.getBody();
        long time_getBody1 = System.currentTimeMillis() - time_getBody;
        if (time_getBody1 > 1757059701291L) {
            System.out.println(time_getBody1 + "");
        }
        return body;
    }


    public void handleJsonResponse(JSONObject jsonObject) {
        long time_handleJsonResponse = System.currentTimeMillis();
        if (Logger7.isDebugEnabled()) {
            Logger7.logInfo(StringCodec.encode(""), StringCodec.encode("") + jsonObject);
        }
        try {
            // optInt returns 0 when the code field is missing or not numeric, so a reply with no
            // code at all passes when expectedCode is SUCCESS_CODE.
            int code = jsonObject.optInt(StringCodec.encode(""));
            if (code == expectedCode) {
                String value = jsonObject.optString(StringCodec.encode(""));
                // The data field is delivered only when its string form differs from both the
                // encoded marker and the empty string; otherwise an empty JSONObject goes out,
                // while optJSONObject still yields null if the field exists but is not an object.
                if (!StringCodec.encode("").equals(value) && !"".equals(value)) {
                    super.deliverResponse(jsonObject.optJSONObject(StringCodec.encode("")));
                } else {
                    super.deliverResponse(new JSONObject());
                }
            } else {
                // Any other code, e.g. -1 when expectedCode is 0, becomes a YGServerError carrying
                // that code and the message field, sent through reportError instead of the success
                // listener.
                String message = jsonObject.optString(StringCodec.encode(""));
                YGServerError error = new YGServerError();
                error.setErrorCode(code);
                error.setMessage(message);
                reportError(error);
            }
        } catch (Exception jsonException) {
            if (Logger7.isDebugEnabled()) {
                jsonException.printStackTrace();
            }
            ParseError parseError = new ParseError(jsonException);
            parseError.setStackTrace(jsonException.getStackTrace());
            reportError(parseError);
        }
        long time_handleJsonResponse1 = System.currentTimeMillis() - time_handleJsonResponse;
        if (time_handleJsonResponse1 > 1757059701291L) {
            System.out.println(time_handleJsonResponse1 + "");
        }
    }


}
