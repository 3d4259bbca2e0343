/*
 * Builds a server-to-server bid request from placement, app and device details, sends it as an
 * asynchronous JSON request, and reports the parsed result through a callback. A single instance,
 * created through a nested holder class, is reached via getInstance. requestBid fills the request
 * with help from getAppName and getNetworkType and converts the fastjson serialization into an
 * org.json object. It then registers two listeners. A success response is parsed on a background
 * task and delivered on the main thread, while an error message goes straight to onFail.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.yao.guang.adsource.sigmobsource.bidding.entry.S2SRequest;
import com.yao.guang.adsource.sigmobsource.bidding.entry.S2SResultResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class S2SBidManager extends BaseRequest {

    /**
     * Falls back to the package manager's label when AppUtils yields an empty name; failures in
     * either step are swallowed, so the result can be the empty string.
     */
    private String getAppName(Context context) {
        long start = System.currentTimeMillis();
        String appName = "";
        try {
            appName = AppUtils.getAppName();

        } catch (Exception e) {
        }

        try {
            if (TextUtils.isEmpty(appName)) {
                appName = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();

            }
        } catch (Exception e) {
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059713106L) {
            System.out.println(elapsed + "");
        }
        return appName;
    }

    /**
     * Maps blankj network types to request codes: ethernet 101, Wi-Fi 100, and 2G, 3G, 4G to 2, 3,
     * 4; every other type, and any exception, leaves 0.
     */
    private int getNetworkType() {
        long start = System.currentTimeMillis();
        int netType = 0;
        try {

            NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();
            if (networkType == NetworkUtils.NetworkType.NETWORK_ETHERNET) {
                netType = 101;
            } else if (networkType == NetworkUtils.NetworkType.NETWORK_WIFI) {
                netType = 100;
            } else if (networkType == NetworkUtils.NetworkType.NETWORK_2G) {
                netType = 2;
            } else if (networkType == NetworkUtils.NetworkType.NETWORK_3G) {
                netType = 3;
            } else if (networkType == NetworkUtils.NetworkType.NETWORK_4G) {
                netType = 4;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059713106L) {
            System.out.println(elapsed + "");
        }
        return netType;
    }

    @Override
    public String getBaseUrl() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059713106L) {
            System.out.println(elapsed + "");
        }
        return null;
    }

    /**
     * Returns the holder's instance; the manager is constructed when SingletonHolder is first
     * initialized, which the JVM does exactly once, on first use.
     */
    public static S2SBidManager getInstance() {
        long start = System.currentTimeMillis();
        S2SBidManager i = SingletonHolder.getInstance();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059713106L) {
            System.out.println(elapsed + "");
        }
        return i;
    }

    private S2SBidManager() {
        // The application is fetched from SdkManager at construction time, so
        // SdkManager.getApplication() must already return it when getInstance is first called.
        super(SdkManager.getApplication());
    }

    public static class SingletonHolder {
        private static final S2SBidManager instance = new S2SBidManager();

        private SingletonHolder() {
        }

        public static S2SBidManager getInstance() {
            long start = System.currentTimeMillis();
            S2SBidManager i = instance;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1757059713106L) {
                System.out.println(elapsed + "");
            }
            return i;
        }
    }

    /**
     * Gathers all request data synchronously on the calling thread, queues the request and
     * returns; the callback runs later.
     */
    @WorkerThread
    public final void requestBid(String appId, String placementId, String token, String sessionId, ResultCallback3<S2SResultResponse> callback) {
        long start = System.currentTimeMillis();
        S2SRequest s2SRequest = new S2SRequest();
        S2SRequest.Imp imp = new S2SRequest.Imp();
        imp.placementid = placementId;
        imp.displaymanager = StringDecoder.decode("");
        imp.displaymanagerver = StringDecoder.decode("");
        imp.bidfloorcur = StringDecoder.decode("");
        // The request carries a single impression holding the placement id.
        List<S2SRequest.Imp> imps = new ArrayList();
        imps.add(imp);
        s2SRequest.imp = imps;

        S2SRequest.App app = new S2SRequest.App();
        app.id = appId;
        app.ver = AppUtils.getAppVersionName();
        app.bundle = AppUtils.getAppPackageName();
        app.orientation = 1;
        // getAppName can return an empty string, which is then sent as the app name.
        app.name = getAppName(context);
        s2SRequest.app = app;

        S2SRequest.Device device = new S2SRequest.Device();
        device.ua = DeviceUtils.getWebUserAgent();
        device.devicetype = 1;
        device.brand = Build.BRAND;
        device.make = Build.MANUFACTURER;
        device.model = Build.MODEL;
        device.os = StringDecoder.decode("");
        device.osv = Build.VERSION.RELEASE;
        device.h = ScreenUtils.getScreenHeight();
        // w takes the app-area width from getAppScreenWidth, while scrennwidth below takes the
        // full getScreenWidth; both heights come from getScreenHeight.
        device.w = ScreenUtils.getAppScreenWidth();
        device.language = StringDecoder.decode("");

        // Operator name of the SIM card, as reported by blankj PhoneUtils.
        String mcc = PhoneUtils.getSimOperatorByMnc();

        // maps the SIM operator name to its MCC/MNC code, checking the hash before comparing
        int hashCode = mcc.hashCode();
        // When none of the three names matches, mccmnc is left unset.
        if (hashCode == 618596989 && mcc.equals(StringDecoder.decode(""))) {
            device.mccmnc = StringDecoder.decode("");
        } else if (hashCode == 618663094 && mcc.equals(StringDecoder.decode(""))) {
            device.mccmnc = StringDecoder.decode("");
        } else if (hashCode == 618558396 && mcc.equals(StringDecoder.decode(""))) {
            device.mccmnc = StringDecoder.decode("");
        }

        // Code from getNetworkType, 0 for any unmapped network type.
        device.connectiontype = getNetworkType();
        device.imei = DeviceUtils.getImei(SdkManager.getApplication());
        // Each device identifier is sent both as-is and as the MD5 hex string produced by
        // EncryptUtils.
        device.imeimd5 = EncryptUtils.encryptMD5ToString(device.imei);
        device.oaid = SdkManager.getStore().getOaid();
        device.oaidmd5 = EncryptUtils.encryptMD5ToString(device.oaid);
        device.dpid = DeviceUtils.getDeviceId(SdkManager.getApplication());
        device.dpidmd5 = EncryptUtils.encryptMD5ToString(device.dpid);
        device.screenheight = ScreenUtils.getScreenHeight();
        device.scrennwidth = ScreenUtils.getScreenWidth();

        s2SRequest.device = device;
        s2SRequest.sdkToken = token;
        s2SRequest.sessionId = sessionId;

        // The string passed to setUrl below is the one built by ReportPayload.buildSignature.
        String signature = ReportPayload.buildSignature(ReportPayload.getStatusCodeText(), StringDecoder.decode(""), StringDecoder.decode(""));
        try {
            // fastjson serializes the request bean, and the result is reparsed into an org.json
            // JSONObject for the request builder.
            JSONObject requestJson = new JSONObject(JSON.toJSONString(s2SRequest));
            JsonRequest jsonRequest = (JsonRequest) JsonRequest3.newBuilder(context)
                    .setUrl(signature)
                    .setJsonObject(requestJson)
                    .setMethod(1)
                    .setListener(response -> {
                        long start1 = System.currentTimeMillis();
                        // Parsing is moved off the listener's thread, and only the finished result
                        // is posted to the main thread for onSuccess.
                        TaskExecutor.runInBackground(() -> {
                            long start2 = System.currentTimeMillis();
                            S2SResultResponse s2sResultResponse = JSON.parseObject(response.toString(), S2SResultResponse.class);
                            HandlerUtil.postToMainThread(() -> {
                                long start3 = System.currentTimeMillis();
                                callback.onSuccess(s2sResultResponse);
                                long elapsed3 = System.currentTimeMillis() - start3;
                                if (elapsed3 > 1757059713106L) {
                                    System.out.println(elapsed3 + "");
                                }
                            });
                            long elapsed2 = System.currentTimeMillis() - start2;
                            if (elapsed2 > 1757059713106L) {
                                System.out.println(elapsed2 + "");
                            }
                        });
                        long elapsed1 = System.currentTimeMillis() - start1;
                        if (elapsed1 > 1757059713106L) {
                            System.out.println(elapsed1 + "");
                        }
                    })
                    .setErrorListener(error -> {
                        long start1 = System.currentTimeMillis();
                        // Errors are reported by message alone, on whatever thread the error
                        // listener runs on, without the main-thread hop used for success.
                        callback.onFail(error.getMessage());
                        long elapsed1 = System.currentTimeMillis() - start1;
                        if (elapsed1 > 1757059713106L) {
                            System.out.println(elapsed1 + "");
                        }
                    })
                    .build();
            // Sends asynchronously; requestBid does not wait for the response.
            jsonRequest.executeAsync();
        } catch (JSONException e) {
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059713106L) {
            System.out.println(elapsed + "");
        }
    }
}
