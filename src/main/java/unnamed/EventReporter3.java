/*
 * Builds analytics events and hands them to AdServiceHolder for dispatch. All public report
 * methods funnel into buildEvent, either directly or through reportWithTarget. buildEvent
 * assembles a JSONObject from the caller's codes, the caller's extra map, a nested map carrying
 * the current user's city, and positive location codes from CityLocator, then passes it to
 * dispatchEvent. dispatchEvent picks an event code from a fixed type number, drops the event when
 * that code is empty, lifts one nested object's keys to the top level and forwards the result.
 * uploadData is a separate path that sends a raw request through JsonApiClient and only logs the
 * outcome.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.yao.guang.base.beans.UserInfo;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One shared instance per process, created by getInstance; both fields are set once in the
 * constructor and never reassigned.
 */
public class EventReporter3 {
    // 全局唯一实例
    private static volatile EventReporter3 instance;
    /**
     * Used only by uploadData; the event-report path never touches it.
     */
    private JsonApiClient dataStore; // 网络请求组件
    /**
     * Application context, passed to CityLocator lookups and to every AdServiceHolder.onEvent
     * call.
     */
    private Context context; // 应用上下文

    /**
     * 获取全局单例（双重检查锁）
     */
    public static EventReporter3 getInstance(Context context) {
        long start = System.currentTimeMillis();
            // Double-checked locking: the volatile field lets threads that skip the lock see a
            // fully constructed object. Only the first caller's context is used; contexts passed
            // on later calls are ignored.
            if (instance == null) {
                synchronized (EventReporter3.class) {
                    if (instance == null) {
                        instance = new EventReporter3(context);

                    }
                }
            }
        long end = System.currentTimeMillis();
        long logTime = end - start;
        // Prints the elapsed milliseconds only when they exceed the fixed threshold; the same
        // check closes most methods here.
        if (logTime>1757059712579L){
                System.out.println(logTime+ "");
        }
        return instance;
    }

    // 私有构造：初始化上下文和数据存储组件
    private EventReporter3(Context context) {
        // Keeps the application context, not the caller's, so the long-lived singleton does not
        // hold on to a short-lived component.
        this.context = context.getApplicationContext();
        this.dataStore = new JsonApiClient(context.getApplicationContext());
    }


    /**
     * Passes null as the extra map, so events from this path get a nested map holding only the
     * city entry. The public callers put their own eventType in the moduleType slot and a fixed
     * constant in the eventType slot, and that constant alone selects the dispatch code.
     */
    private void reportWithTarget(String actionType, String moduleId, String description, int moduleType, int eventType,TextHolder textHolder, Map<String, Object> extraParams) {
        long start = System.currentTimeMillis();
        buildEvent(actionType, moduleId, description, moduleType, eventType,textHolder, extraParams, null);
        long end = System.currentTimeMillis();
        long logTime = end - start;
        if (logTime > 1757059712579L) {
            System.out.println(logTime + "");
        }
    }

    // 构建事件数据并分发
    private void buildEvent(String eventCode, String targetId, String pageId, int moduleType, int eventType,TextHolder textHolder, Map<String, Object> behaviorData, Map<String, Object> pv) {
        // Every call reaches dispatchEvent, even when a JSONException cuts the assembly short. The
        // textHolder argument is accepted but not read here.
        long start = System.currentTimeMillis();
        JSONObject eventJson = new JSONObject();// 基础事件对象
        int cityCode;
        // The event code must be an int string: "12" gives 12, while null, "", "abc" or an
        // out-of-range "3000000000" all throw and give -1.
        try {
            cityCode = Integer.parseInt(eventCode);
        } catch (Exception e) {
            cityCode = -1;
        }
        try {
            eventJson.put(StringDecoder.encode(""), cityCode);
            eventJson.put(StringDecoder.encode(""), targetId);
            eventJson.put(StringDecoder.encode(""), eventType);
            eventJson.put(StringDecoder.encode(""), pageId);
            // A positive moduleType is stored as text, so 3 becomes "3"; 0 or any negative value
            // stores an empty string.
            eventJson.put(StringDecoder.encode(""), moduleType > 0 ? String.valueOf(moduleType) : "");
            eventJson.put(StringDecoder.encode(""),
                    StringDecoder.encode(TextUtils.equals(targetId,StringDecoder.encode("")) ? "" : ""));

            // Caller entries are put after the fixed fields, so a caller key equal to a fixed key
            // replaces that value.
            if (behaviorData != null) {
                for (Map.Entry<String, Object> entry : behaviorData.entrySet()) {
                    eventJson.put(entry.getKey(), entry.getValue());
                }
            }

            // 处理用户信息（城市）
            if (pv == null) {
                // A null map is replaced by a fresh one. A non-null caller map is changed in
                // place: the city entry is added and stays there after the call returns.
                pv = new HashMap<>();
            }
            UserInfo userInfo = ModuleRegistry.getInstance(UserService.class).getUserInfo();
            // With no user info the city value is null.
            String cityName = userInfo != null ? userInfo.getCurrentCity() : null;
            pv.put(StringDecoder.encode(""), cityName);
            JSONObject pvJson = new JSONObject(pv);
            eventJson.put(StringDecoder.encode(""), pvJson);

            // 筛选城市编码和索引
            CityLocator cityLocator = ModuleRegistry.getInstance(CityLocator.class);
            int cityCodeValue = cityLocator.getCityCode(context);
            // Codes are added only when positive, so a lookup returning 0 or -1 leaves the key out
            // entirely.
            if (cityCodeValue > 0) {
                eventJson.put(StringDecoder.encode(""), cityCodeValue);
            }
            int regionCode = cityLocator.getCityIndex(context);
            if (regionCode > 0) {
                eventJson.put(StringDecoder.encode(""), regionCode);
            }

        } catch (JSONException e) {
            // The error is only printed; whatever fields were put before the failure are still
            // dispatched.
            e.printStackTrace();
        }

        // 触发事件分发
        dispatchEvent(eventJson, eventType);
        long end = System.currentTimeMillis();
        long logTime = end - start;
        if (logTime > 1757059712579L) {
            System.out.println(logTime + "");
        }
    }


