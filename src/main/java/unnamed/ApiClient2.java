package unnamed;

import android.content.Context;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付宝登录与支付在 SDK 服务端的请求：取授权信息、用授权换登录、绑定支付宝用户、回报支付结果。
 * 地址与字段名是隐藏字符串；结果只经监听器送回。
 */
public class ApiClient2 extends BaseRequest {
    private static final String authInfoPath = StringCodec.encode("");
    private static final String loginPath = StringCodec.encode("");
    private static final String bindPath = StringCodec.encode("");
    private static final String payResultPath = StringCodec.encode("");

    public ApiClient2(Context context) {
        super(context);
    }

    @Override
    public String getBaseUrl() {
        return StringCodec.encode("");
    }

    /** 取支付宝授权信息。 */
    public void deleteRequest(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        send(authInfoPath, new JSONObject(), listener, errorListener);
    }

    /** 用授权号与应用 id 换登录信息。 */
    public void postWithParams(String authId, String appId, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        send(loginPath, body(authId, appId), listener, errorListener);
    }

    /** 把支付宝用户与授权码绑到当前用户。 */
    public void putWithParams(String authCode, String userId, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        send(bindPath, body(authCode, userId), listener, errorListener);
    }

    /** 回报一次支付的结果，答复只记日志。 */
    public void postWithLogging(String payResult, String orderNo) {
        send(payResultPath, body(payResult, orderNo),
                response -> Logger7.logInfo(StringCodec.encode(""), String.valueOf(response)),
                error -> Logger7.logInfo(StringCodec.encode(""), String.valueOf(error)));
    }

    private static JSONObject body(String first, String second) {
        JSONObject body = new JSONObject();
        try {
            body.put(StringCodec.encode(""), first);
            body.put(StringCodec.encode(""), second);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return body;
    }

    private void send(String path, JSONObject body, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        ((NetRequest) JsonRequest3.newBuilder(context)
                .setUrl(getUrl(path))
                .setJsonObject(body)
                .setListener(listener)
                .setErrorListener(errorListener)
                .build()).executeAsync();
    }
}
