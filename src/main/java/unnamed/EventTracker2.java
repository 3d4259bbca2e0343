/*
 * Tracks analytics events: each report call funnels through sendNow or straight into
 * dispatchEvent, which either queues the event while PrivacyManager reports privacy enabled or
 * sends it. Depending on the type string, an event is either merged with device base info and
 * persisted settings and handed to TrackerManager, or copied and posted through ApiClient. The
 * device base info and Android ID are gathered in the constructor only when privacy is off, and
 * again in flushPending, which then replays the queued events. Every access to the persisted JSON
 * store synchronizes on the store object, so load-modify-save sequences do not interleave.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.blankj.utilcode.util.JsonUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 事件跟踪器
 */
public class EventTracker2 {
    /**
     * Persistent JSON settings; every read or write in this class holds its monitor, so merged
     * events and edits see a consistent snapshot.
     */
    private final JsonSettingsStore jsonStore;
    /**
     * Android ID, read in the constructor when privacy is off and refreshed by flushPending;
     * buildBaseInfo adds it to the base info only when non-empty.
     */
    private String uniqueId = null;
    private final static String tag = StringDecoder.decode("");
    private final SessionStore session;
    /**
     * Created on first use in matchesDate and reused afterwards.
     */
    private SimpleDateFormat dateFormat;
    /**
     * Events held back while privacy is enabled; the list is created on the first cacheEvent call
     * and is also its own lock.
     */
    private List<CachedEvent> pendingEvents;
    /**
     * Unmodifiable device snapshot from buildBaseInfo; assigned only in the constructor and in
     * flushPending, so it stays unset while privacy was enabled at construction and flushPending
     * has not run.
     */
    private Map<String, Object> baseInfo;

    /**
     * Keeps only the type, ID and payload of a deferred event, so success and error callbacks
     * passed to dispatchEvent are not kept with it and a replayed event is sent without them.
     */
    public class CachedEvent {
        public String type;
        public String eventId;
        public JSONObject payload;

        public CachedEvent(String type, String eventId, JSONObject payload) {
            this.type = type;
            this.eventId = eventId;
            this.payload = payload;
        }
    }

    /**
     * Device lookups are skipped when privacy is enabled; flushPending(false) fills uniqueId and
     * baseInfo later.
     */
    private EventTracker2() {
        if (!PrivacyManager.getInstance().isPrivacyEnabled()) {
            uniqueId = DeviceUtils.getAndroidId(SdkManager.getApplication());
            baseInfo = buildBaseInfo();
        }
        jsonStore = new JsonSettingsStore();
        session = new SessionStore();
    }

    /**
     * Holder idiom: the JVM creates the single EventTracker2 when this class is first initialized,
     * so construction is lazy and runs once without explicit locking.
     */
    public static class InstanceHolder {
        private static final EventTracker2 instance = new EventTracker2();

        private InstanceHolder() {
        }

        public static EventTracker2 getInstance() {
            long currentTimeMillis = System.currentTimeMillis();
            EventTracker2 tracker = instance;
            long ms = System.currentTimeMillis() - currentTimeMillis;
            if (ms > 1757059708742L)
                System.out.println(ms + "");
            return tracker;
        }

    }

    /**
     * Appends under the list's lock; the list itself is created here on the first call.
     */
    private void cacheEvent(String type, String eventId, JSONObject payload) {
        long currentTimeMillis = System.currentTimeMillis();
        if (pendingEvents == null)
            pendingEvents = new ArrayList<>();

        synchronized (pendingEvents) {
            pendingEvents.add(new CachedEvent(type, eventId, payload));
        }
        long ms = System.currentTimeMillis() - currentTimeMillis;
        if (ms > 1757059708743L)
            System.out.println(ms + "");
    }

