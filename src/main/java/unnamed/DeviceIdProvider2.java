/*
 * Supplies a device id to a callback, preferring the id cached in preferences and otherwise
 * fetching one from IdRequester when the SDK config has a display name, or from MiitHelper when it
 * does not. A first-time fetch is timed through the static requestStartMillis and sends a tracking
 * event via reportResult; on success applyDeviceId stores the id, runs the callback and posts app
 * state 3, while failures post state 4. Once an id is cached or a network failure is recorded,
 * getDeviceId only starts one background fetch per instance, and that fetch just refreshes the
 * cache. The cached id and both flags survive restarts through PrefsStore.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.yao.guang.base.utils.MiitHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 统一管理 DeviceId 的获取流程：
 * - 本地缓存优先
 * - 无缓存时通过接口或 OAID 获取，并上报一次获取结果
 * - 获取成功后持久化 deviceId
 */
public class DeviceIdProvider2 {

    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile DeviceIdProvider2 instance;
    private PrefsStore prefs;
    private String deviceId;
    private boolean requestDone;
    private boolean networkFailed; // 是否以返回500错误码的方式完成的失败上报

    /**
     * Start time of the timed request, with -1 meaning none is pending; it is static, so it is
     * shared across instances, and getDeviceId returns early while it is set.
     */
    public static long requestStartMillis = -1;
    private boolean fetching = false; // 是否已发起过后台获取

    public static DeviceIdProvider2 getInstance(Context context) {
        if (instance == null) {
            synchronized (DeviceIdProvider2.class) {
                if (instance == null) {
                    instance = new DeviceIdProvider2(context);
                }
            }
        }
        return instance;
    }

    /**
     * Restores the cached id and both flags, so after a restart getDeviceId goes straight to the
     * cached or failed branch.
     */
    public DeviceIdProvider2(Context context) {
        prefs = new PrefsStore(context, StringDecoder.decode(""));
        deviceId = prefs.getString(StringDecoder.decode(""));
        requestDone = prefs.getBoolean(StringDecoder.decode(""), false);
        networkFailed = prefs.getBoolean(StringDecoder.decode(""), false);
    }

    /**
     * 对外唯一入口：先返回本地缓存（如有），根据条件选择 OAID 或接口获取。
     */
    public void getDeviceId(final Context context, final Runnable callback) {
        // With a cached id the callback runs at once, and a background fetch then refreshes the
        // cache without sending another report.
        if (!TextUtils.isEmpty(deviceId)) {
            Logger7.logWarn(StringDecoder.decode(""), StringDecoder.decode("") + deviceId);
            applyDeviceId(deviceId, callback);
            fetchOnce(context);
            return;
        }

        // After a recorded network failure the callback is not run; only app state 4 is posted and
        // a cache-only fetch is tried.
        if (networkFailed) {
            Logger7.logWarn(StringDecoder.decode(""), StringDecoder.decode(""));
            ConfigManager.getInstance().postAppState(4);
            fetchOnce(context);
            return;
        }
        // A timed request is already pending, so this call returns without ever running its
        // callback.
        if(requestStartMillis != -1){
            return;
        }
        // Lets reportResult compute the cost; for example, a start at 10000 ms and a result at
        // 10350 ms gives 350.
        requestStartMillis = SystemClock.elapsedRealtime();
        requestDeviceId(context, false, callback);
    }

    private void fetchOnce(Context context) {
        // Keeps this instance from starting more than one cache-only fetch.
        if (fetching) return;
        fetching = true;
        requestDeviceId(context, true, null);
    }

    private void applyDeviceId(String id, Runnable callback) {
        SdkManager.setStoreFile(id);
        if (callback != null) callback.run();
        //持久化
        prefs.putString(StringDecoder.decode(""), id);
        ConfigManager.getInstance().postAppState(3);
    }

    private boolean isDisabled() {
        // Always false, so the source depends only on whether the config has a display name.
        return false;
    }


