/*
 * Fetches the global ad configuration from a remote endpoint in two wire formats.
 * requestConfigAsync hands sendConfigRequest to TaskExecutor.runInBackground; sendConfigRequest
 * posts a protobuf request and turns the reply into an AdConfig4 through ConfigConverter before
 * calling the listener. postConfigJson posts the same inputs as a JSON object and passes the raw
 * JSONObject reply on. Both paths get their URL from getUrlWithSuffix, enqueue with executeAsync,
 * share one retry policy and hand errors straight to the caller's ErrorListener.
 */
package unnamed;

import android.content.Context;

import com.yao.guang.adcore.ad.data.pb.GlobalConfigBeanPb;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigRequester extends BaseRequest {
    private static final String configKey = StringCodec.encode("");

    public ConfigRequester(Context context) {
        super(context);
    }

    /**
     * Builds and enqueues the protobuf request. The session count is cast from long to int, so a
     * count beyond Integer.MAX_VALUE would wrap.
     */
    private void sendConfigRequest(final com.android.volley.Response.Listener<AdConfig4> listener, com.android.volley.Response.ErrorListener errorListener) {
        long _l = System.currentTimeMillis();
        String url = getUrlWithSuffix(StringCodec.encode(""));
        GlobalConfigBeanPb.Req.Builder configRequestBuilder = GlobalConfigBeanPb.Req.newBuilder()
                .setOperationCount((int) AppSessionManager.getInstance().getSessionCount())
                .setSupportGroupPackages(SdkManager.getConfig().getGroupPackages());
        // Custom tags are added only when TimedAdAccess reports itself available; otherwise the
        // request carries no custom tags.
        if (TimedAdAccess.isAvailable()) {
            configRequestBuilder.putAllCustomTagMap(TimedAdAccess.getStats());
        }
        NetRequest configRequest = ProtoRequest2.newBuilder(SdkManager.getApplication(), GlobalConfigBeanPb.Resp.getDefaultInstance())
                .setMessage(configRequestBuilder.build())
                .setUrl(url)
                .setMethod(1)
                .setListener((com.android.volley.Response.Listener<GlobalConfigBeanPb.Resp>) response -> {
                    long _l2 = System.currentTimeMillis();
                    // With a null listener the reply is dropped without being converted.
                    if (listener != null)
                        listener.onResponse(ConfigConverter.convertGlobalConfig(response));
                    long _dx2 = System.currentTimeMillis() - _l2;
                    if (_dx2 > 1757059708226L) System.out.println(_dx2 + "");
                })
                .setErrorListener(errorListener)
                .setRetryPolicy(new com.android.volley.DefaultRetryPolicy(10000, 1, 1.0F))
                .build();
        configRequest.executeAsync();
        long _dx = System.currentTimeMillis() - _l;
        if (_dx > 1757059708226L) System.out.println(_dx + "");
    }

    @Override
    public String getBaseUrl() {
        long _l = System.currentTimeMillis();
        String _r = StringCodec.encode("");
        long _dx = System.currentTimeMillis() - _l;
        if (_dx > 1757059708226L) System.out.println(_dx + "");
        return _r;
    }

    public void postConfigJson(com.android.volley.Response.Listener<JSONObject> listener, com.android.volley.Response.ErrorListener errorListener) {
        long _l = System.currentTimeMillis();
        String url = getUrlWithSuffix(StringCodec.encode(""));
        JSONObject jsonObject = null;
        // If a put throws JSONException, the empty catch swallows it and the request still goes
        // out with whichever fields were added before the failure.
        try {
            jsonObject = new JSONObject();
            jsonObject.put(StringCodec.encode(""), SdkManager.getConfig().getGroupPackages());
            jsonObject.put(StringCodec.encode(""), AppSessionManager.getInstance().getSessionCount());
            if (TimedAdAccess.isAvailable()) {
                // loadConfig receives this same object, so anything it adds is sent in the request
                // body.
                TimedAdAccess.loadConfig(jsonObject);
            }
        } catch (JSONException e) {
        }
        NetRequest configRequest = JsonRequest3.newBuilder(SdkManager.getApplication())
                .setUrl(url)
                .setJsonObject(jsonObject)
                .setListener(listener)
                .setErrorListener(errorListener)
                .setMethod(1)
                .setRetryPolicy(new com.android.volley.DefaultRetryPolicy(10000, 1, 1.0F))
                .build();
        configRequest.executeAsync();
        long _dx = System.currentTimeMillis() - _l;
        if (_dx > 1757059708226L) System.out.println(_dx + "");
    }

    public void requestConfigAsync(com.android.volley.Response.Listener<AdConfig4> listener, com.android.volley.Response.ErrorListener errorListener) {
        long _l = System.currentTimeMillis();
        // Only schedules the work; the URL, message and request are all built later inside
        // sendConfigRequest, on whatever thread TaskExecutor uses.
        TaskExecutor.runInBackground(() -> sendConfigRequest(listener, errorListener));
        long _dx = System.currentTimeMillis() - _l;
        if (_dx > 1757059708226L) System.out.println(_dx + "");
    }

    @Override
    public String getUrlWithSuffix(String url) {
        long _l = System.currentTimeMillis();
        // Every URL here is the signed combination of ReportPayload's status text, getBaseUrl()
        // and the given suffix, so changing getBaseUrl moves both request paths.
        String _r = ReportPayload.buildSignature(ReportPayload.getStatusCodeText(), getBaseUrl(), url);
        long _dx = System.currentTimeMillis() - _l;
        if (_dx > 1757059708226L) System.out.println(_dx + "");
        return _r;
    }
}