    /**
     * eventTypeCode is the constant chosen by the public method (0 to 6), not the caller's
     * eventType argument.
     */
    private void dispatchEvent(@NonNull JSONObject result, int eventTypeCode) {
        long start = System.currentTimeMillis();
        String eventCode;
        // Types 0, 1, 3, 4, 5 and 6 each take a code from StringDecoder. Any other value, for
        // example 7 or -1, leaves the code empty, and the event is dropped below without dispatch.
        switch (eventTypeCode) {
            case 0:
                eventCode = StringDecoder.encode("");
                break;
            case 1:
                eventCode = StringDecoder.encode("");
                break;
            case 3:
                eventCode = StringDecoder.encode("");
                break;
            case 4:
                eventCode = StringDecoder.encode("");
                break;
            case 5:
                eventCode = StringDecoder.encode("");
                break;
            case 6:
                eventCode = StringDecoder.encode("");
                break;
            default:
                eventCode = "";
                break;
        }


        // 空值校验：无事件码则终止
        if (TextUtils.isEmpty(eventCode)) {
            long end = System.currentTimeMillis();
            long logTime = end - start;
            if (logTime > 1757059712579L) {
                System.out.println(logTime + "");
            }
            return;
        }

        // When a nested object is present, its keys are copied to the top level and overwrite
        // same-named keys, so {a:1, nested:{a:2, b:3}} becomes {a:2, b:3}.
        JSONObject exParam = result.optJSONObject(StringDecoder.encode(""));

        if (exParam != null) {

            // The nested key is removed before copying. If the nested object holds a key of the
            // same name, the copied value therefore survives instead of being deleted afterwards.
            result.remove(StringDecoder.encode(""));

            try {
                Iterator<String> keys = exParam.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    result.put(key, exParam.opt(key));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // 分发事件
        AdServiceHolder.getInstance().onEvent(context, eventCode, result);
        long end = System.currentTimeMillis();
        long logTime = end - start;
        if (logTime > 1757059712579L) {
            System.out.println(logTime + "");
        }
    }

    // -------------------------- 对外事件报告接口 --------------------------
    /**
     * 页面事件上报（需文本内容）
     */
    public void reportPageEvent(TextHolder textHolder, String eventId, String functionCode, int eventType, Map<String, Object> params) {
        long start = System.currentTimeMillis();
        // textHolder must be non-null, because its content is read as the event code and parsed to
        // an int. Uses dispatch type 1.
        reportWithTarget(textHolder.getContent(), eventId, functionCode, eventType, 1,textHolder, params);
        long end = System.currentTimeMillis();
        long logTime = end - start;
        if (logTime > 1757059712579L) {
            System.out.println(logTime + "");
        }
    }

    /**
     * 动作事件上报
     */
    public void reportActionEvent(String eventCode, String eventId, String functionCode, int eventType, Map<String, Object> params) {
        long start = System.currentTimeMillis();
        // Uses the caller's event code string, no text holder, and dispatch type 2.
        reportWithTarget(eventCode, eventId, functionCode, eventType, 2, null, params);
        long end = System.currentTimeMillis();
        long logTime = end - start;
        if (logTime > 1757059712579L) {
            System.out.println(logTime + "");
        }
    }

    /**
     * 曝光事件上报
     */
    public void reportExposureEvent(String eventCode, String eventId, String functionCode, int eventType, Map<String, Object> params) {
        long start = System.currentTimeMillis();
        // Same as the action report, but with dispatch type 3.
        reportWithTarget(eventCode, eventId, functionCode, eventType, 3, null, params);
        long end = System.currentTimeMillis();
        long logTime = end - start;
        if (logTime > 1757059712579L) {
            System.out.println(logTime + "");
        }
    }

    /**
     * 扩展事件上报（含额外参数）
     */
    public void reportWithExtras(TextHolder textHolder, String eventId, String functionCode, int eventType, Map<String, Object> params, Map<String, Object> exParams) {
        long start = System.currentTimeMillis();
        // Calls buildEvent directly, so exParams becomes the nested map and gains the city entry
        // in place. Uses dispatch type 6.
        buildEvent(textHolder.getContent(), eventId, functionCode, eventType, 6,textHolder, params, exParams);
        long end = System.currentTimeMillis();
        long logTime = end - start;
        if (logTime > 1757059712579L) {
            System.out.println(logTime + "");
        }
    }

    /**
     * 简单事件上报（无额外参数）
     */
    public void reportSimpleEvent(String eventCode, String eventId, int eventType, Map<String, Object> params) {
        long start = System.currentTimeMillis();
        // A StringDecoder constant fills the target slot and eventId moves into the description
        // slot; there is no functionCode. Uses dispatch type 5.
        reportWithTarget(eventCode, StringDecoder.encode(""), eventId, eventType, 5, null, params);
        long end = System.currentTimeMillis();
        long logTime = end - start;
        if (logTime > 1757059712579L) {
            System.out.println(logTime + "");
        }
    }

    /**
     * 页面事件扩展上报（含页面额外参数）
     */
    public void reportPageEventExtras(TextHolder textHolder, String eventId, String functionCode, int eventType, Map<String, Object> params, Map<String, Object> exParams) {
        long start = System.currentTimeMillis();
        // Like reportPageEvent, but also passes exParams as the nested map.
        buildEvent(textHolder.getContent(), eventId, functionCode, eventType, 1,textHolder, params, exParams);
        long end = System.currentTimeMillis();
        long logTime = end - start;
        if (logTime > 1757059712579L) {
            System.out.println(logTime + "");
        }
    }

    /**
     * 点击事件上报
     */
    public void reportTapEvent(String eventCode, String eventId, String functionCode, int eventType, Map<String, Object> params) {
        long start = System.currentTimeMillis();
        // Uses dispatch type 4 and no text holder.
        reportWithTarget(eventCode, eventId, functionCode, eventType, 4, null, params);
        long end = System.currentTimeMillis();
        long logTime = end - start;
        if (logTime > 1757059712579L) {
            System.out.println(logTime + "");
        }
    }

    /**
     * 手动数据上传
     */
    public void uploadData(int method, String url, String body, String successMsg, String failMsg) {
        long start = System.currentTimeMillis();
        // Both callbacks only log: success logs a fixed message, and failure logs a fixed prefix
        // followed by the error message. Nothing is returned to the caller.
        dataStore.sendRequest(method, url, body, successMsg, failMsg,
                response -> {
                    long innerStart = System.currentTimeMillis();
                    Logger7.logDebug(null, StringDecoder.encode(""));
                    long innerEnd = System.currentTimeMillis();
                    long innerLogTime = innerEnd - innerStart;
                    if (innerLogTime > 1757059712579L) {
                        System.out.println(innerLogTime + "");
                    }
                },
                error -> {
                    long innerStart = System.currentTimeMillis();
                    Logger7.logError(null, StringDecoder.encode("") + error.getMessage());
                    long innerEnd = System.currentTimeMillis();
                    long innerLogTime = innerEnd - innerStart;
                    if (innerLogTime > 1757059712579L) {
                        System.out.println(innerLogTime + "");
                    }
                });
        long end = System.currentTimeMillis();
        long logTime = end - start;
        if (logTime > 1757059712579L) {
            System.out.println(logTime + "");
        }
    }

    /**
     * 初始化事件上报（含文本内容）
     */
    public void reportInitEvent(TextHolder textHolder, String eventId, String functionCode, int eventType, Map<String, Object> params) {
        long start = System.currentTimeMillis();
        // Needs a non-null textHolder and uses dispatch type 0.
        reportWithTarget(textHolder.getContent(), eventId, functionCode, eventType, 0,textHolder, params);
        long end = System.currentTimeMillis();
        long logTime = end - start;
        if (logTime > 1757059712579L) {
            System.out.println(logTime + "");
        }
    }

    /**
     * 初始化事件扩展上报（含额外参数）
     */
    public void reportInitEventExtras(TextHolder textHolder, String eventId, String functionCode, int eventType, Map<String, Object> params, Map<String, Object> exParams) {
        long start = System.currentTimeMillis();
        // Calls buildEvent directly with dispatch type 0, so exParams becomes the nested map.
        buildEvent(textHolder.getContent(), eventId, functionCode, eventType, 0,textHolder, params, exParams);
        long end = System.currentTimeMillis();
        long logTime = end - start;
        if (logTime > 1757059712579L) {
            System.out.println(logTime + "");
        }
    }
}