    /**
     * 统一的接口拉取与上报流程：fetchOnly=true时仅写入缓存，不上报
     */
    private void requestDeviceId(final Context context, final boolean fetchOnly, final Runnable callback) {
        AdConfig3 adConfig = SdkManager.getConfig();
        if (!isDisabled() && adConfig != null && !TextUtils.isEmpty(adConfig.getDisplayName())) {
            new IdRequester(new IdRequester.Callback() {
                @Override
                public void onSuccess(@NonNull String id) {
                    // A cache-only fetch updates memory and preferences but runs no callback,
                    // posts no state and sends no report.
                    if (fetchOnly) {
                        // 仅写入本地缓存并同步更新内存中的值
                        SdkManager.setStoreFile(id);
                        deviceId = id;
                        prefs.putString(StringDecoder.decode(""), id);
                    } else {
                        reportResult(context, 200, id);
                        applyDeviceId(id, callback);
                    }
                }

                @Override
                public void onError(int errorCode) {
                    // Failures of a cache-only fetch are dropped, so any cached id stays in use.
                    if (!fetchOnly) {
                        reportResult(context, errorCode, "");
                        ConfigManager.getInstance().postAppState(4);
                    }
                }
            }).request(context, adConfig.getDisplayName());
        } else {
            String manufacturer = Build.MANUFACTURER;
            String trimmed = manufacturer == null ? StringDecoder.decode("") : manufacturer.trim();
            // 指定厂商的设备直接按失败处理
            boolean isFirstVendor = StringDecoder.decode("").equalsIgnoreCase(trimmed);
            boolean isSecondVendor = StringDecoder.decode("").equalsIgnoreCase(trimmed);
            // Devices whose trimmed manufacturer matches either decoded name, ignoring case, never
            // reach MiitHelper; a timed request reports code 1008611 and posts state 4.
            if (isFirstVendor || isSecondVendor) {
                if (!fetchOnly) {
                    reportResult(context, 1008611, "");
                    ConfigManager.getInstance().postAppState(4);
                }
                return;
            }
            new MiitHelper(new MiitHelper.Callback() {
                @Override
                public void onSuccess(@NonNull String id) {
                    // Same cache-only handling as in the IdRequester branch above.
                    if (fetchOnly) {
                        // 仅写入本地缓存并同步更新内存中的值
                        SdkManager.setStoreFile(id);
                        deviceId = id;
                        prefs.putString(StringDecoder.decode(""), id);
                    } else {
                        reportResult(context, 200, id);
                        applyDeviceId(id, callback);
                    }
                }

                @Override
                public void onError(int errorCode) {
                    if (!fetchOnly) {
                        reportResult(context, errorCode, "");
                        ConfigManager.getInstance().postAppState(4);
                    }
                }
            }).start(context);
        }
    }

    private void reportResult(Context context, int resultCode, String value) {
        // Milliseconds since getDeviceId set the start time; the start time is cleared before the
        // early return, so a later getDeviceId can begin a new timed request.
        long cost = SystemClock.elapsedRealtime() - requestStartMillis;
        Logger7.logWarn(StringDecoder.decode(""), StringDecoder.decode("") + cost + StringDecoder.decode("") + resultCode + StringDecoder.decode("") + value);
        requestStartMillis = -1;
        // 如果已经上报过, 直接返回
        if (requestDone) {
            return;
        }
        JSONObject object = new JSONObject();
        try {
            object.put(StringDecoder.decode(""), cost);
            object.put(StringDecoder.decode(""), resultCode == 200);
            // Codes other than 200 get a reason; any code outside 1008611, 1008612, 1008613,
            // 1008615 and 500 keeps the default reason set before the switch.
            if (resultCode != 200) {
                String reason = StringDecoder.decode("");
                switch (resultCode) {
                    case 1008611:
                        reason = StringDecoder.decode("");
                        break;
                    case 1008612:
                        reason = StringDecoder.decode("");
                        break;
                    case 1008613:
                        reason = StringDecoder.decode("");
                        break;
                    case 1008615:
                        reason = StringDecoder.decode("");
                        break;
                    case 500:
                        reason = StringDecoder.decode("");
                        break;
                }
                object.put(StringDecoder.decode(""), reason);
            } else {
                // 成功的时候,记录获取到的值
                object.put(StringDecoder.decode(""), value);
            }
        } catch (JSONException e) {
            // A JSON failure is only printed, and the event is still sent with whatever fields
            // were already put.
            e.printStackTrace();
        }
        EventTracker2.getInstance().reportEventWithData(StringDecoder.decode(""), object);
        prefs.putBoolean(StringDecoder.decode(""), true);
        requestDone = true;
        // A 500 marks a network failure only while the device reports a connection, and only on
        // this first report because of requestDone; the persisted flag sends later getDeviceId
        // calls down the failure branch.
        if (resultCode == 500 && DeviceUtils.isNetworkConnected(context)) {
            networkFailed = true;
            prefs.putBoolean(StringDecoder.decode(""), true);
        }
    }
}
