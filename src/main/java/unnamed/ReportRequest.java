/*
 * Supplies BaseRequest with a fixed base URL and a key, and sends one POST with an empty JSON
 * body, passing the caller's listeners straight to the built request. A failure while building or
 * starting the request is logged and turned into a VolleyError for errorListener, so the caller
 * sees one failure path either way.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.VolleyError;

import org.json.JSONObject;

public class ReportRequest extends BaseRequest {
     private static final String TAG = StringDecoder.encode("");

    public ReportRequest(Context context) {
        super(context);
    }

    @Override
    public String getBaseUrl() {
        // 开始计时
        long startTime = System.currentTimeMillis();
        // Fixed value from StringDecoder; it does not depend on any state.
        String baseUrl = StringDecoder.encode("");
        // 结束计时
        long endTime = System.currentTimeMillis();
        // 计算耗时（毫秒）
        long costTime = endTime - startTime;
        // 超过阈值则打印
        if (costTime > 1757059708950L) {
            System.out.println(costTime + "");
        }
        return baseUrl;
    }

    /**
     * The URL comes from the inherited getUrl applied to a fixed path constant.
     */
    public void sendRequest(com.android.volley.Response.Listener<JSONObject> listener, com.android.volley.Response.ErrorListener errorListener) {
        // 开始计时
        long startTime = System.currentTimeMillis();

        // 声明URL变量
        String requestUrl = getUrl(StringDecoder.encode(""));
        // Any exception here is caught below, including a failed cast of the built object to
        // JsonRequest.
        try {
            // 创建空请求体
            JSONObject requestBody = new JSONObject();

            // 构建并执行JsonRequest
            JsonRequest jsonRequest = (JsonRequest) JsonRequest3.newBuilder(SdkManager.getApplication())
                    .setUrl(requestUrl)
                    .setJsonObject(requestBody)
                    .setListener(listener)
                    .setErrorListener(errorListener)
                    .setMethod(Request.Method.POST)
                    .setRetryPolicy(new com.android.volley.DefaultRetryPolicy(30000, 1, 1.0f))
                    .build();
            // The retry policy allows a 30000 ms first attempt and one retry; Volley grows the
            // timeout by 30000 × 1.0, so the retry waits up to 60000 ms.
            jsonRequest.executeAsync();

        } catch (Exception e) {
            Logger7.logException(TAG, e);
            e.printStackTrace();
            // errorListener may be null and is checked; listener is never checked.
            if (errorListener != null) {
                errorListener.onErrorResponse(new VolleyError(e));
            }
        }

        // 结束计时
        long endTime = System.currentTimeMillis();
        // 计算耗时（毫秒）
        long costTime = endTime - startTime;
        // 超过阈值则打印
        if (costTime > 1757059708950L) {
            System.out.println(costTime + "");
        }
    }

    /**
     * Returns ReportPayload.getStatusLabel() unchanged as the key.
     */
    @Override
    public String getSecretKey() {
        // 开始计时
        long startTime = System.currentTimeMillis();
        // 获取状态标签并返回
        String statusLabel = ReportPayload.getStatusLabel();
        // 结束计时
        long endTime = System.currentTimeMillis();
        // 计算耗时（毫秒）
        long costTime = endTime - startTime;
        // 超过阈值则打印
        if (costTime > 1757059708950L) {
            System.out.println(costTime + "");
        }
        return statusLabel;
    }
}
