/*
 * Collects app and ad statistics and routes them to several back ends. Most report methods build a
 * JSONObject with keys from StringCodec and pass it to sendEvent. sendEvent checks
 * DeviceInfo2.isLoggable(): when it is true the event is held in the in-memory pendingEvents list,
 * otherwise it goes to the StatReporter2 store. flushEvents later replays the held events through
 * the same gate and flushes StatCacheManager. Ad-specific calls bypass this path and are forwarded
 * as they are to EventReporter3, and a few methods also copy the event to AdServiceHolder.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bytedance.uroi.sdk.stats.sdk.ad.enums.UROIAdEnum;
import com.yao.guang.base.beans.UserInfo;
import com.yao.guang.statistics.cache.StatCacheManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 统计数据上报管理器（对接U-ROI）
 * 封装事件上报及广告平台数据提交逻辑
 */
public class UroiStatsManager {

    /**
     * Lazily created by addPendingEvent and emptied only by flushEvents; it is null until the
     * first buffered event arrives.
     */
    private List<PendingEvent> pendingEvents;
    /**
     * Holds the application context taken in the constructor, so no short-lived Activity context
     * is kept by this long-lived singleton.
     */
    private Context appContext;
    /**
     * Static, so it is shared by every caller of the class. setPendingValue fills it, and
     * reportWithPendingValue reads it once and sets it back to null after attaching it.
     */
    private static volatile String pendingValue;
    /**
     * Receives events directly whenever sendEvent does not buffer them; reportUrlTrack also hands
     * its built URL to it.
     */
    private StatReporter2 localStore;
    /**
     * Set once by getInstance. The Context passed on that first call decides appContext; contexts
     * passed on later calls are ignored.
     */
    private static UroiStatsManager instance;

    /**
     * Private so that instances come only from getInstance. The StatReporter2 store is built from
     * the application context, not from the caller's context.
     */
    private UroiStatsManager(Context context) {
        this.appContext = context.getApplicationContext();
        this.localStore = new StatReporter2(appContext);
    }

