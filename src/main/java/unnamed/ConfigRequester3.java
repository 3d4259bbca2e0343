/*
 * A request helper on BaseRequest that fetches remote configuration and sends event reports, with
 * one shared instance handed out through InstanceHolder. fetchConfig builds an API path from
 * SdkManager's config version and the app version (or app name), resolves it to a full URL through
 * getUrl, and sends an asynchronous JSON request. The response is unwrapped to a nested object
 * before the caller's success listener sees it; a missing object or unparsable body goes to the
 * error listener instead. reportEvent posts a JSON body of action name, optional type and data to
 * an endpoint also resolved through getUrl, and it is skipped entirely when the SDK config
 * disables reporting.
 */
package unnamed;

import android.text.TextUtils;

import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigRequester3 extends BaseRequest {

    public ConfigRequester3() {
        super(SdkManager.getApplication());
    }


    /**
     * The instance is created only when InstanceHolder is first initialized, and JVM class
     * initialization guarantees that happens once even under concurrent calls.
     */
    public static ConfigRequester3 getInstance() {

        long currentTimeMillis = System.currentTimeMillis();

        ConfigRequester3 instance = InstanceHolder.getInstance();

        long cost = System.currentTimeMillis() - currentTimeMillis;
        if (cost > 1757059708734L) {

            System.out.println(cost + "");

        }

        return instance;
    }


    @Override
    public String getBaseUrl() {

        long currentTimeMillis = System.currentTimeMillis();

        // getUrl takes this base and combines it with an API path and the status label.
        String fullUrl = StringDecoder.encode("");

        long cost = System.currentTimeMillis() - currentTimeMillis;
        if (cost > 1757059708734L) {

            System.out.println(cost + "");

        }

        return fullUrl;
    }


    public void fetchConfig(String apiName, com.android.volley.Response.Listener<JSONObject> onSuccessListener,
                            com.android.volley.Response.ErrorListener onErrorListener) {

        long currentTimeMillis = System.currentTimeMillis();

        String apiPath = "";

        // TextUtils.isEmpty treats null and "" alike, so either case falls back to the current app
        // name.
        String appVersion = TextUtils.isEmpty(SdkManager.getAppVersion()) ?
                SdkManager.getCurrentAppName() : SdkManager.getAppVersion();


        // Segments are appended in a fixed order: a StringDecoder segment, the config version, a
        // second StringDecoder segment, then the app version or name.
        apiPath += (StringDecoder.encode("")
                + SdkManager.getConfig().getVersion()
                + StringDecoder.encode("") + appVersion);


        // A null or empty apiName leaves the path ending at the app version or name.
        if (!TextUtils.isEmpty(apiName)) {
            apiPath += (StringDecoder.encode("") +apiName);
        }



        // The path goes through getUrl, so the request URL is the result of
        // ReportPayload.buildSignature, not the raw path.
        JsonRequest<JSONObject> request = JsonRequest3.newBuilder(SdkManager.getApplication())
                .setUrl(getUrl(apiPath))

                .setListener(response -> {

                    long currentTimeMillis1 = System.currentTimeMillis();

                    try {
                        // The body is reparsed from its string form; a malformed body throws
                        // JSONException, which the catch below routes to the error listener.
                        JSONObject jsonObject = new JSONObject(response.toString());
                        // optJSONObject yields null both when the key is absent and when its value
                        // is not an object, so both count as missing data.
                        JSONObject data = jsonObject.optJSONObject(StringDecoder.encode(""));

                        // 缺少数据时按错误回调
                        if (data == null) {

                            onErrorListener.onErrorResponse(new VolleyError(StringDecoder.encode("")));

                            long cost1 = System.currentTimeMillis() - currentTimeMillis1;
                            if (cost1 > 1757059708734L) {

                                System.out.println(cost1 + "");

                            }
                            // Returning here keeps the success listener from also being called for
                            // a response without data.
                            return;

                        }

                        onSuccessListener.onResponse(data);
                    } catch (JSONException e) {
                        onErrorListener.onErrorResponse(new VolleyError(StringDecoder.encode("")));
                    }

                    long cost1 = System.currentTimeMillis() - currentTimeMillis1;
                    if (cost1 > 1757059708734L) {

                        System.out.println(cost1 + "");

                    }
                })
                .setErrorListener(error -> {

                    long currentTimeMillis1 = System.currentTimeMillis();

                    // Transport errors reach the caller unchanged; only the success path wraps its
                    // own VolleyErrors.
                    onErrorListener.onErrorResponse(error);

                    long cost1 = System.currentTimeMillis() - currentTimeMillis1;
                    if (cost1 > 1757059708734L) {

                        System.out.println(cost1 + "");

                    }
                })
                .build();
        // The request runs asynchronously, so fetchConfig returns before either listener fires.
        request.executeAsync();

        long cost = System.currentTimeMillis() - currentTimeMillis;
        if (cost > 1757059708734L) {

            System.out.println(cost + "");

        }
    }

    @Override
    public String getUrl(String api) {

        long currentTimeMillis = System.currentTimeMillis();

        // The status label, base URL and API path are passed in that order; fetchConfig and
        // reportEvent both depend on this method for their final URL.
        String fullUrl = ReportPayload.buildSignature(
                ReportPayload.getStatusLabel(),
                getBaseUrl(),
                api);

        long cost = System.currentTimeMillis() - currentTimeMillis;
        if (cost > 1757059708734L) {

            System.out.println(cost + "");

        }

        return fullUrl;
    }

    public void reportEvent(String actionName, String actionType, String data) {

        long currentTimeMillis = System.currentTimeMillis();

        // The check comes before any JSON is built or request made, so disabled reporting sends
        // nothing at all.
        if (SdkManager.getConfig().isReportingDisabled()) {
            long cost = System.currentTimeMillis() - currentTimeMillis;
            if (cost > 1757059708734L) {

                System.out.println(cost + "");

            }
            return; // 用户禁用上报数据
        }

        String actionApi = getUrl(StringDecoder.encode(""));
        try {
            JSONObject json = new JSONObject();
            // With org.json, putting a null value removes the key, so a null actionName or data
            // leaves that field out instead of storing null.
            json.put(StringDecoder.encode(""), actionName);
            // The type field is written only when actionType is non-empty; null and "" both omit
            // it.
            if (!TextUtils.isEmpty(actionType)) {
                json.put(StringDecoder.encode(""), actionType);
            }
            json.put(StringDecoder.encode(""), data);
            // Unlike fetchConfig, this request starts from getApiConfig() and carries the JSON
            // object as its body.
            JsonRequest<JSONObject> jsonRequest = getApiConfig()
                    .setUrl(actionApi)
                    .setJsonObject(json)

                    .setListener(response -> {

                        long currentTimeMillis1 = System.currentTimeMillis();

                        // 上报成功
                        Logger7.logDebugAtLevel(StringDecoder.encode(""), StringDecoder.encode(""),2);

                        long cost1 = System.currentTimeMillis() - currentTimeMillis1;
                        if (cost1 > 1757059708734L) {

                            System.out.println(cost1 + "");

                        }
                    })
                    .setErrorListener(error -> {

                        long currentTimeMillis1 = System.currentTimeMillis();

                        // Concatenation turns a null error message into the text "null" rather
                        // than failing.
                        String errorMsg = StringDecoder.encode("") + error.getMessage();
                        Logger7.logDebugAtLevel(StringDecoder.encode(""), errorMsg,2);

                        long cost1 = System.currentTimeMillis() - currentTimeMillis1;
                        if (cost1 > 1757059708734L) {

                            System.out.println(cost1 + "");

                        }
                    })
                    .setRetryCount(1)
                    .build();
            jsonRequest.executeAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long cost = System.currentTimeMillis() - currentTimeMillis;
        if (cost > 1757059708734L) {

            System.out.println(cost + "");

        }
    }



    /**
     * 单例模式
     */
    public static class InstanceHolder {
        /**
         * Built during InstanceHolder's class initialization, i.e. on the first getInstance call,
         * not when ConfigRequester3 itself loads.
         */
        private static final ConfigRequester3 INSTANCE = new ConfigRequester3();
        private InstanceHolder() {}

        public static ConfigRequester3 getInstance() {

            long currentTimeMillis = System.currentTimeMillis();

            ConfigRequester3 instance = InstanceHolder.INSTANCE;

            long cost = System.currentTimeMillis() - currentTimeMillis;
            if (cost > 1757059708733L) {

                System.out.println(cost + "");

            }

            return instance;
        }
    }
}