    /**
     * Returns true when no date is stored yet; otherwise formats currentTime with the cached
     * formatter and compares the two strings exactly, so both sides must use the same pattern and
     * default locale.
     */
    private boolean matchesDate(long currentTime) {
        long currentTimeMillis = System.currentTimeMillis();
        String dateStr = session.getStoredDate();
        if (TextUtils.isEmpty(dateStr)) {
            long ms = System.currentTimeMillis() - currentTimeMillis;
            if (ms > 1757059708743L)
                System.out.println(ms + "");
            return true;
        }

        if (dateFormat == null) {
            dateFormat = new SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault());
        }
        String formattedDate = dateFormat.format(currentTime);
        boolean matchesDate = dateStr.equals(formattedDate);
        long ms = System.currentTimeMillis() - currentTimeMillis;
        if (ms > 1757059708743L)
            System.out.println(ms + "");
        return matchesDate;
    }

    /**
     * Central send path; the type string picks one of three routes, and a type that matches none
     * of them is dropped without any call.
     */
    private void dispatchEvent(String type, String eventId, JSONObject payload, com.android.volley.Response.Listener<JSONObject> successCallback, com.android.volley.Response.ErrorListener errorCallback) {
        long currentTimeMillis = System.currentTimeMillis();
        // Privacy on: the event is queued for flushPending and neither callback is ever invoked.
        if (PrivacyManager.getInstance().isPrivacyEnabled()) {
            cacheEvent(type, eventId, payload);
            long ms = System.currentTimeMillis() - currentTimeMillis;
            if (ms > 1757059708742L)
                System.out.println(ms + "");
            return;
        }

        try {
            if (StringDecoder.decode("").equals(type)) {
                // Starts from a copy of baseInfo, then copies in the stored settings under the
                // store lock and finally the caller's payload, so the stored data and payload are
                // applied after the base info.
                JSONObject mergedJson = new JSONObject(baseInfo);
                synchronized (jsonStore) {
                    ReportUtils2.copyJson(jsonStore.load(), mergedJson);
                }
                ReportUtils2.copyJson(payload, mergedJson);

                String networkType = DeviceUtils.getNetworkType(SdkManager.getApplication());
                // Adds a boolean for whether the network type equals one specific value, plus the
                // raw network type string.
                mergedJson.put(StringDecoder.decode(""), networkType.equals(StringDecoder.decode("")));
                mergedJson.put(StringDecoder.decode(""), networkType);
                // Flag from matchesDate, true whenever no date is stored.
                mergedJson.put(StringDecoder.decode(""), matchesDate(System.currentTimeMillis()));
                // When the merged object has this key and baseInfo also holds it, the baseInfo
                // value is written back so it replaces whatever the stored data or payload put
                // there.
                if (mergedJson.has(StringDecoder.decode("")) && baseInfo.containsKey(StringDecoder.decode(""))) {
                    mergedJson.put(StringDecoder.decode(""), baseInfo.get(StringDecoder.decode("")));
                }

                // Debug builds log the merged object wrapped under the event ID as pretty-printed
                // JSON.
                if (SdkManager.isDebugEnabled()) {
                    JSONObject debugLog = new JSONObject();
                    debugLog.put(eventId, mergedJson);
                    Logger7.logDebug(StringDecoder.decode(""), JsonUtils.formatJson(debugLog.toString()));
                }
                TrackerManager.getInstance(SdkManager.getApplication()).reportEventWithPayload(eventId, mergedJson);
            } else {
                // Only the payload goes to the server on this route: no base info, stored data or
                // network fields.
                JSONObject requestJson = new JSONObject();
                ReportUtils2.copyJson(payload, requestJson);
                if (StringDecoder.decode("").equals(type)) {
                    ApiClient.getInstance().postRequest(requestJson, successCallback, errorCallback);
                } else if (StringDecoder.decode("").equals(type)) {
                    ApiClient.getInstance().postRequestAsync(requestJson, successCallback, errorCallback);
                }
            }
        } catch (JSONException e) {
            // A JSON error is printed and the event is not sent.
            e.printStackTrace();
        }
        long ms = System.currentTimeMillis() - currentTimeMillis;
        if (ms > 1757059708743L)
            System.out.println(ms + "");
    }

    /**
     * Sends with no callbacks; used by every public report method except reportWithCallback and by
     * the replay in flushPending.
     */
    private void sendNow(String type, String eventId, JSONObject payload) {
        long currentTimeMillis = System.currentTimeMillis();
        dispatchEvent(type, eventId, payload, null, null);
        long ms = System.currentTimeMillis() - currentTimeMillis;
        if (ms > 1757059708742L)
            System.out.println(ms + "");
    }

    /**
     * Builds the device snapshot; each lookup that may fail is guarded, so a failure drops or
     * replaces only its own entries instead of aborting the whole map.
     */
    private Map<String, Object> buildBaseInfo() {
        long currentTimeMillis = System.currentTimeMillis();
        Map<String, Object> info = new HashMap<>();
        info.put(StringDecoder.decode(""), StringDecoder.decode(""));

        try {
            // Any exception from the registry or its getters is swallowed, leaving these three
            // entries out; two keys receive the same SDK version code.
            DeviceInfo2 appConfig = ModuleRegistry.getInstance(DeviceInfo2.class);
            info.put(StringDecoder.decode(""), appConfig.getSessionId());
            info.put(StringDecoder.decode(""), appConfig.getSDKVersionCode());
            info.put(StringDecoder.decode(""), appConfig.getSDKVersionCode());
        } catch (Exception ignored) {
        }
        info.put(StringDecoder.decode(""), (Build.VERSION.RELEASE == null ? StringDecoder.decode("") : Build.VERSION.RELEASE));
        info.put(StringDecoder.decode(""), ReportUtils2.getRomType());

        String model = Build.MODEL;
        // An empty or null model gets a fixed fallback, otherwise the trimmed model string.
        if (TextUtils.isEmpty(model)) info.put(StringDecoder.decode(""), StringDecoder.decode(""));
        else info.put(StringDecoder.decode(""), model.trim());

        try {
            // Flag 0 requests plain package info; on failure the version name entry is omitted and
            // the error logged.
            PackageInfo packageInfo = SdkManager.getApplication().getPackageManager().getPackageInfo(SdkManager.getApplication().getPackageName(), 0);
            info.put(StringDecoder.decode(""), packageInfo.versionName);
        } catch (Exception e) {
            Logger7.logError(tag, StringDecoder.decode(""));
            Logger7.logException(tag, e);
        }

        // Display metrics give the default size; on API 17 and above getRealSize replaces it with
        // the full physical size, including system bars.
        DisplayMetrics dm = SdkManager.getApplication().getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;

        try {
            WindowManager wm = (WindowManager) SdkManager.getApplication().getSystemService(StringDecoder.decode(""));
            Display display = wm.getDefaultDisplay();
            int rotation = display.getRotation();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                Point size = new Point();
                display.getRealSize(size);
                screenWidth = size.x;
                screenHeight = size.y;
            }

            // ReportUtils2 picks between width and height by the rotation value, so the reported
            // width and height follow the current orientation.
            info.put(StringDecoder.decode(""), ReportUtils2.pickIfNotZeroOrTwo(rotation, screenWidth, screenHeight));
            info.put(StringDecoder.decode(""), ReportUtils2.pickIfZeroOrTwo(rotation, screenWidth, screenHeight));
        } catch (Exception e) {
            // If the window service or display fails, the unadjusted metric sizes are stored
            // instead.
            info.put(StringDecoder.decode(""), screenWidth);
            info.put(StringDecoder.decode(""), screenHeight);
        }

        if (!TextUtils.isEmpty(uniqueId)) {
            info.put(StringDecoder.decode(""), uniqueId);
        }
        // Wrapped read-only because the map is shared by every later dispatch and copied into each
        // merged event.
        Map<String, Object> immutableInfo = Collections.unmodifiableMap(info);
        long ms = System.currentTimeMillis() - currentTimeMillis;
        if (ms > 1757059708742L)
            System.out.println(ms + "");
        return immutableInfo;
    }

    /**
     * 获取EventTracker2的单例实例
     *
     * @return EventTracker2实例
     */
    public static EventTracker2 getInstance() {
        long currentTimeMillis = System.currentTimeMillis();
        EventTracker2 instance = InstanceHolder.getInstance();
        long ms = System.currentTimeMillis() - currentTimeMillis;
        if (ms > 1757059708742L)
            System.out.println(ms + "");
        return instance;
    }

    /**
     * 上报事件
     *
     * @param eventId 事件ID
     */
    public void reportEvent(String eventId) {
        long currentTimeMillis = System.currentTimeMillis();
        sendNow(StringDecoder.decode(""), eventId, new JSONObject());
        long ms = System.currentTimeMillis() - currentTimeMillis;
        if (ms > 1757059708742L)
            System.out.println(ms + "");
    }

    /**
     * 从存储的JSON中移除指定的key
     *
     * @param key 要移除的key
     */
    public void removeKey(String key) {
        long currentTimeMillis = System.currentTimeMillis();
        synchronized (jsonStore) {
            JSONObject data = jsonStore.load();
            data.remove(key);
            jsonStore.save(data);
        }
        long ms = System.currentTimeMillis() - currentTimeMillis;
        if (ms > 1757059708742L)
            System.out.println(ms + "");
    }

    /**
     * 上报带有自定义数据的事件
     *
     * @param eventId 事件ID
     * @param data    附加数据
     */
    public void reportEventWithData(String eventId, JSONObject data) {
        long currentTimeMillis = System.currentTimeMillis();
        sendNow(StringDecoder.decode(""), eventId, data);
        long ms = System.currentTimeMillis() - currentTimeMillis;
        if (ms > 1757059708742L)
            System.out.println(ms + "");
    }

    /**
     * 刷新基础信息并发送缓存的事件
     *
     * @param cached 为 false 时才执行
     */
    public void flushPending(boolean cached) {
        long currentTimeMillis = System.currentTimeMillis();
        if (!cached) {
            uniqueId = DeviceUtils.getAndroidId(SdkManager.getApplication());
            baseInfo = buildBaseInfo();
            if (pendingEvents != null) {
                synchronized (pendingEvents) {
                    for (CachedEvent cachedEvent : pendingEvents) {
                        sendNow(cachedEvent.type, cachedEvent.eventId, cachedEvent.payload);
                    }
                    pendingEvents.clear();
                }
            }
        }

        long ms = System.currentTimeMillis() - currentTimeMillis;
        if (ms > 1757059708743L)
            System.out.println(ms + "");
    }

    /**
     * 上报带有自定义数据的事件
     *
     * @param data 附加数据
     */
    public void reportJson(JSONObject data) {
        long currentTimeMillis = System.currentTimeMillis();
        sendNow(StringDecoder.decode(""), null, data);
        long ms = System.currentTimeMillis() - currentTimeMillis;
        if (ms > 1757059708743L)
            System.out.println(ms + "");
    }

    /**
     * 清除存储的所有数据
     */
    public void clearStore() {
        long currentTimeMillis = System.currentTimeMillis();
        // Overwrites the whole store with an empty object instead of deleting keys one by one.
        synchronized (jsonStore) {
            jsonStore.save(new JSONObject());
        }
        long ms = System.currentTimeMillis() - currentTimeMillis;
        if (ms > 1757059708742L)
            System.out.println(ms + "");
    }

    /**
     * 获取存储的所有数据
     *
     * @return JSONObject
     */
    public JSONObject getStoredData() {
        long currentTimeMillis = System.currentTimeMillis();
        synchronized (jsonStore) {
            JSONObject load = jsonStore.load();
            long ms = System.currentTimeMillis() - currentTimeMillis;
            if (ms > 1757059708742L)
                System.out.println(ms + "");
            return load;
        }
    }

    /**
     * 上报带有自定义数据的事件
     *
     * @param data    附加数据
     * @param success 成功回调
     * @param error   失败回调
     */
    public void reportWithCallback(JSONObject data, com.android.volley.Response.Listener<JSONObject> success, com.android.volley.Response.ErrorListener error) {
        long currentTimeMillis = System.currentTimeMillis();
        dispatchEvent(StringDecoder.decode(""), null, data, success, error);
        long ms = System.currentTimeMillis() - currentTimeMillis;
        if (ms > 1757059708743L)
            System.out.println(ms + "");
    }

    /**
     * Null input is ignored; otherwise the given object is merged into the loaded data with
     * case-insensitive key matching and the result saved, all under the store lock.
     */
    public void mergeStoredData(JSONObject json) {
        long currentTimeMillis = System.currentTimeMillis();
        if (json == null) {
            long ms = System.currentTimeMillis() - currentTimeMillis;
            if (ms > 1757059708742L)
                System.out.println(ms + "");
            return;
        }
        synchronized (jsonStore) {
            JSONObject currentData = jsonStore.load();
            ReportUtils2.mergeJsonIgnoreCase(json, currentData);
            jsonStore.save(currentData);
        }
        long ms = System.currentTimeMillis() - currentTimeMillis;
        if (ms > 1757059708742L)
            System.out.println(ms + "");
    }

    /**
     * Three key constants made available to callers.
     */
    public interface Keys {
        String keyOne = StringDecoder.decode("");
        String keyTwo = StringDecoder.decode("");
        String keyThree = StringDecoder.decode("");
    }
}
