package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.VolleyError;

import org.json.JSONObject;

public class ReportRequest extends BaseRequester {
     private static final String TAG = StringDecoder.encode("");

    public ReportRequest(Context context) {
        super(context);
    }

    @Override
    public String getBaseUrl() {
        // 开始计时
        long startTime = System.currentTimeMillis();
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

    public void sendRequest(Listeners.ResponseListener<JSONObject> listener, Listeners.ErrorListener errorListener) {
        // 开始计时
        long startTime = System.currentTimeMillis();

        // 声明URL变量
        String requestUrl = getUrl(StringDecoder.encode(""));
        try {
            // 创建空请求体
            JSONObject requestBody = new JSONObject();

            // 构建并执行JsonRequest
            JsonRequest jsonRequest = (JsonRequest) JsonRequest3.newBuilder(AdSdkConfig.getApplication())
                    .setUrl(requestUrl)
                    .setJsonBody(requestBody)
                    .setListener(listener)
                    .setErrorListener(errorListener)
                    .setMethod(Request.Method.POST)
                    .setRetryPolicy(new BaseRetryPolicy(30000, 1, 1.0f))
                    .build();
            jsonRequest.executeAsync();

        } catch (Exception e) {
            Logger7.logException(TAG, e);
            e.printStackTrace();
            if (errorListener != null) {
                errorListener.onError(new VolleyError(e));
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

    @Override
    public String getSecretKey() {
        // 开始计时
        long startTime = System.currentTimeMillis();
        // 获取状态标签并返回
        String statusLabel = AppHelper.getStatusLabel();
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
