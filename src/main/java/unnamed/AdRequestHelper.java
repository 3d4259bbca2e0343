/*
 * Sends a JSON object as an asynchronous POST through a JsonRequest3 builder and reports the
 * outcome through Volley listeners. Before any network work, it can reject the call with a locally
 * built YGServerError: code 2000 when no network is available, 2001 when the JSON is null. The
 * target comes from ReportPayload, choosing between two values by SdkManager's status code, and is
 * passed through ReportPayload.buildSignature before use. A null response body becomes error 2101,
 * while Volley errors are forwarded unchanged; both listeners may be null and are then skipped.
 */
package unnamed;

import android.content.Context;

import com.android.volley.VolleyError;
import com.yao.guang.base.net.YGServerError;

import org.json.JSONObject;

public class AdRequestHelper {

    private static String getServerUrl() {
        // Status code 0 selects getStatusCodeText; any other code selects getStatusLabel.
        if (SdkManager.getStatusCode() == 0) {
            return ReportPayload.getStatusCodeText();
        } else {
            return ReportPayload.getStatusLabel();
        }
    }

    /**
     * Builds the error object for local failures; because it is handed to onErrorResponse,
     * YGServerError has to be a VolleyError subtype.
     */
    private static YGServerError buildError(int code, String message) {
        YGServerError error = new YGServerError();
        error.setErrorCode(code);
        error.setMessage(message);
        return error;
    }

    /**
     * 发送请求
     *
     * @param context       上下文
     * @param json          请求参数
     * @param listener      回调监听
     * @param errorListener 错误回调
     */
    public static void sendRequest(final Context context,
                                   final JSONObject json,
                                   final com.android.volley.Response.Listener<JSONObject> listener,
                                   final com.android.volley.Response.ErrorListener errorListener) {
        if (!NetworkUtils2.isNetworkAvailable(context)) {
            // 直接报错
            if (errorListener != null) {
                errorListener.onErrorResponse(buildError(2000, StringDecoder.decode("")));
            }
            // Returning here means no request is queued and the success listener is never called.
            return;
        }
        if (json == null) {
            if (errorListener != null) {
                errorListener.onErrorResponse(buildError(2001, StringDecoder.decode("")));
            }
            return;
        }
        String serverUrl = getServerUrl();
        // The signed value, not the raw server URL, becomes the request URL; the request is a POST
        // (method 1) with a retry policy of 30000 ms initial timeout, at most 3 retries and
        // backoff multiplier 1.0.
        final String sign = ReportPayload.buildSignature(serverUrl,
                StringDecoder.decode(""),
                StringDecoder.decode(""));
        ((JsonRequest3) JsonRequest3.newBuilder(context)
                .setUrl(sign)
                .setJsonObject(json)
                .setMethod(1)
                .setListener(new com.android.volley.Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject data) {
                        // 处理服务器返回数据
                        if (data != null) {
                            if (listener != null) {
                                listener.onResponse(data);
                            }
                        } else {
                            // 服务器数据异常
                            if (errorListener != null) {
                                // A response that arrives with a null body does not reach the
                                // success listener; it is reported as error 2101 instead.
                                errorListener.onErrorResponse(buildError(2101, StringDecoder.decode("")));
                            }
                        }
                    }
                }).setErrorListener(new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // 处理请求错误
                        if (errorListener != null) {
                            // Transport and server failures reach the caller as the original
                            // VolleyError, with no local code attached.
                            errorListener.onErrorResponse(error);
                        }
                    }
                }).setRetryPolicy(new com.android.volley.DefaultRetryPolicy(30000, 3, 1.0F))
                .self()).executeAsync();
    }
}