    /**
     * 注入JSON扩展字段
     * @param originJson 原始JSON
     * @param key1 字段1的值
     * @param key2 字段2的值
     * @return 扩展后JSON字符串，解析失败时返回原始JSON
     */
    public static String injectJsonFields(String originJson, String key1, String key2) {
        // Each method in this class records a start time and, before returning, prints the elapsed
        // milliseconds only when they exceed this fixed threshold; the timing never changes the
        // returned value.
        long startTime = System.currentTimeMillis();
        String result;
        // Any failure, such as originJson being null or not valid JSON, falls into the catch,
        // which returns originJson unchanged instead of a partial result.
        try {
            JSONObject root = new JSONObject(originJson);
            // Reuses an existing nested object under this key so its other fields are kept; a new
            // one is created and attached only when the key is absent or not an object.
            JSONObject assistance = root.optJSONObject(StringCodec.encode(""));
            if (assistance == null) {
                assistance = new JSONObject();
                root.put(StringCodec.encode(""), assistance);
            }
            // key1 and key2 are written into the nested object, not into the root.
            assistance.put(StringCodec.encode(""), key1);
            assistance.put(StringCodec.encode(""), key2);
            result = root.toString();
        } catch (Exception e) {
            e.printStackTrace();
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1757059712566L) {
                System.out.println(duration + "");
            }
            return originJson;
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1757059712566L) {
            System.out.println(duration + "");
        }
        return result;
    }

    /**
     * 解析广告聚合平台类型
     * @param value 平台标识字符串
     * @return UROIAdEnum.ADN 平台枚举
     */
    private UROIAdEnum.ADN parseAdNetwork(String value) {
        // The value is checked against the encoded strings in order and the first match wins. A
        // null or unmatched value reaches none of the branches and yields ADN.other.
        long startTime = System.currentTimeMillis();
        if (StringCodec.encode("").equals(value)) {
            UROIAdEnum.ADN bytedance = UROIAdEnum.ADN.bytedance_pangle;
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1757059712566L) {
                System.out.println(duration + "");
            }
            return bytedance;
        }
        if (StringCodec.encode("").equals(value)) {
            UROIAdEnum.ADN gdt = UROIAdEnum.ADN.gdt;
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1757059712566L) {
                System.out.println(duration + "");
            }
            return gdt;
        }
        if (StringCodec.encode("").equals(value)) {
            UROIAdEnum.ADN baidu = UROIAdEnum.ADN.baidu;
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1757059712566L) {
                System.out.println(duration + "");
            }
            return baidu;
        }
        UROIAdEnum.ADN other = UROIAdEnum.ADN.other;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1757059712566L) {
            System.out.println(duration + "");
        }
        return other;
    }

    /**
     * 暂存待补充字段值
     * @param value 字段值
     */
    public static void setPendingValue(String value) {
        long startTime = System.currentTimeMillis();
        // Only stores the value. Nothing is sent until reportWithPendingValue runs, and a second
        // call before that replaces the first value.
        pendingValue = value;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1757059712566L) {
            System.out.println(duration + "");
        }
    }

    /**
     * 缓存待发送事件
     * @param name 事件名
     * @param obj 事件数据
     */
    private void addPendingEvent(String name, JSONObject obj) {
        long startTime = System.currentTimeMillis();
        // Creating the list here lets flushEvents skip the loop entirely when nothing was ever
        // buffered.
        if (pendingEvents == null) {
            pendingEvents = new ArrayList<>();
        }
        // Only references are stored, so a payload changed by its caller after buffering is sent
        // as it is at flush time.
        pendingEvents.add(new PendingEvent(name, obj));
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1757059712566L) {
            System.out.println(duration + "");
        }
    }

    /**
     * 获取单例
     * @param context 上下文
     * @return UroiStatsManager 单例
     */
    public static UroiStatsManager getInstance(Context context) {
        long startTime = System.currentTimeMillis();
        // Double-checked creation: the outer check skips the lock once the instance exists, and
        // the inner check stops two threads that both passed the outer check from building two
        // instances.
        if (instance == null) {
            synchronized (UroiStatsManager.class) {
                if (instance == null) {
                    instance = new UroiStatsManager(context);
                }
            }
        }
        UroiStatsManager result = instance;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1757059712566L) {
            System.out.println(duration + "");
        }
        return result;
    }

    /**
     * 判断时间戳与当前时间是否为一年中的同一天（不比较年份）
     * @param time 时间戳
     * @return 一年中的天数是否相同
     */
    private boolean isSameDay(long time) {
        long startTime = System.currentTimeMillis();
        // Both Calendars use the default time zone and locale, so the day boundary follows the
        // device settings.
        Calendar targetCal = Calendar.getInstance();
        targetCal.setTimeInMillis(time);
        Calendar nowCal = Calendar.getInstance();
        // Only the day number within the year is compared. A timestamp exactly one year old whose
        // day number equals today's therefore passes, while a timestamp from a few minutes before
        // midnight fails right after midnight.
        boolean result = targetCal.get(Calendar.DAY_OF_YEAR) == nowCal.get(Calendar.DAY_OF_YEAR);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1757059712566L) {
            System.out.println(duration + "");
        }
        return result;
    }

    /**
     * 空操作
     */
    public void touch() {
        // Does no work besides the elapsed-time check shared by every method here.
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1757059712566L) {
            System.out.println(duration + "");
        }
    }

    /**
     * 上报广告事件
     * @param id1 事件ID1
     * @param id2 事件ID2
     * @param type 事件类型
     * @param status 状态码
     * @param params 额外参数
     */
    public void reportAdEvent(String id1, String id2, String type, int status, @Nullable Map<String, Object> params) {
        long startTime = System.currentTimeMillis();
        // Forwards every argument unchanged to EventReporter3; nothing goes through sendEvent, so
        // the buffering rule does not apply.
        EventReporter3.getInstance(appContext).reportExposureEvent(id1, id2, type, status, params);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1757059712566L) {
            System.out.println(duration + "");
        }
    }

    /**
     * 交由EventReporter3上报事件
     * @param status 状态码
     * @param type 事件类型
     * @param id2 事件ID2
     * @param id1 事件ID1
     * @param extra 额外参数
     */
    public void reportEventWithIds(int status, String type, String id2, String id1, String extra) {
        long startTime = System.currentTimeMillis();
        // Arguments are passed in the same order they were received, status first and id1 fourth.
        EventReporter3.getInstance(appContext).uploadData(status, type, id2, id1, extra);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1757059712566L) {
            System.out.println(duration + "");
        }
    }

    /**
     * 事件分发：满足条件时先缓存，否则直接交给本地上报
     * @param eventName 事件名
     * @param params 事件数据
     */
    public void sendEvent(String eventName, JSONObject params) {
        long startTime = System.currentTimeMillis();
        // The gate is read again on every call. While it is true, events stay in memory and are
        // lost if flushEvents is never called.
        if (ModuleRegistry.getInstance(DeviceInfo2.class).isLoggable()) {
            addPendingEvent(eventName, params);
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1757059712566L) {
                System.out.println(duration + "");
            }
            return;
        }
        // The event name and payload, which may be null, go to StatReporter2 as they are.
        localStore.reportStatAsync(eventName, params);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1757059712566L) {
            System.out.println(duration + "");
        }
    }

    /**
     * 上报带两个固定字段的事件
     */
    public void reportBareEvent() {
        long startTime = System.currentTimeMillis();
        JSONObject obj = new JSONObject();
        try {
            // A JSONException here is only printed. The event is still sent with whatever fields
            // were already put.
            obj.put(StringCodec.encode(""), StringCodec.encode(""));
            obj.put(StringCodec.encode(""), StringCodec.encode(""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sent straight through DeviceInfo2.reportEvent, so this event is never buffered by
        // sendEvent.
        ModuleRegistry.getInstance(DeviceInfo2.class).reportEvent(StringCodec.encode(""), obj);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1757059712566L) {
            System.out.println(duration + "");
        }
    }

    /**
     * 上报用户事件
     * @param id1 事件ID1
     * @param id2 事件ID2
     */
    public void reportUserEvent(String id1, String id2) {
        long startTime = System.currentTimeMillis();
        JSONObject obj = new JSONObject();
        try {
            // Null ids are allowed: org.json removes the key when the value put is null, so such a
            // field is simply left out.
            obj.put(StringCodec.encode(""), id1);
            obj.put(StringCodec.encode(""), id2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendEvent(StringCodec.encode(""), obj);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1757059712566L) {
            System.out.println(duration + "");
        }
    }

    /**
     * 上报可选字段事件，id2为空时不上报
     * @param city 可选字段
     * @param id2 事件ID2
     * @param id3 事件ID3
     */
    public void reportWithOptionalFields(String city, String id2, String id3) {
        long startTime = System.currentTimeMillis();
        // id2 is the required field. When it is null or empty the method returns before building
        // anything, so no event is sent.
        if (TextUtils.isEmpty(id2)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1757059712566L) {
                System.out.println(duration + "");
            }
            return;
        }
        try {
            JSONObject obj = new JSONObject();
            obj.put(StringCodec.encode(""), id2);
            // id3 and city are optional and are added only when they are non-empty, so empty
            // strings never reach the payload.
            if (!TextUtils.isEmpty(id3)) {
                obj.put(StringCodec.encode(""), id3);
            }
            if (!TextUtils.isEmpty(city)) {
                obj.put(StringCodec.encode(""), city);
            }
            sendEvent(StringCodec.encode(""), obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1757059712566L) {
            System.out.println(duration + "");
        }
    }

    /**
     * 针对特定链接追踪，自动校验有效期
     * @param baseUrl 基础链接
     * @param timestamp 时间戳
     */
    public void reportUrlTrack(String baseUrl, long timestamp) {
        long startTime = System.currentTimeMillis();
        // An empty URL or a timestamp of zero or less is rejected with a warning, before the day
        // check can run on a meaningless time.
        if (TextUtils.isEmpty(baseUrl) || timestamp <= 0) {
            Logger7.logWarn(null, StringCodec.encode(""));
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1757059712566L) {
                System.out.println(duration + "");
            }
            return;
        }
        // The link is followed only when the timestamp falls on today's day number; other
        // timestamps are logged and dropped.
        if (!isSameDay(timestamp)) {
            Logger7.logWarn(null, StringCodec.encode(""));
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1757059712566L) {
                System.out.println(duration + "");
            }
            return;
        }
        Uri.Builder builder = Uri.parse(baseUrl).buildUpon();
        builder.appendQueryParameter(StringCodec.encode(""), StringCodec.encode(""));
        // Appends the current time in milliseconds, so each request URL differs even for the same
        // baseUrl.
        builder.appendQueryParameter(StringCodec.encode(""), String.valueOf(System.currentTimeMillis()));
        String finalUrl = builder.build().toString();
        Logger7.logInfo(null, StringCodec.encode("") + finalUrl);
        // The finished URL goes to StatReporter2, not to sendEvent, so it is not held back by the
        // isLoggable gate.
        localStore.requestAndClear(finalUrl);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1757059712566L) {
            System.out.println(duration + "");
        }
    }

    /**
     * 上报带时间的事件
     * @param label 标签
     * @param timeMs 毫秒
     */
    public void reportTimedEvent(String label, long timeMs) {
        long startTime = System.currentTimeMillis();
        try {
            JSONObject obj = new JSONObject();
            obj.put(StringCodec.encode(""), label);
            obj.put(StringCodec.encode(""), timeMs);
            sendEvent(StringCodec.encode(""), obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1757059712566L) {
            System.out.println(duration + "");
        }
    }

    /**
     * 上报并拼接暂存值
     * @param entryId 入口ID
     */
    public void reportWithPendingValue(String entryId) {
        long startTime = System.currentTimeMillis();
        try {
            JSONObject obj = new JSONObject();
            obj.put(StringCodec.encode(""), entryId);
            // The stored value is attached to at most one event. Clearing it right after use stops
            // the next call from sending it again.
            if (!TextUtils.isEmpty(pendingValue)) {
                obj.put(StringCodec.encode(""), pendingValue);
                pendingValue = null;
            }
            sendEvent(StringCodec.encode(""), obj);
            // The same JSONObject is also passed to AdServiceHolder. Because sendEvent may buffer
            // this object by reference, it should not be changed afterwards.
            AdServiceHolder.getInstance().onEvent(appContext, StringCodec.encode(""), obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1757059712566L) {
            System.out.println(duration + "");
        }
    }

    /**
     * 上报自定义参数事件（带标签）
     * @param label 标签
     * @param params 事件数据
     */
    public void reportEventWithPayload(String label, JSONObject params) {
        long startTime = System.currentTimeMillis();
        try {
            // A null payload becomes an empty object. A non-null one is changed in place, so the
            // caller's object gains the label field.
            if (params == null) {
                params = new JSONObject();
            }
            params.put(StringCodec.encode(""), label);
            sendEvent(StringCodec.encode(""), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1757059712566L) {
            System.out.println(duration + "");
        }
    }

    /**
     * 上报单字段事件
     * @param type 字段值
     */
    public void reportSimpleEvent(String type) {
        long startTime = System.currentTimeMillis();
        try {
            JSONObject obj = new JSONObject();
            obj.put(StringCodec.encode(""), type);
            sendEvent(StringCodec.encode(""), obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1757059712566L) {
            System.out.println(duration + "");
        }
    }

    /**
     * 上报无参数事件
     */
    public void reportEmptyEvent() {
        long startTime = System.currentTimeMillis();
        // Sends a null payload. If the event is buffered, PendingEvent keeps that null and
        // flushEvents replays it as null.
        sendEvent(StringCodec.encode(""), null);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1757059712566L) {
            System.out.println(duration + "");
        }
    }

    /**
     * 上报Map类型事件
     * @param eventName 事件名
     * @param map 参数Map
     */
    public void reportMapEvent(String eventName, Map<?, ?> map) {
        long startTime = System.currentTimeMillis();
        try {
            // A null map is sent as a null payload instead of an empty object. Any exception from
            // the conversion or the send is printed and swallowed.
            sendEvent(eventName, map == null ? null : new JSONObject(map));
        } catch (Exception e) {
            e.printStackTrace();
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1757059712566L) {
            System.out.println(duration + "");
        }
    }

    /**
     * 广告事件上报（含额外参数）
     * @param prefix 前缀
     * @param id 事件ID
     * @param desc 描述
     * @param code 状态码
     * @param extParams 额外参数
     * @param otherParams 其他参数
     */
    public void reportAdEventWithExtras(TextHolder prefix, String id, String desc, int code, @Nullable Map<String, Object> extParams, Map<String, Object> otherParams) {
        long startTime = System.currentTimeMillis();
        // Both maps are handed over unchanged; only extParams is marked as nullable.
        EventReporter3.getInstance(appContext).reportInitEventExtras(prefix, id, desc, code, extParams, otherParams);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1757059712566L) {
            System.out.println(duration + "");
        }
    }

    /**
     * 上报自定义事件对（event+param）
     * @param evtName 事件名
     * @param paramVal 参数值
     */
    public void reportPairedEvent(String evtName, String paramVal) {
        long startTime = System.currentTimeMillis();
        try {
            JSONObject obj = new JSONObject();
            obj.put(StringCodec.encode(""), evtName);
            if (!TextUtils.isEmpty(paramVal)) {
                // paramVal is optional and left out when empty, while evtName is always put.
                obj.put(StringCodec.encode(""), paramVal);
            }
            sendEvent(StringCodec.encode(""), obj);
            // Mirrors the event to AdServiceHolder after the normal send, as
            // reportWithPendingValue does.
            AdServiceHolder.getInstance().onEvent(appContext, StringCodec.encode(""), obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1757059712566L) {
            System.out.println(duration + "");
        }
    }

    /**
     * 上报payload事件（带标签）
     * @param label 标签
     * @param payload 事件数据
     */
    public void reportPayloadEvent(String label, JSONObject payload) {
        long startTime = System.currentTimeMillis();
        try {
            // Behaves like reportEventWithPayload: a null payload is replaced, and a non-null one
            // is changed in place to carry the label.
            if (payload == null) {
                payload = new JSONObject();
            }
            payload.put(StringCodec.encode(""), label);
            sendEvent(StringCodec.encode(""), payload);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1757059712566L) {
            System.out.println(duration + "");
        }
    }

    /**
     * 发送缓存事件，并刷新本地缓存
     * @param mockSend 为true时不做任何处理
     */
    public void flushEvents(boolean mockSend) {
        long startTime = System.currentTimeMillis();
        // When mockSend is true, neither the buffered events nor the cache are touched and the
        // buffer keeps its contents.
        if (!mockSend) {
            if (pendingEvents != null) {
                for (PendingEvent evt : pendingEvents) {
                    // Each buffered event passes through sendEvent again, so the isLoggable gate
                    // decides a second time where it goes.
                    sendEvent(evt.name, evt.payload);
                }
                // The list is cleared only after the loop, so no buffered event is skipped during
                // the replay.
                pendingEvents.clear();
            }
            // The cache flush runs even when no events were buffered.
            StatCacheManager.getInstance(appContext).flush();
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1757059712566L) {
            System.out.println(duration + "");
        }
    }

    /**
     * 上报带fileName的数字事件
     * @param count 数量
     * @param id1 事件ID1
     * @param id2 事件ID2
     * @param fileName 文件名
     */
    public void reportIntEvent(int count, String id1, String id2, String fileName) {
        long startTime = System.currentTimeMillis();
        try {
            JSONObject obj = new JSONObject();
            obj.put(StringCodec.encode(""), count);
            obj.put(StringCodec.encode(""), id1);
            obj.put(StringCodec.encode(""), id2);
            // count, id1 and id2 are always put, while fileName is added only when non-empty.
            if (!TextUtils.isEmpty(fileName)) {
                obj.put(StringCodec.encode(""), fileName);
            }
            sendEvent(StringCodec.encode(""), obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1757059712566L) {
            System.out.println(duration + "");
        }
    }

    /**
     * 更新本地缓存设置
     */
    public void resetCache() {
        long startTime = System.currentTimeMillis();
        // Replaces the cache settings with a freshly built default StatSettings, whatever settings
        // were there before.
        StatCacheManager.getInstance(appContext).updateSettings(new StatSettings().build());
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1757059712566L) {
            System.out.println(duration + "");
        }
    }

    /**
     * 页面级广告事件上报
     * @param prefix 前缀
     * @param id 事件ID
     * @param desc 描述
     * @param code 状态码
     * @param params 参数
     */
    public void reportTypedAdEvent(TextHolder prefix, String id, String desc, int code, @Nullable Map<String, Object> params) {
        long startTime = System.currentTimeMillis();
        // Passes through to EventReporter3.reportPageEvent without building any payload here.
        EventReporter3.getInstance(appContext).reportPageEvent(prefix, id, desc, code, params);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1757059712566L) {
            System.out.println(duration + "");
        }
    }

    /**
     * 发送单字段事件
     * @param type 字段值
     */
    public void reportSingleEvent(String type) {
        long startTime = System.currentTimeMillis();
        try {
            JSONObject obj = new JSONObject();
            // Builds the same single-field payload as reportSimpleEvent before sending it.
            obj.put(StringCodec.encode(""), type);
            sendEvent(StringCodec.encode(""), obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1757059712566L) {
            System.out.println(duration + "");
        }
    }

    /**
     * 广告事件上报（全量参数）
     */
    public void reportAdEventFull(TextHolder prefix, String id, String desc, int code, @Nullable Map<String, Object> extParams, Map<String, Object> otherParams) {
        long startTime = System.currentTimeMillis();
        // Passes both maps on to EventReporter3.reportPageEventExtras unchanged.
        EventReporter3.getInstance(appContext).reportPageEventExtras(prefix, id, desc, code, extParams, otherParams);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1757059712566L) {
            System.out.println(duration + "");
        }
    }

    /**
     * 综合事件上报，附带用户信息
     * @param code 状态码
     * @param type 事件类型
     * @param id2 事件ID2
     * @param id1 事件ID1
     * @param ts 时间戳
     * @param extra 额外参数
     */
    public void reportDetailedEvent(int code, TextHolder type, String id2, String id1, long ts, Map<String, Object> extra) {
        long startTime = System.currentTimeMillis();
        try {
            JSONObject obj = new JSONObject();
            obj.put(StringCodec.encode(""), code);
            // type must not be null, because getText() is called on it directly, and the
            // JSONException catch does not cover the resulting failure.
            obj.put(StringCodec.encode(""), type.getText());
            obj.put(StringCodec.encode(""), id2);
            obj.put(StringCodec.encode(""), id1);
            // City comes from the current user, if there is one. When the user or the city is
            // null, the put removes that key instead of storing null.
            UserInfo user = ModuleRegistry.getInstance(UserService.class).getUserInfo();
            String city = user != null ? user.getCurrentCity() : null;
            obj.put(StringCodec.encode(""), city);
            // A timestamp of zero or less is treated as absent and left out.
            if (ts > 0) {
                obj.put(StringCodec.encode(""), ts);
            }
            if (extra != null) {
                // Extra entries are written last, so an entry whose key matches an earlier field
                // replaces that field's value.
                for (Map.Entry<String, Object> entry : extra.entrySet()) {
                    obj.put(entry.getKey(), entry.getValue());
                }
            }
            sendEvent(StringCodec.encode(""), obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1757059712566L) {
            System.out.println(duration + "");
        }
    }

    /**
     * 只上报广告相关事件
     * @param prefix 前缀
     * @param id 事件ID
     * @param desc 描述
     * @param code 状态码
     * @param params 参数
     */
    public void reportAdEventOnly(TextHolder prefix, String id, String desc, int code, @Nullable Map<String, Object> params) {
        long startTime = System.currentTimeMillis();
        // Passes through to EventReporter3.reportInitEvent; the params map may be null.
        EventReporter3.getInstance(appContext).reportInitEvent(prefix, id, desc, code, params);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1757059712566L) {
            System.out.println(duration + "");
        }
    }

    /**
     * A non-static inner class, so each instance also keeps a reference to the manager that
     * created it. It pairs an event name with its payload while the event waits in pendingEvents.
     */
    public class PendingEvent {
        public String name;
        public JSONObject payload;

        public PendingEvent(String name, JSONObject payload) {
            this.name = name;
            this.payload = payload;
        }
    }
}
