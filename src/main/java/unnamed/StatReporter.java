/*
 * Turns ad lifecycle data into analytics events and sends them. Each static report method copies
 * fields from an AdPositionConfig, a ResponseInfo, a bean or plain arguments into a fresh
 * JSONObject, mostly through the shared put helpers, and hands it with an event key to the
 * singleton's submit or submitAsync. Both paths leave the main thread through runTask.
 * buildPayload then wraps the event with device and app parameters captured once, when the
 * singleton is built, plus network, city and time fields read on every send, before EventReporter5
 * sends it. Only the submit path also forwards two event keys to AdServiceHolder on the main
 * thread.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.graphics.Point;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SimplePropertyPreFilter;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.blankj.utilcode.util.JsonUtils;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.base.beans.UserInfo;

import java.sql.Timestamp;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 对外接口类
 *
 */
public class StatReporter {

    /**
     * 日志输出logcat的tag
     */
    public static String logTag = StringDecoder.decode("");

    /**
     * 静态集合, 缓存所有拥有自定义提示文本的错误码
     */
    private static final Map<Integer, String> errorMessages = new HashMap<>();

    /**
     * 静态初始化, 缓存所有拥有自定义提示文本的错误码
     */
    static {
        // Only codes put into this map can ever count as known in isKnownError; any other code is
        // treated as unknown. Each value is either a single expected text or several texts joined
        // by the separator that isKnownError splits on.
        errorMessages.put(310001, StringDecoder.decode(""));
        errorMessages.put(40021, StringDecoder.decode(""));
        errorMessages.put(40006, StringDecoder.decode(""));
        errorMessages.put(40004, StringDecoder.decode(""));
        errorMessages.put(40003, StringDecoder.decode(""));
        errorMessages.put(20001, StringDecoder.decode(""));
        errorMessages.put(6000, StringDecoder.decode(""));
        errorMessages.put(5004, StringDecoder.decode(""));
        // Code 200 is stored with an empty text, and isKnownError treats an empty text as matching
        // any message. A 200 reaching reportInternal therefore always counts as known, whatever
        // remark comes with it.
        errorMessages.put(200, "");
    }

    /**
     * 所有上报事件共用的公共参数
     */
    private final Map<String, Object> commonParams;

    /**
     * 上报事件.
     *
     * @param eventKey  事件Key
     * @param eventData 事件Value
     */
    public static void reportJson(String eventKey, JSONObject eventData) {
        // Takes the submitAsync path, so the event goes through sendInternal. It is merged with
        // the common parameters and sent, but it is never forwarded to AdServiceHolder, and it is
        // dropped if building the payload throws. Any thread switch happens inside submitAsync
        // through runTask, not here.
        long start = System.currentTimeMillis();
        getInstance().submitAsync(eventKey, eventData);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1757059708491L) {
            System.out.println(cost + "");
        }

    }

    /********************  上报接口*****************************************************/
    public static void reportRequest(AdPositionConfig adPositionConfig) {
        long start = System.currentTimeMillis();
        // The config must not be null: there is no guard before the task, so the first getter call
        // inside it would throw, on a background thread when this is called from the main thread.
        runTask(() -> {
            long taskStart = System.currentTimeMillis();
            JSONObject mEvent = new JSONObject();
            try {
                mEvent.put(StringDecoder.decode(""), adPositionConfig.getRequestType());
                mEvent.put(StringDecoder.decode(""), adPositionConfig.getSlotName());
                mEvent.put(StringDecoder.decode(""), AdConfigManager2.getInstance().getConfigVersion());
                mEvent.put(StringDecoder.decode(""), SdkManager.getConfig().getConfigId());

            } catch (JSONException e) {
                e.printStackTrace();
            }
            // putSdkExtras and submit sit outside the try, so the event is still sent when one of
            // the puts above throws. It then carries only the fields added before the failure.
            putSdkExtras(mEvent, adPositionConfig);
            getInstance().submit(StringDecoder.decode(""), mEvent);
            long taskCost = System.currentTimeMillis() - taskStart;
            if (taskCost > 1757059708491L) {
                System.out.println(taskCost + "");
            }


        });
        long cost = System.currentTimeMillis() - start;
        if (cost > 1757059708490L) {
            System.out.println(cost + "");
        }

    }

    /**
     * A null config returns at once, before any task is queued. Otherwise the event holds the base
     * fields plus request time, timeout and remaining time. A JSONException from those three puts
     * skips the submit, so nothing is sent for that call; putBaseFields catches its own failures
     * and never stops it.
     */
    public static void reportImpression(AdPositionConfig config) {
        long start = System.currentTimeMillis();
        if (config == null) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1757059708491L) {
                System.out.println(cost + "");
            }

            return;
        }
        runTask(() -> {
            long taskStart = System.currentTimeMillis();

            JSONObject jsonObject = new JSONObject();
            try {
                putBaseFields(config, jsonObject);
                jsonObject.put(StringDecoder.decode(""), config.getRequestTime2());
                jsonObject.put(StringDecoder.decode(""), config.getTimeout());
                jsonObject.put(StringDecoder.decode(""), config.getRemainingTime());
                putSdkExtras(jsonObject, config);
                getInstance().submit(StringDecoder.decode(""), jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            long taskCost = System.currentTimeMillis() - taskStart;
            if (taskCost > 1757059708491L) {
                System.out.println(taskCost + "");
            }

        });

        long cost = System.currentTimeMillis() - start;
        if (cost > 1757059708491L) {
            System.out.println(cost + "");
        }

    }

    /**
     * A null config returns before a task is queued. The event holds no base fields, only the
     * flag, the code, host, page title, eCPM limit and one slot identifier, plus the SDK extras.
     */
    public static void reportWithFlagAndCode(AdPositionConfig adPositionConfig, boolean isSuccess, int errorCode) {
        long start = System.currentTimeMillis();
        if (adPositionConfig == null) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1757059708491L) {
                System.out.println(cost + "");
            }

            return;
        }
        runTask(() -> {
            long taskStart = System.currentTimeMillis();
            JSONObject mEvent = new JSONObject();
            try {
                // isSuccess selects which of two fixed texts is stored, and errorCode is stored as
                // its decimal string rather than a number: -3 becomes "-3".
                mEvent.put(StringDecoder.decode(""), StringDecoder.decode(isSuccess ? "" : ""));
                mEvent.put(StringDecoder.decode(""), String.valueOf(errorCode));
                mEvent.put(StringDecoder.decode(""), adPositionConfig.getHost2());
                mEvent.put(StringDecoder.decode(""), adPositionConfig.getPageTitle());
                mEvent.put(StringDecoder.decode(""), adPositionConfig.getEcpmLimitValue());
                // The three branches are tried in order: a non-empty placement key wins, then a
                // non-empty slot name, and otherwise an empty string is put. Example: placement
                // key "" with slot name "banner" writes "banner".
                if (!TextUtils.isEmpty(adPositionConfig.getPlacementKey())) {
                    mEvent.put(StringDecoder.decode(""), adPositionConfig.getPlacementKey());
                } else if (!TextUtils.isEmpty(adPositionConfig.getSlotName())) {
                    mEvent.put(StringDecoder.decode(""), adPositionConfig.getSlotName());
                } else {
                    mEvent.put(StringDecoder.decode(""), "");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
            // As in reportRequest, the extras and the submit run even after a failed put, so a
            // partial event is still sent.
            putSdkExtras(mEvent, adPositionConfig);
            getInstance().submit(StringDecoder.decode(""), mEvent);
            long taskCost = System.currentTimeMillis() - taskStart;
            if (taskCost > 1757059708491L) {
                System.out.println(taskCost + "");
            }

        });
        long cost = System.currentTimeMillis() - start;
        if (cost > 1757059708491L) {
            System.out.println(cost + "");
        }

    }

    /**
     * Backs submitAsync. buildPayload and sendReport share one try, so a JSONException while
     * building the payload silently drops the event. dispatchEvent behaves differently and still
     * sends the raw event. Nothing is forwarded to AdServiceHolder from here.
     */
    private void sendInternal(String eventKey, JSONObject eventData) {
        long start = System.currentTimeMillis();
        JSONObject mEvent = null;
        try {
            // The application from SdkManager is read on every send, and buildPayload also needs
            // it for the network type.
            mEvent = buildPayload(eventKey, eventData);
            EventReporter5.getInstance(SdkManager.getApplication()).sendReport(eventKey, mEvent);
        } catch (JSONException ignored) {
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1757059708491L) {
            System.out.println(cost + "");
        }

    }

    /**
     * Sends only the base fields and the SDK extras. putBaseFields handles its own JSONException,
     * so no try is needed here and the event is always submitted, with fewer fields if a put
     * inside failed. reportPlain, reportExpose and reportComplete have the same body.
     */
    public static void reportLoad(AdPositionConfig adPositionConfig) {
        long start = System.currentTimeMillis();
        if (adPositionConfig == null) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1757059708491L) {
                System.out.println(cost + "");
            }

            return;
        }
        runTask(() -> {
            long taskStart = System.currentTimeMillis();
            JSONObject jsonObject = new JSONObject();
            putBaseFields(adPositionConfig, jsonObject);
            putSdkExtras(jsonObject, adPositionConfig);
            getInstance().submit(StringDecoder.decode(""), jsonObject);
            long taskCost = System.currentTimeMillis() - taskStart;
            if (taskCost > 1757059708491L) {
                System.out.println(taskCost + "");
            }

        });
        long cost = System.currentTimeMillis() - start;
        if (cost > 1757059708491L) {
            System.out.println(cost + "");
        }

    }

    /**
     * Adds URL, bid type, request time, timeout and request extra to the base fields. A failed put
     * in the try skips the submit entirely.
     */
    public static void reportClick(AdPositionConfig config) {
        long start = System.currentTimeMillis();
        if (config == null) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1757059708491L) {
                System.out.println(cost + "");
            }

            return;
        }
        runTask(() -> {
            long taskStart = System.currentTimeMillis();
            JSONObject jsonObject = new JSONObject();
            try {
                putBaseFields(config, jsonObject);
                jsonObject.put(StringDecoder.decode(""), config.getUrl2());
                jsonObject.put(StringDecoder.decode(""), config.getBidType());
                jsonObject.put(StringDecoder.decode(""), config.getRequestTime2());
                jsonObject.put(StringDecoder.decode(""), config.getTimeout());
                jsonObject.put(StringDecoder.decode(""), config.getRequestExtra());
                // The index is written only when getIndex() returns non-null, so a missing index
                // leaves the key out instead of storing a JSON null.
                if (config.getIndex() != null) {
                    jsonObject.put(StringDecoder.decode(""), config.getIndex());
                }
                putSdkExtras(jsonObject, config);
                getInstance().submit(StringDecoder.decode(""), jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            long taskCost = System.currentTimeMillis() - taskStart;
            if (taskCost > 1757059708491L) {
                System.out.println(taskCost + "");
            }

        });
        long cost = System.currentTimeMillis() - start;
        if (cost > 1757059708491L) {
            System.out.println(cost + "");
        }

    }

    /**
     * 判断错误码及错误文本是否在已登记的列表中.
     *
     * @param errorCode    上报上来的错误码
     * @param errorMessage 上报上来的错误文本
     */
    private static boolean isKnownError(int errorCode, String errorMessage) {
        // Returns true only when errorCode is registered and its text matches. An empty registered
        // text matches any message, null included. A text without the separator must equal
        // errorMessage exactly. A text that contains it is split, and any equal part matches.
        // Example: a code registered with parts A and B, given message B, returns true; given C it
        // falls through and returns false. An unregistered code always returns false.
        long start = System.currentTimeMillis();
        if (errorMessages.containsKey(errorCode)) {
            String message = errorMessages.get(errorCode);
            // 未登记文本时, 任意错误文本都视为匹配
            if (TextUtils.isEmpty(message)) {
                long cost = System.currentTimeMillis() - start;
                if (cost > 1757059708491L) {
                    System.out.println(cost + "");
                }

                return true;
            }
            if (message != null) {
                if (!message.contains(StringDecoder.decode(""))) {
                    // equals is called on the registered text, so a null errorMessage simply
                    // compares false instead of throwing.
                    boolean matched = message.equals(errorMessage);
                    long cost = System.currentTimeMillis() - start;
                    if (cost > 1757059708491L) {
                        System.out.println(cost + "");
                    }

                    return matched;
                } else {
                    // String.split reads its argument as a regular expression. Trailing empty
                    // parts are discarded, so a text ending in the separator adds no empty
                    // candidate.
                    String[] messageList = message.split(StringDecoder.decode(""));
                    for (String temp : messageList) {
                        if (temp.equals(errorMessage)) {
                            long cost = System.currentTimeMillis() - start;
                            if (cost > 1757059708491L) {
                                System.out.println(cost + "");
                            }

                            return true;
                        }
                    }
                }
            }

        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1757059708491L) {
            System.out.println(cost + "");
        }

        return false;
    }

    /**
     * A null config returns before a task is queued. Otherwise this sends the base fields and SDK
     * extras, exactly as reportLoad does.
     */
    public static void reportPlain(AdPositionConfig adPositionConfig) {
        long start = System.currentTimeMillis();
        if (adPositionConfig == null) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1757059708491L) {
                System.out.println(cost + "");
            }

            return;

        }
        runTask(() -> {
            long taskStart = System.currentTimeMillis();
            JSONObject jsonObject = new JSONObject();
            putBaseFields(adPositionConfig, jsonObject);
            putSdkExtras(jsonObject, adPositionConfig);
            getInstance().submit(StringDecoder.decode(""), jsonObject);
            long taskCost = System.currentTimeMillis() - taskStart;
            if (taskCost > 1757059708491L) {
                System.out.println(taskCost + "");
            }

        });
        long cost = System.currentTimeMillis() - start;
        if (cost > 1757059708491L) {
            System.out.println(cost + "");
        }

    }

    /**
     * bean must be non-null because bean.getClass() runs inside the task. fastjson serializes it
     * with a SimplePropertyPreFilter that names no properties, which accepts every property of
     * that class, and with no extra serializer features. The text is then parsed into an org.json
     * object so it can take the same submit path as the other events. A parse failure skips the
     * submit. No config fields or extras are added.
     */
    public static void reportBean(ReportBean bean) {
        long start = System.currentTimeMillis();
        runTask(() -> {
            long taskStart = System.currentTimeMillis();
            JSONObject mEvent;
            String mEventStr = JSON.toJSONString(bean, new SimplePropertyPreFilter(bean.getClass()), new SerializerFeature[0]);
            try {
                mEvent = new JSONObject(mEventStr);
                getInstance().submit(StringDecoder.decode(""), mEvent);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            long taskCost = System.currentTimeMillis() - taskStart;
            if (taskCost > 1757059708491L) {
                System.out.println(taskCost + "");
            }

        });
        long cost = System.currentTimeMillis() - start;
        if (cost > 1757059708490L) {
            System.out.println(cost + "");
        }

    }

    /**
     * A null config returns before a task is queued. The body matches reportLoad: base fields, SDK
     * extras, then submit.
     */
    public static void reportExpose(AdPositionConfig adPositionConfig) {
        long start = System.currentTimeMillis();
        if (adPositionConfig == null) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1757059708491L) {
                System.out.println(cost + "");
            }

            return;
        }
        runTask(() -> {
            long taskStart = System.currentTimeMillis();
            JSONObject jsonObject = new JSONObject();
            putBaseFields(adPositionConfig, jsonObject);
            putSdkExtras(jsonObject, adPositionConfig);
            getInstance().submit(StringDecoder.decode(""), jsonObject);
            long taskCost = System.currentTimeMillis() - taskStart;
            if (taskCost > 1757059708491L) {
                System.out.println(taskCost + "");
            }

        });
        long cost = System.currentTimeMillis() - start;
        if (cost > 1757059708491L) {
            System.out.println(cost + "");
        }

    }

    /**
     * Fills the fields shared by reportItemDetail and reportItemStatus from a ResponseInfo. It
     * throws JSONException to its caller instead of catching it, so a failure also stops the
     * caller's remaining puts and skips only what the caller's try skips. item must be non-null.
     */
    private static void putItemFields(ResponseInfo item, JSONObject jsonObject) throws JSONException {
        long start = System.currentTimeMillis();
        jsonObject.put(StringDecoder.decode(""), item.getStatusCode());
        jsonObject.put(StringDecoder.decode(""), item.getCategory());
        jsonObject.put(StringDecoder.decode(""), item.getHost());
        jsonObject.put(StringDecoder.decode(""), item.getPath());
        jsonObject.put(StringDecoder.decode(""), item.getUrl());
        jsonObject.put(StringDecoder.decode(""), item.getAddress());
        // An empty or null label switches these two puts to the status code and the path instead
        // of the label and the content, so one of the two pairs is always written.
        if (TextUtils.isEmpty(item.getLabel())) {
            jsonObject.put(StringDecoder.decode(""), item.getStatusCode());
            jsonObject.put(StringDecoder.decode(""), item.getPath());
        } else {
            jsonObject.put(StringDecoder.decode(""), item.getLabel());
            jsonObject.put(StringDecoder.decode(""), item.getContent());
        }
        jsonObject.put(StringDecoder.decode(""), item.getFlag());
        jsonObject.put(StringDecoder.decode(""), item.getToken());
        jsonObject.put(StringDecoder.decode(""), item.getEndTime());
        jsonObject.put(StringDecoder.decode(""), item.getType());
        jsonObject.put(StringDecoder.decode(""), item.getSummary());
        jsonObject.put(StringDecoder.decode(""), item.getMessage());
        long cost = System.currentTimeMillis() - start;
        if (cost > 1757059708491L) {
            System.out.println(cost + "");
        }

    }

    /**
     * Shared body of most AdPositionConfig events. The request fields come first, then position,
     * pricing, channel, scene and slot fields. It catches its own JSONException, so a failing put
     * silently ends the rest of the fields while the caller still goes on to submit. Text fields
     * in the conditional blocks are skipped when null or empty rather than written as empty
     * strings. config must be non-null.
     */
    private static void putBaseFields(AdPositionConfig adPositionConfig, JSONObject jsonObject) {
        long start = System.currentTimeMillis();
        putRequestFields(adPositionConfig, jsonObject);
        try {
            jsonObject.put(StringDecoder.decode(""), adPositionConfig.getHost2());
            jsonObject.put(StringDecoder.decode(""), adPositionConfig.getPageTitle());
            jsonObject.put(StringDecoder.decode(""), adPositionConfig.getAdPosId());
            jsonObject.put(StringDecoder.decode(""), adPositionConfig.getRegion());
            jsonObject.put(StringDecoder.decode(""), adPositionConfig.getBody());
            jsonObject.put(StringDecoder.decode(""), adPositionConfig.getCrowdId());
            jsonObject.put(StringDecoder.decode(""), adPositionConfig.getCount4());
            jsonObject.put(StringDecoder.decode(""), adPositionConfig.getCaption());
            jsonObject.put(StringDecoder.decode(""), adPositionConfig.getCount());
            jsonObject.put(StringDecoder.decode(""), adPositionConfig.getAdPosKey());
            jsonObject.put(StringDecoder.decode(""), adPositionConfig.getRemainingDuration());

            if (!TextUtils.isEmpty(adPositionConfig.getNotes())) {
                jsonObject.put(StringDecoder.decode(""), adPositionConfig.getNotes());
            }
            // getElapsed uses -1 for no value. Any other number, 0 and negatives included, is
            // written: -1 omits the field, 0 writes 0.
            long l = adPositionConfig.getElapsed();
            if (l != -1) {
                jsonObject.put(StringDecoder.decode(""), l);
            }
            if (!TextUtils.isEmpty(adPositionConfig.getDisplayLabel())) {
                jsonObject.put(StringDecoder.decode(""), adPositionConfig.getDisplayLabel());
            }
            if (!TextUtils.isEmpty(adPositionConfig.getRequestResult())) {
                jsonObject.put(StringDecoder.decode(""), adPositionConfig.getRequestResult());
            }
            if (!TextUtils.isEmpty(adPositionConfig.getRequestSize())) {
                jsonObject.put(StringDecoder.decode(""), adPositionConfig.getRequestSize());
            }
            if (!TextUtils.isEmpty(adPositionConfig.getAuthorId())) {
                jsonObject.put(StringDecoder.decode(""), adPositionConfig.getAuthorId());
            }
            if (!TextUtils.isEmpty(adPositionConfig.getAlias())) {
                jsonObject.put(StringDecoder.decode(""), adPositionConfig.getAlias());
            }
            if (!TextUtils.isEmpty(adPositionConfig.getSummary3())) {
                jsonObject.put(StringDecoder.decode(""), adPositionConfig.getSummary3());
            }
            if (!TextUtils.isEmpty(adPositionConfig.getRequestKey())) {

                jsonObject.put(StringDecoder.decode(""), adPositionConfig.getRequestKey());
            }
            if (!TextUtils.isEmpty(adPositionConfig.getDescription3())) {
                jsonObject.put(StringDecoder.decode(""), adPositionConfig.getDescription3());
            }
            if (!TextUtils.isEmpty(adPositionConfig.getRemark())) {
                jsonObject.put(StringDecoder.decode(""), adPositionConfig.getRemark());
            }
            // Only null is checked here, so an empty cover URL is still written, unlike the text
            // fields around it that use TextUtils.isEmpty.
            if (adPositionConfig.getCoverUrl() != null) {
                jsonObject.put(StringDecoder.decode(""), adPositionConfig.getCoverUrl());
            }
            jsonObject.put(StringDecoder.decode(""), adPositionConfig.getEcpmLimitValue());
            jsonObject.put(StringDecoder.decode(""), adPositionConfig.getTitle2());
            jsonObject.put(StringDecoder.decode(""), adPositionConfig.getRequestSource2());
            // The extra info is read once into a local and written only when non-empty.
            String extraInfo = adPositionConfig.getExtraInfo();
            if (!TextUtils.isEmpty(extraInfo)) {
                jsonObject.put(StringDecoder.decode(""), extraInfo);
            }
            jsonObject.put(StringDecoder.decode(""), adPositionConfig.getCount3());
            jsonObject.put(StringDecoder.decode(""), adPositionConfig.getAddressValue());
            jsonObject.put(StringDecoder.decode(""), adPositionConfig.getStgId());
            jsonObject.put(StringDecoder.decode(""), adPositionConfig.getChannel());
            jsonObject.put(StringDecoder.decode(""), adPositionConfig.getSlotName());
            jsonObject.put(StringDecoder.decode(""), adPositionConfig.getPlacementKey());
            jsonObject.put(StringDecoder.decode(""), adPositionConfig.getSlotId());
            if (!TextUtils.isEmpty(adPositionConfig.getSceneName())) {
                jsonObject.put(StringDecoder.decode(""), adPositionConfig.getSceneName());
            }
            // The scene id is written only when the scene tag is non-empty, and further down the
            // campaign only when the channel key is non-empty. Each pair shares a single
            // condition, so an id never appears without its tag.
            if (!TextUtils.isEmpty(adPositionConfig.getSceneTag())) {
                jsonObject.put(StringDecoder.decode(""), adPositionConfig.getSceneId());
                jsonObject.put(StringDecoder.decode(""), adPositionConfig.getSceneTag());
            }
            if (!TextUtils.isEmpty(adPositionConfig.getSceneValue())) {
                jsonObject.put(StringDecoder.decode(""), adPositionConfig.getSceneValue());
            }
            if (!TextUtils.isEmpty(adPositionConfig.getChannelKey())) {
                jsonObject.put(StringDecoder.decode(""), adPositionConfig.getCampaign());
                jsonObject.put(StringDecoder.decode(""), adPositionConfig.getChannelKey());
            }
            // The factor comes from AdConfigManager2, not from the config. It is written only when
            // the manager reports it enabled and returns a non-null value, unboxed to a double.
            // org.json rejects NaN or infinite doubles with a JSONException, which here would end
            // putBaseFields early.
            boolean factorEnabled = AdConfigManager2.isEnabled();
            jsonObject.put(StringDecoder.decode(""), adPositionConfig.getSlotType());
            if (factorEnabled) {
                Double factor = AdConfigManager2.getFactor();
                if (factor != null) {
                    jsonObject.put(StringDecoder.decode(""), factor.doubleValue());
                }
            }
            // Slot status, subtitle and role text are the last base fields. The last two are
            // written only when non-empty, matching what reportTiming writes for the same getters.
            jsonObject.put(StringDecoder.decode(""), adPositionConfig.getSlotStatus());
            if (!TextUtils.isEmpty(adPositionConfig.getSubtitle())) {
                jsonObject.put(StringDecoder.decode(""), adPositionConfig.getSubtitle());
            }
            if (!TextUtils.isEmpty(adPositionConfig.getRoleText())) {
                jsonObject.put(StringDecoder.decode(""), adPositionConfig.getRoleText());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1757059708491L) {
            System.out.println(cost + "");
        }

    }

    /**
     * 带错误结果的上报事件.
     *
     * @param config      广告数据信息
     * @param adStatusInfo 广告请求结果信息
     */
    public static void reportWithResult(AdPositionConfig config, AdError3 adStatusInfo) {
        // adStatusInfo must be non-null whenever config is, because its code and message are read
        // inside the task without a check. After the base fields the event adds the result code
        // and message, request time, timeout and request code. Any failed put skips the submit.
        long start = System.currentTimeMillis();
        if (config == null) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1757059708491L) {
                System.out.println(cost + "");
            }

            return;
        }
        runTask(() -> {
            long taskStart = System.currentTimeMillis();
            JSONObject jsonObject = new JSONObject();
            try {
                putBaseFields(config, jsonObject);
                jsonObject.put(StringDecoder.decode(""), adStatusInfo.getCode());
                jsonObject.put(StringDecoder.decode(""), adStatusInfo.getMessage());
                jsonObject.put(StringDecoder.decode(""), config.getRequestTime2());
                jsonObject.put(StringDecoder.decode(""), config.getTimeout());
                jsonObject.put(StringDecoder.decode(""), config.getRequestCode());
                putSdkExtras(jsonObject, config);
                getInstance().submit(StringDecoder.decode(""), jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            long taskCost = System.currentTimeMillis() - taskStart;
            if (taskCost > 1757059708491L) {
                System.out.println(taskCost + "");
            }

        });
        long cost = System.currentTimeMillis() - start;
        if (cost > 1757059708491L) {
            System.out.println(cost + "");
        }

    }

    /**
     * Returns the SDK_VERSION constant from BuildConfig. It reads no state and sends no event.
     */
    public static String getSdkVersion() {
        long start = System.currentTimeMillis();
        String version = BuildConfig.SDK_VERSION;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1757059708490L) {
            System.out.println(cost + "");
        }
        return version;
    }

    /**
     * Same shape as reportMinimal, plus the second request body, which is written only when
     * getRequestBody2() is non-null. A null config returns before a task is queued, and a failed
     * put skips the submit.
     */
    public static void reportFail(AdPositionConfig config) {
        long start = System.currentTimeMillis();
        if (config == null) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1757059708491L) {
                System.out.println(cost + "");
            }

            return;
        }
        runTask(() -> {
            long taskStart = System.currentTimeMillis();
            JSONObject jsonObject = new JSONObject();

            try {
                putBaseFields(config, jsonObject);
                jsonObject.put(StringDecoder.decode(""), config.getUrl2());
                jsonObject.put(StringDecoder.decode(""), config.getBidType());
                jsonObject.put(StringDecoder.decode(""), config.getRequestTime2());
                jsonObject.put(StringDecoder.decode(""), config.getTimeout());
                jsonObject.put(StringDecoder.decode(""), config.getRequestCode());
                if (config.getRequestBody2() != null) {
                    jsonObject.put(StringDecoder.decode(""), config.getRequestBody2());
                }
                putSdkExtras(jsonObject, config);
                getInstance().submit(StringDecoder.decode(""), jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            long taskCost = System.currentTimeMillis() - taskStart;
            if (taskCost > 1757059708491L) {
                System.out.println(taskCost + "");
            }


        });
        long cost = System.currentTimeMillis() - start;
        if (cost > 1757059708491L) {
            System.out.println(cost + "");
        }

    }

    /**
     * Like reportClick, but it carries getBody2() in place of the request extra and the optional
     * index. A null config returns before any task is queued.
     */
    public static void reportError(AdPositionConfig config) {
        long start = System.currentTimeMillis();
        if (config == null) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1757059708491L) {
                System.out.println(cost + "");
            }

            return;
        }
        runTask(() -> {
            long taskStart = System.currentTimeMillis();
            JSONObject jsonObject = new JSONObject();
            try {
                putBaseFields(config, jsonObject);
                jsonObject.put(StringDecoder.decode(""), config.getUrl2());
                jsonObject.put(StringDecoder.decode(""), config.getBidType());
                jsonObject.put(StringDecoder.decode(""), config.getRequestTime2());
                jsonObject.put(StringDecoder.decode(""), config.getTimeout());
                jsonObject.put(StringDecoder.decode(""), config.getBody2());
                putSdkExtras(jsonObject, config);
                getInstance().submit(StringDecoder.decode(""), jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            long taskCost = System.currentTimeMillis() - taskStart;
            if (taskCost > 1757059708491L) {
                System.out.println(taskCost + "");
            }

        });
        long cost = System.currentTimeMillis() - start;
        if (cost > 1757059708491L) {
            System.out.println(cost + "");
        }

    }

    /** 上报一条 SDK 内部错误：类型与说明。 */
    public static void reportError(int type, String message) {
        // Takes no config. The event carries only the type and the message, on the submitAsync
        // path, so a payload build failure drops it. A null message passed to org.json put removes
        // that key, leaving only the type. Unlike most methods here, it records no timing.
        runTask(() -> {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put(StringDecoder.decode(""), type);
                jsonObject.put(StringDecoder.decode(""), message);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            getInstance().submitAsync(StringDecoder.decode(""), jsonObject);
        });
    }

    /**
     * 上报四个自定义字段.
     */
    public static void reportCustomFour(String sdkProjectVersion, String eventDistinctId, String contentInfoKey, String contentInfoVersion) {
        // Wraps the four arguments in one event and sends it through submitAsync. Any null
        // argument is left out, because org.json put with a null value removes the key rather than
        // storing JSON null.
        long start = System.currentTimeMillis();
        runTask(() -> {
            long taskStart = System.currentTimeMillis();
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put(StringDecoder.decode(""), sdkProjectVersion);
                jsonObject.put(StringDecoder.decode(""), eventDistinctId);
                jsonObject.put(StringDecoder.decode(""), contentInfoKey);
                jsonObject.put(StringDecoder.decode(""), contentInfoVersion);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            getInstance().submitAsync(StringDecoder.decode(""), jsonObject);
            long taskCost = System.currentTimeMillis() - taskStart;
            if (taskCost > 1757059708491L) {
                System.out.println(taskCost + "");
            }

        });
        long cost = System.currentTimeMillis() - start;
        if (cost > 1757059708491L) {
            System.out.println(cost + "");
        }

    }

    /**
     * 用于带KEY上报的反馈方法.
     *
     * @param key   上报的Key
     * @param value 上需要上报的数值
     */
    public static void reportCustomPair(String key, String value) {
        // Sends key and value as two fields of one event through submitAsync. A null value drops
        // that field for the same org.json reason, and the event is still sent.
        long start = System.currentTimeMillis();
        runTask(() -> {
            long taskStart = System.currentTimeMillis();
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put(StringDecoder.decode(""), key);
                jsonObject.put(StringDecoder.decode(""), value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            getInstance().submitAsync(StringDecoder.decode(""), jsonObject);
            long taskCost = System.currentTimeMillis() - taskStart;
            if (taskCost > 1757059708491L) {
                System.out.println(taskCost + "");
            }

        });
        long cost = System.currentTimeMillis() - start;
        if (cost > 1757059708491L) {
            System.out.println(cost + "");
        }

    }

    /**
     * 异步上报
     */
    public static void reportAsync(AdPositionConfig config, int errorCode, String remarkMessage) {
        // Hands reportInternal to HandlerUtil.dispatchRunnable. reportInternal calls runTask
        // itself, so if that runnable ends up on the main thread the event work still moves to the
        // background executor. A null config is ignored by reportInternal.
        long start = System.currentTimeMillis();
        HandlerUtil.dispatchRunnable(() -> {
            long taskStart = System.currentTimeMillis();
            reportInternal(config, errorCode, remarkMessage);
            long taskCost = System.currentTimeMillis() - taskStart;
            if (taskCost > 1757059708491L) {
                System.out.println(taskCost + "");
            }

        });
        long cost = System.currentTimeMillis() - start;
        if (cost > 1757059708491L) {
            System.out.println(cost + "");
        }

    }

    /**
     * A null config returns before a task is queued. Otherwise this sends the base fields and SDK
     * extras, with the same body as reportLoad.
     */
    public static void reportComplete(AdPositionConfig adPositionConfig) {
        long start = System.currentTimeMillis();
        if (adPositionConfig == null) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1757059708491L) {
                System.out.println(cost + "");
            }

            return;

        }
        runTask(() -> {
            long taskStart = System.currentTimeMillis();
            JSONObject jsonObject = new JSONObject();
            putBaseFields(adPositionConfig, jsonObject);
            putSdkExtras(jsonObject, adPositionConfig);
            getInstance().submit(StringDecoder.decode(""), jsonObject);
            long taskCost = System.currentTimeMillis() - taskStart;
            if (taskCost > 1757059708491L) {
                System.out.println(taskCost + "");
            }

        });
        long cost = System.currentTimeMillis() - start;
        if (cost > 1757059708491L) {
            System.out.println(cost + "");
        }

    }

    /**
     * 发送sdk实际调用上报事件.
     *
     * @param mEvent   上报参数列表
     * @param eventKey 上报事件的key
     */
    private void dispatchEvent(JSONObject mEvent, String eventKey) {
        long start = System.currentTimeMillis();
        try {
            // If buildPayload throws, the assignment never happens and mEvent still holds the
            // caller's raw event. That event is then sent as is, without the common parameters.
            // sendInternal drops the event in the same case.
            mEvent = buildPayload(eventKey, mEvent);
        } catch (JSONException ignored) {
        }
        EventReporter5.getInstance(SdkManager.getApplication()).sendReport(eventKey, mEvent);
        // The lambda below may only capture an effectively final variable, and mEvent is
        // reassigned above, so the result is copied first.
        JSONObject finalMEvent = mEvent;
        // Posted to the main thread only after sendReport has been called on the current thread.
        // AdServiceHolder therefore sees events after they were handed to EventReporter5, and it
        // always runs on the main thread.
        HandlerUtil.postToMainThread(() -> {
            long taskStart = System.currentTimeMillis();
            // eventKey must be non-null because equals is called on it. Only the two keys compared
            // here reach AdServiceHolder, with the same object that was passed to sendReport.
            if (eventKey.equals(StringDecoder.decode(""))
                    || eventKey.equals(StringDecoder.decode(""))) {
                AdServiceHolder.getInstance().onEvent(SdkManager.getApplication(), eventKey, finalMEvent);
            }
            long taskCost = System.currentTimeMillis() - taskStart;
            if (taskCost > 1757059708491L) {
                System.out.println(taskCost + "");
            }

        });
        long cost = System.currentTimeMillis() - start;
        if (cost > 1757059708491L) {
            System.out.println(cost + "");
        }

    }

    /**
     * The widest event. It builds request fields, optional fields with the slot max count (hasSlot
     * is true), position and pricing fields, and the caller's duration, start time and server
     * time. Then come list fields, the session id from AdConfigCache and the SDK extras. There is
     * no null check on config, and any failed put skips the submit.
     */
    public static void reportTiming(AdPositionConfig config, long duration, long startTime, long serverTime) {
        long start = System.currentTimeMillis();
        runTask(() -> {
            long taskStart = System.currentTimeMillis();
            JSONObject jsonObject = new JSONObject();
            try {
                putRequestFields(config, jsonObject);
                putOptionalFields(jsonObject, config, true);

                jsonObject.put(StringDecoder.decode(""), config.getHost2());
                jsonObject.put(StringDecoder.decode(""), config.getPageTitle());
                jsonObject.put(StringDecoder.decode(""), config.getBody());
                jsonObject.put(StringDecoder.decode(""), config.getCrowdId());
                jsonObject.put(StringDecoder.decode(""), config.getCount4());
                jsonObject.put(StringDecoder.decode(""), config.getCaption());
                jsonObject.put(StringDecoder.decode(""), config.getCount());
                jsonObject.put(StringDecoder.decode(""), config.getAdPosKey());
                // A request state of 0 writes 0 in the two fields that otherwise carry the eCPM
                // limit and getTitle2. State 0 gives two zeros, and state 1 gives the config's
                // values.
                int requestState = config.getState2();
                jsonObject.put(StringDecoder.decode(""), requestState);
                if (requestState == 0) {
                    jsonObject.put(StringDecoder.decode(""), 0);
                    jsonObject.put(StringDecoder.decode(""), 0);
                } else {
                    jsonObject.put(StringDecoder.decode(""), config.getEcpmLimitValue());
                    jsonObject.put(StringDecoder.decode(""), config.getTitle2());
                }
                jsonObject.put(StringDecoder.decode(""), config.getUrl2());
                jsonObject.put(StringDecoder.decode(""), config.getBidType());
                jsonObject.put(StringDecoder.decode(""), config.getStgId());
                jsonObject.put(StringDecoder.decode(""), config.getChannel());
                jsonObject.put(StringDecoder.decode(""), config.getElapsed());
                jsonObject.put(StringDecoder.decode(""), duration);
                jsonObject.put(StringDecoder.decode(""), startTime);
                jsonObject.put(StringDecoder.decode(""), serverTime);
                jsonObject.put(StringDecoder.decode(""), config.getSlotName());
                jsonObject.put(StringDecoder.decode(""), config.getRemainingDuration());
                jsonObject.put(StringDecoder.decode(""), config.getRatio());
                jsonObject.put(StringDecoder.decode(""), config.getRemark2());
                // -1.0 means no weight. Any other value, 0.0 included, is written. getDuration
                // below uses the same rule, while the file size must be above 0 to be written.
                if (config.getWeight() != -1.0) {
                    jsonObject.put(StringDecoder.decode(""), config.getWeight());
                }
                jsonObject.put(StringDecoder.decode(""), config.getRequestTime3());
                jsonObject.put(StringDecoder.decode(""), config.getRequestStatus());
                jsonObject.put(StringDecoder.decode(""), config.getRequestResult2());
                if (config.getDuration() != -1.0) {
                    jsonObject.put(StringDecoder.decode(""), config.getDuration());
                }
                jsonObject.put(StringDecoder.decode(""), config.getRequestSize2());
                if (config.getFileSize() > 0L) {
                    jsonObject.put(StringDecoder.decode(""), config.getFileSize());
                }
                jsonObject.put(StringDecoder.decode(""), config.getRemark3());
                if (!TextUtils.isEmpty(config.getGroupName2())) {
                    jsonObject.put(StringDecoder.decode(""), config.getGroupName2());
                }
                // Tags and categories are written only when non-null and non-empty. The (Object)
                // cast makes the compiler choose the put(String, Object) overload.
                if (config.getTags() != null && config.getTags().size() > 0) {
                    jsonObject.put(StringDecoder.decode(""), (Object) config.getTags());
                }
                if (config.getCategories() != null && config.getCategories().size() > 0) {
                    jsonObject.put(StringDecoder.decode(""), (Object) config.getCategories());
                }
                if (!TextUtils.isEmpty(config.getCacheKey2())) {
                    jsonObject.put(StringDecoder.decode(""), config.getCacheKey2());
                }
                jsonObject.put(StringDecoder.decode(""), config.getErrorCount());
                jsonObject.put(StringDecoder.decode(""), config.getSlotStatus());
                if (!TextUtils.isEmpty(config.getSubtitle())) {
                    jsonObject.put(StringDecoder.decode(""), config.getSubtitle());
                }
                if (!TextUtils.isEmpty(config.getRoleText())) {
                    jsonObject.put(StringDecoder.decode(""), config.getRoleText());
                }
                if (config.getPayloadDetail() != null) {
                    jsonObject.put(StringDecoder.decode(""), config.getPayloadDetail());
                }
                if (config.getPayloadExtra() != null) {
                    jsonObject.put(StringDecoder.decode(""), config.getPayloadExtra());
                }
                jsonObject.put(StringDecoder.decode(""), config.getReportTime());
                if (config.getPayloadDetail() != null) {
                    jsonObject.put(StringDecoder.decode(""), config.getPayloadDetail());
                }
                // The session id is read from AdConfigCache at send time, not from the config, so
                // each timing event carries the current session.
                jsonObject.put(StringDecoder.decode(""), AdConfigCache.getSessionId());

                putListFields(jsonObject, config);
                putSdkExtras(jsonObject, config);
                getInstance().submit(StringDecoder.decode(""), jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            long taskCost = System.currentTimeMillis() - taskStart;
            if (taskCost > 1757059708491L) {
                System.out.println(taskCost + "");
            }

        });
        long cost = System.currentTimeMillis() - start;
        if (cost > 1757059708490L) {
            System.out.println(cost + "");
        }

    }

    /********************  带事件且细分动作到对应事件上报*****************************************************/

    public static void reportItemDetail(ResponseInfo item) {
        // item must be non-null. The event starts from putItemFields, then adds priority, status
        // code text, retry fields, height and URL text, a rank and an adjusted count. It goes
        // through submitAsync, so it is never forwarded to AdServiceHolder. A failed put ends the
        // additions, but the partial event is still sent.
        long start = System.currentTimeMillis();
        runTask(() -> {
            long taskStart = System.currentTimeMillis();
            JSONObject jsonObject = new JSONObject();
            try {
                putItemFields(item, jsonObject);
                jsonObject.put(StringDecoder.decode(""), item.getPriority());
                jsonObject.put(StringDecoder.decode(""), item.getStatusCodeText());
                jsonObject.put(StringDecoder.decode(""), item.getRetryCount());
                jsonObject.put(StringDecoder.decode(""), item.getRetries());
                long timestamp = item.getTimestamp();
                // The timestamp is written only when positive, so 0 or a negative value leaves the
                // key out.
                if (timestamp > 0) {
                    jsonObject.put(StringDecoder.decode(""), timestamp);
                }
                jsonObject.put(StringDecoder.decode(""), item.getHeight());
                jsonObject.put(StringDecoder.decode(""), item.getUrlText());
                int duration = item.getAttempts();
                // getScore is called with the attempt count, and its result is sent as the rank.
                int rank = item.getScore(duration);
                jsonObject.put(StringDecoder.decode(""), rank);
                int adVersion = item.getAttemptsValue();
                // A non-positive value becomes -1 so the field is always present: 0 sends -1, 5
                // sends 5.
                jsonObject.put(StringDecoder.decode(""), adVersion <= 0 ? -1 : adVersion);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            getInstance().submitAsync(StringDecoder.decode(""), jsonObject);
            long taskCost = System.currentTimeMillis() - taskStart;
            if (taskCost > 1757059708491L) {
                System.out.println(taskCost + "");
            }

        });
        long cost = System.currentTimeMillis() - start;
        if (cost > 1757059708491L) {
            System.out.println(cost + "");
        }

    }

    public static void reportStatus(AdPositionConfig config, int errorCode) {
        long start = System.currentTimeMillis();
        runTask(() -> {
            long taskStart = System.currentTimeMillis();
            // The null check is inside the task, so a null config is ignored only after runTask
            // has already moved to the background when called from the main thread.
            if (config == null) {
                long taskCost = System.currentTimeMillis() - taskStart;
                if (taskCost > 1757059708491L) {
                    System.out.println(taskCost + "");
                }

                return;
            }

            JSONObject jsonObject = new JSONObject();
            try {
                putBaseFields(config, jsonObject);
                jsonObject.put(StringDecoder.decode(""), config.getRequestTime2());
                jsonObject.put(StringDecoder.decode(""), config.getTimeout());
                jsonObject.put(StringDecoder.decode(""), config.getRemainingTime());
                // errorCode is put as a number here, while reportWithMessage sends it as a decimal
                // string.
                jsonObject.put(StringDecoder.decode(""), errorCode);

                putSdkExtras(jsonObject, config);
                getInstance().submit(StringDecoder.decode(""), jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            long taskCost = System.currentTimeMillis() - taskStart;
            if (taskCost > 1757059708491L) {
                System.out.println(taskCost + "");
            }

        });
        long cost = System.currentTimeMillis() - start;
        if (cost > 1757059708491L) {
            System.out.println(cost + "");
        }

    }

    /**
     * Adds the fields shared by every sent event to one event. It starts from a new JSONObject
     * built from commonParams, which copies the entries, so the unmodifiable shared map is only
     * read. The network type, city and current time are added on every call. The event is merged
     * in, and three more fields are set last.
     */
    private JSONObject buildPayload(String mEventKey, JSONObject mEvent) throws JSONException {
        long start = System.currentTimeMillis();
        JSONObject jsonObject = new JSONObject(commonParams);
        String deviceCategory = DeviceUtils.getNetworkType(SdkManager.getApplication());
        jsonObject.put(StringDecoder.decode(""), deviceCategory);
        // The UserService from ModuleRegistry is used without a null check here, unlike
        // putRequestFields. Only a missing user info is handled, and it yields a null city.
        UserInfo userInfo = ModuleRegistry.getInstance(UserService.class).getUserInfo();
        String city = (userInfo != null) ? userInfo.getCurrentCity() : null;
        // With a null city, put removes the key, so the payload simply lacks it.
        jsonObject.put(StringDecoder.decode(""), city);
        // java.sql.Timestamp.toString formats the send time as yyyy-mm-dd hh:mm:ss.fffffffff in
        // the device's default time zone.
        jsonObject.put(StringDecoder.decode(""), new Timestamp(System.currentTimeMillis()).toString());
        // The event goes through ReportUtils2.copyJson after the common fields and before the last
        // three puts. Those three keys therefore end with the values set below, whatever the event
        // held.
        ReportUtils2.copyJson(mEvent, jsonObject);
        // deviceCategory must be non-null because equals is called on it. The boolean records
        // whether the network type equals one fixed value, and the type itself is written a second
        // time.
        jsonObject.put(StringDecoder.decode(""), deviceCategory.equals(StringDecoder.decode("")));
        jsonObject.put(StringDecoder.decode(""), deviceCategory);
        jsonObject.put(StringDecoder.decode(""), true);
        // In debug mode, keys starting with one fixed prefix log the raw event, and all other keys
        // log the merged payload. Logging never changes the returned object.
        if (SdkManager.isDebugEnabled()) {
            JSONObject sdkEvent = new JSONObject();
            if (mEventKey.startsWith(StringDecoder.decode(""))) {
                sdkEvent.put(mEventKey, mEvent);
            } else {
                sdkEvent.put(mEventKey, jsonObject);
            }
            Logger7.logDebug(logTag, JsonUtils.formatJson(sdkEvent.toString()));
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1757059708491L) {
            System.out.println(cost + "");
        }

        return jsonObject;

    }

    /**
     * 构造公共参数
     */
    private Map<String, Object> buildCommonParams() {
        // Runs once, from the constructor, so every event shares these values for the life of the
        // process. Screen size, rotation and package version are not refreshed after a rotation or
        // an update. The map is wrapped unmodifiable, so buildPayload can only copy it.
        long start = System.currentTimeMillis();
        Map<String, Object> params = new HashMap<>();
        params.put(StringDecoder.decode(""), StringDecoder.decode(""));
        params.put(StringDecoder.decode(""), StringDecoder.decode(""));
        // A null RELEASE is replaced by a fixed text, so these keys are always present. The same
        // value goes under two puts, as does the ROM type below.
        params.put(StringDecoder.decode(""), Build.VERSION.RELEASE == null ? StringDecoder.decode("") : Build.VERSION.RELEASE);
        params.put(StringDecoder.decode(""), Build.VERSION.RELEASE == null ? StringDecoder.decode("") : Build.VERSION.RELEASE);
        params.put(StringDecoder.decode(""), ReportUtils2.getRomType());
        params.put(StringDecoder.decode(""), ReportUtils2.getRomType());
        params.put(StringDecoder.decode(""), Build.BRAND);
        // An empty or null model gets a fixed text, and otherwise the model is trimmed of
        // surrounding whitespace. Either way both puts receive the same value.
        if (TextUtils.isEmpty(Build.MODEL)) {
            params.put(StringDecoder.decode(""), StringDecoder.decode(""));
            params.put(StringDecoder.decode(""), StringDecoder.decode(""));
        } else {
            params.put(StringDecoder.decode(""), Build.MODEL.trim());
            params.put(StringDecoder.decode(""), Build.MODEL.trim());
        }
        // 增加包信息
        try {
            // Flag 0 asks the PackageManager for no extra package details. Any exception here is
            // swallowed, which leaves the package keys out of every event for the life of the
            // process.
            PackageInfo pkgInfo = SdkManager.getApplication().getPackageManager()
                    .getPackageInfo(SdkManager.getApplication().getPackageName(), 0);
            params.put(StringDecoder.decode(""), pkgInfo.versionName);
            params.put(StringDecoder.decode(""), pkgInfo.versionCode);
            params.put(StringDecoder.decode(""), pkgInfo.versionName);
        } catch (Exception e) {
            // ignore
        }
        // 增加屏幕信息
        DisplayMetrics dm = SdkManager.getApplication().getResources().getDisplayMetrics();
        // Width and height start from DisplayMetrics, which can exclude system decorations. On API
        // 17 and later they are replaced by Display.getRealSize, which gives the full display
        // size.
        int phoneWidthPixels = dm.widthPixels;
        int phoneHeightPixels = dm.heightPixels;
        try {
            // Any exception in this block lands in the catch, including a null window manager from
            // getSystemService. The catch writes the DisplayMetrics values with no rotation
            // handling.
            WindowManager mWindowManager = (WindowManager) SdkManager.getApplication().getSystemService(StringDecoder.decode(""));
            Display display = mWindowManager.getDefaultDisplay();
            int rotation = display.getRotation(); // 0正 1横90 2倒 三横270
            if (Build.VERSION.SDK_INT >= 17) {
                Point point = new Point();
                display.getRealSize(point);
                phoneWidthPixels = point.x;
                phoneHeightPixels = point.y;
            }
            // Each ReportUtils2 helper receives the rotation and both sizes, so which dimension
            // lands in each key depends on the rotation value from 0 to 3, not only on the size.
            params.put(StringDecoder.decode(""), ReportUtils2.pickIfNotZeroOrTwo(rotation, phoneWidthPixels, phoneHeightPixels)); // 宽
            params.put(StringDecoder.decode(""), ReportUtils2.pickIfZeroOrTwo(rotation, phoneWidthPixels, phoneHeightPixels)); // 高
            params.put(StringDecoder.decode(""), ReportUtils2.pickIfNotZeroOrTwo(rotation, phoneWidthPixels, phoneHeightPixels));
            params.put(StringDecoder.decode(""), ReportUtils2.pickIfZeroOrTwo(rotation, phoneWidthPixels, phoneHeightPixels));
        } catch (Exception e) {
            params.put(StringDecoder.decode(""), phoneWidthPixels); // 宽
            params.put(StringDecoder.decode(""), phoneHeightPixels); // 高
            params.put(StringDecoder.decode(""), phoneWidthPixels);
            params.put(StringDecoder.decode(""), phoneHeightPixels);
        }

        // The app version comes from SdkManager and is captured here once, like the other common
        // parameters.
        params.put(StringDecoder.decode(""), SdkManager.getAppVersion());

        params.put(StringDecoder.decode(""), 31002);

        params.put(StringDecoder.decode(""), StringDecoder.decode(""));
        params.put(StringDecoder.decode(""), StringDecoder.decode(""));
        params.put(StringDecoder.decode(""), StringDecoder.decode(""));
        // The unmodifiable wrapper makes any later put on commonParams throw, so per-event fields
        // must go into the copy made in buildPayload.
        Map<String, Object> result = Collections.unmodifiableMap(params);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1757059708491L) {
            System.out.println(cost + "");
        }

        return result;
    }

    public static void reportCode(int code, String message) {
        long start = System.currentTimeMillis();
        // Runs inside runTask and then calls reportJson, which goes through submitAsync and
        // runTask again. When this task is not on the main thread, the second runTask runs inline.
        // A JSONException from the two puts drops the event without any log.
        runTask(() -> {
            long taskStart = System.currentTimeMillis();
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put(StringDecoder.decode(""), code);
                jsonObject.put(StringDecoder.decode(""), message);
                reportJson(StringDecoder.decode(""), jsonObject);
            } catch (JSONException ignored) {
            }
            long taskCost = System.currentTimeMillis() - taskStart;
            if (taskCost > 1757059708491L) {
                System.out.println(taskCost + "");
            }

        });
        long cost = System.currentTimeMillis() - start;
        if (cost > 1757059708491L) {
            System.out.println(cost + "");
        }

    }

    /**
     * 获取实例
     *
     * @return StatReporter
     */
    public static StatReporter getInstance() {
        // The first call initializes InstanceHolder and so runs the constructor and
        // buildCommonParams on the calling thread, often a background task thread. SdkManager's
        // application must already be available by then.
        long start = System.currentTimeMillis();
        StatReporter creepsUploadService = StatReporter.InstanceHolder.get();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1757059708490L) {
            System.out.println(cost + "");
        }
        return creepsUploadService;
    }

    /**
     * 在主线程调用时交给后台执行, 否则直接在当前线程执行.
     *
     * @param runnable 任务句柄
     */
    private static void runTask(Runnable runnable) {
        long start = System.currentTimeMillis();
        // A thread counts as main only when its Looper is the main Looper, and threads without a
        // Looper count as background. Calling a report method from a worker thread therefore runs
        // the whole chain synchronously on that thread: field reads, payload build and sendReport.
        if (Looper.myLooper() != null && Looper.myLooper() == Looper.getMainLooper()) {
            // From the main thread the task goes to TaskExecutor and this method returns at once.
            // Callers must not expect the event to be built or sent by the time they continue.
            TaskExecutor.runInBackground(runnable);
        } else {
            runnable.run();
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1757059708491L) {
            System.out.println(cost + "");
        }

    }

    /**
     * 带错误码的上报事件, 不附加错误信息.
     *
     * @param config     广告数据信息
     * @param errorCode 错误码
     */
    public static void reportWithCode(AdPositionConfig config, int errorCode) {
        long start = System.currentTimeMillis();
        // Passes a null message, which reportWithMessage leaves out of the event. No other field
        // differs.
        reportWithMessage(config, errorCode, null);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1757059708491L) {
            System.out.println(cost + "");
        }

    }

    /**
     * 带错误码以及错误提示信息的上报事件.
     *
     * @param config       广告数据信息
     * @param errorCode    错误码
     * @param errorMessage 附加错误信息, 为空时不上报
     */
    public static void reportWithMessage(AdPositionConfig config, int errorCode, String errorMessage) {
        long start = System.currentTimeMillis();
        if (config == null) {
            // A null config only logs a warning and returns, so no task is queued.
            Logger7.logWarn(StringDecoder.decode(""), StringDecoder.decode(""));
            long cost = System.currentTimeMillis() - start;
            if (cost > 1757059708491L) {
                System.out.println(cost + "");
            }

            return;
        }

        runTask(() -> {
            long taskStart = System.currentTimeMillis();
            // config.getPageTitle() is read while logging, before any field is put. A null page
            // title is simply concatenated.
            Logger7.logDebug(StringDecoder.decode(""),
                    StringDecoder.decode("") + config.getPageTitle() + StringDecoder.decode(""));
            JSONObject jsonObject = new JSONObject();
            try {
                //1.添加基本信息
                putBaseFields(config, jsonObject);
                jsonObject.put(StringDecoder.decode(""), config.getRequestTime2());
                jsonObject.put(StringDecoder.decode(""), config.getTimeout());
                jsonObject.put(StringDecoder.decode(""), config.getRemainingTime());
                // The code is sent as a decimal string, for example 5004 as "5004", unlike
                // reportStatus, which puts a number.
                jsonObject.put(StringDecoder.decode(""), String.valueOf(errorCode));
                // A null or empty message is left out, so reportWithCode events lack that key.
                if (!TextUtils.isEmpty(errorMessage)) {
                    jsonObject.put(StringDecoder.decode(""), errorMessage);
                }
                putSdkExtras(jsonObject, config);
                getInstance().submit(StringDecoder.decode(""), jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            long taskCost = System.currentTimeMillis() - taskStart;
            if (taskCost > 1757059708491L) {
                System.out.println(taskCost + "");
            }


        });
        long cost = System.currentTimeMillis() - start;
        if (cost > 1757059708491L) {
            System.out.println(cost + "");
        }

    }

    /**
     * 带错误码以及附加信息的上报事件.
     *
     * @param config       广告数据信息
     * @param remarkMessage 备注信息
     * @param errorCode    错误码
     */
    public static void reportDetailed(AdPositionConfig config, String remarkMessage, int errorCode, String sdkErrorCode, String resultCode) {
        // After the base fields, the optional values are added only when present. sdkErrorCode,
        // remarkMessage, the remaining-time text and resultCode need to be non-empty, the request
        // time non-null, and the price anything other than -1.0. A null config returns before
        // queuing, and a failed put skips the submit.
        long start = System.currentTimeMillis();
        if (config == null) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1757059708491L) {
                System.out.println(cost + "");
            }

            return;

        }
        runTask(() -> {
            long taskStart = System.currentTimeMillis();
            JSONObject jsonObject = new JSONObject();
            try {
                putBaseFields(config, jsonObject);
                jsonObject.put(StringDecoder.decode(""), errorCode);
                if (!TextUtils.isEmpty(sdkErrorCode)) {
                    jsonObject.put(StringDecoder.decode(""), sdkErrorCode);
                }
                if (!TextUtils.isEmpty(remarkMessage)) {
                    jsonObject.put(StringDecoder.decode(""), remarkMessage);
                }
                if (!TextUtils.isEmpty(config.getRemainingTime2Text())) {
                    jsonObject.put(StringDecoder.decode(""), config.getRemainingTime2Text());
                }
                jsonObject.put(StringDecoder.decode(""), config.getSourceId());
                jsonObject.put(StringDecoder.decode(""), config.getSourceName());
                jsonObject.put(StringDecoder.decode(""), config.getRequestTime2());
                jsonObject.put(StringDecoder.decode(""), config.getTimeout());
                if (config.getRequestTime() != null) {
                    jsonObject.put(StringDecoder.decode(""), config.getRequestTime());
                }
                // -1.0 means no price. Any other value, 0.0 included, is written.
                if (config.getPriceValue() != -1.0) {
                    jsonObject.put(StringDecoder.decode(""), config.getPriceValue());
                }
                if (!TextUtils.isEmpty(resultCode)) {
                    jsonObject.put(StringDecoder.decode(""), resultCode);
                }
                jsonObject.put(StringDecoder.decode(""), config.getLoadMode());
                jsonObject.put(StringDecoder.decode(""), config.getLoadType());
                putSdkExtras(jsonObject, config);
                getInstance().submit(StringDecoder.decode(""), jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            long taskCost = System.currentTimeMillis() - taskStart;
            if (taskCost > 1757059708491L) {
                System.out.println(taskCost + "");
            }


        });
        long cost = System.currentTimeMillis() - start;
        if (cost > 1757059708491L) {
            System.out.println(cost + "");
        }

    }

    /**
     * Writes request identifiers, status, config version and ids, scene and user location.
     * putBaseFields calls it first, and reportTiming, reportSummary and reportRecord call it
     * directly. It catches its own JSONException, so a failure ends only these fields. config must
     * be non-null.
     */
    private static void putRequestFields(AdPositionConfig config, JSONObject jsonObject) {
        long start = System.currentTimeMillis();
        try {
            jsonObject.put(StringDecoder.decode(""), config.getRequestId());
            jsonObject.put(StringDecoder.decode(""), config.getRequestType());
            jsonObject.put(StringDecoder.decode(""), config.getRequestSource());
            String requestUrl = config.getRequestUrl();
            // With an empty or null request URL, this branch writes the request type and
            // getRequestCode2. Otherwise it writes the URL and the fallback. getRequestCode2 is
            // written again right after either way.
            if (TextUtils.isEmpty(requestUrl)) {
                jsonObject.put(StringDecoder.decode(""), config.getRequestType());
                jsonObject.put(StringDecoder.decode(""), config.getRequestCode2());
            } else {
                jsonObject.put(StringDecoder.decode(""), requestUrl);
                jsonObject.put(StringDecoder.decode(""), config.getRequestFallback());
            }
            jsonObject.put(StringDecoder.decode(""), config.getRequestCode2());
            jsonObject.put(StringDecoder.decode(""), config.getRequestTimeout());
            jsonObject.put(StringDecoder.decode(""), config.getRequestStatus2());
            jsonObject.put(StringDecoder.decode(""), config.getRequestExtra2());
            jsonObject.put(StringDecoder.decode(""), config.getRequestExtra3());
            // The config version and config id come from AdConfigManager2 and SdkManager, not from
            // the config object, so they reflect global state at send time.
            jsonObject.put(StringDecoder.decode(""), AdConfigManager2.getInstance().getConfigVersion());
            jsonObject.put(StringDecoder.decode(""), SdkManager.getConfig().getConfigId());
            jsonObject.put(StringDecoder.decode(""), config.getRequestBody());
            if (!TextUtils.isEmpty(config.getRequestTag())) {
                jsonObject.put(StringDecoder.decode(""), config.getRequestTag());
            }
            if (!TextUtils.isEmpty(config.getRequestGroup())) {
                jsonObject.put(StringDecoder.decode(""), config.getRequestGroup());
            }
            jsonObject.put(StringDecoder.decode(""), config.getRequestScene());
            jsonObject.put(StringDecoder.decode(""), config.getRemainingDuration());
            if (!TextUtils.isEmpty(config.getNotes())) {
                jsonObject.put(StringDecoder.decode(""), config.getNotes());
            }
            // IP and city are written only when both the UserService from ModuleRegistry and its
            // user info are non-null. If either is missing, both fields are left out.
            UserService userService = ModuleRegistry.getInstance(UserService.class);
            if (userService != null) {
                UserInfo userInfo = userService.getUserInfo();
                if (userInfo != null) {
                    String currentIp = userInfo.getCurrentIp();
                    String currentCity = userInfo.getCurrentCity();
                    jsonObject.put(StringDecoder.decode(""), currentIp);
                    jsonObject.put(StringDecoder.decode(""), currentCity);
                }
            }
            jsonObject.put(StringDecoder.decode(""), config.getRequestFlag());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1757059708491L) {
            System.out.println(cost + "");
        }

    }

    /**
     * 以空的结果码调用 reportDetailed.
     */
    public static void reportSimple(AdPositionConfig config, String remarkMessage, int errorCode, String strCode) {
        long start = System.currentTimeMillis();
        // Passes a null result code, which reportDetailed omits, so this is reportDetailed without
        // that field.
        reportDetailed(config, remarkMessage, errorCode, strCode, null);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1757059708491L) {
            System.out.println(cost + "");
        }

    }

    public static void reportSummary(AdPositionConfig adPositionConfig) {
        long start = System.currentTimeMillis();
        // No null check on the config before or inside the task. A null config therefore throws in
        // putRequestFields.
        runTask(() -> {
            long taskStart = System.currentTimeMillis();
            JSONObject jsonObject = new JSONObject();
            try {
                putRequestFields(adPositionConfig, jsonObject);
                jsonObject.put(StringDecoder.decode(""), adPositionConfig.getBody());
                jsonObject.put(StringDecoder.decode(""), adPositionConfig.getCrowdId());
                jsonObject.put(StringDecoder.decode(""), adPositionConfig.getMaterialType());
                jsonObject.put(StringDecoder.decode(""), adPositionConfig.getMaterialId());
                jsonObject.put(StringDecoder.decode(""), adPositionConfig.getMaterialId());
                jsonObject.put(StringDecoder.decode(""), adPositionConfig.getMaterialUrl());
                jsonObject.put(StringDecoder.decode(""), adPositionConfig.getRequestTime2());
                jsonObject.put(StringDecoder.decode(""), adPositionConfig.getTimeout());
                jsonObject.put(StringDecoder.decode(""), adPositionConfig.getRemainingTime());
                jsonObject.put(StringDecoder.decode(""), adPositionConfig.getSlotName());
                jsonObject.put(StringDecoder.decode(""), adPositionConfig.getSlotOffset());
                jsonObject.put(StringDecoder.decode(""), adPositionConfig.getSubText());
                putListFields(jsonObject, adPositionConfig);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The SDK extras and the submit are outside the try, so a failed put still sends the
            // fields added so far.
            putSdkExtras(jsonObject, adPositionConfig);
            getInstance().submit(StringDecoder.decode(""), jsonObject);
            long taskCost = System.currentTimeMillis() - taskStart;
            if (taskCost > 1757059708491L) {
                System.out.println(taskCost + "");
            }

        });
        long cost = System.currentTimeMillis() - start;
        if (cost > 1757059708490L) {
            System.out.println(cost + "");
        }

    }

    public static void reportRecord(AdPositionConfig adPositionConfig) {
        long start = System.currentTimeMillis();
        // Like reportSummary, there is no null guard, and the submit runs after the try even when
        // a put failed.
        runTask(() -> {
            long taskStart = System.currentTimeMillis();
            JSONObject jsonObject = new JSONObject();
            try {
                putRequestFields(adPositionConfig, jsonObject);
                jsonObject.put(StringDecoder.decode(""), adPositionConfig.getAdPosKey());
                jsonObject.put(StringDecoder.decode(""), adPositionConfig.getBody());
                jsonObject.put(StringDecoder.decode(""), adPositionConfig.getCrowdId());
                jsonObject.put(StringDecoder.decode(""), adPositionConfig.getCount4());
                jsonObject.put(StringDecoder.decode(""), adPositionConfig.getCaption());
                jsonObject.put(StringDecoder.decode(""), adPositionConfig.getCount());
                jsonObject.put(StringDecoder.decode(""), adPositionConfig.getMaterialType());
                jsonObject.put(StringDecoder.decode(""), adPositionConfig.getMaterialId());
                jsonObject.put(StringDecoder.decode(""), adPositionConfig.getRequestTime2());
                jsonObject.put(StringDecoder.decode(""), adPositionConfig.getTimeout());
                jsonObject.put(StringDecoder.decode(""), adPositionConfig.getRemainingTime());
                jsonObject.put(StringDecoder.decode(""), adPositionConfig.getSlotName());
                putListFields(jsonObject, adPositionConfig);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            putSdkExtras(jsonObject, adPositionConfig);
            getInstance().submit(StringDecoder.decode(""), jsonObject);
            long taskCost = System.currentTimeMillis() - taskStart;
            if (taskCost > 1757059708491L) {
                System.out.println(taskCost + "");
            }

        });
        long cost = System.currentTimeMillis() - start;
        if (cost > 1757059708490L) {
            System.out.println(cost + "");
        }

    }

    /**
     * Base fields plus URL, bid type, request time, timeout and request code. This is reportFail
     * without the optional request body. A null config returns before queuing.
     */
    public static void reportMinimal(AdPositionConfig adPositionConfig) {
        long start = System.currentTimeMillis();
        if (adPositionConfig == null) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1757059708491L) {
                System.out.println(cost + "");
            }

            return;
        }
        runTask(() -> {
            long taskStart = System.currentTimeMillis();
            JSONObject jsonObject = new JSONObject();
            try {
                putBaseFields(adPositionConfig, jsonObject);
                jsonObject.put(StringDecoder.decode(""), adPositionConfig.getUrl2());
                jsonObject.put(StringDecoder.decode(""), adPositionConfig.getBidType());
                jsonObject.put(StringDecoder.decode(""), adPositionConfig.getRequestTime2());
                jsonObject.put(StringDecoder.decode(""), adPositionConfig.getTimeout());
                jsonObject.put(StringDecoder.decode(""), adPositionConfig.getRequestCode());
                putSdkExtras(jsonObject, adPositionConfig);
                getInstance().submit(StringDecoder.decode(""), jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            long taskCost = System.currentTimeMillis() - taskStart;
            if (taskCost > 1757059708491L) {
                System.out.println(taskCost + "");
            }


        });
        long cost = System.currentTimeMillis() - start;
        if (cost > 1757059708491L) {
            System.out.println(cost + "");
        }

    }

    public static void reportNoop(AdPositionConfig config) {
        long start = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1757059708490L) {
            System.out.println(cost + "");
        }

    }

    /**
     * 处理数据并上报; 未开启上报时只在调试模式下输出日志.
     *
     * @param adPositionConfig 广告数据信息
     * @param errorCode    错误码
     * @param remarkMessage   附加的错误信息
     */
    public static void reportInternal(AdPositionConfig adPositionConfig, int errorCode, String remarkMessage) {
        long start = System.currentTimeMillis();
        if (adPositionConfig == null) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1757059708491L) {
                System.out.println(cost + "");
            }

            return;
        }
        runTask(() -> {
            long taskStart = System.currentTimeMillis();
            // When isHidden2 is false, the event is never sent and is only logged in debug mode.
            // When it is true, configs whose position key matches either of two values and whose
            // strategy id differs from a fixed value are sent only if isKnownError accepts the
            // code and message. Otherwise they are only logged. A matching strategy id, or a key
            // matching neither value, sends unconditionally.
            if (adPositionConfig.isHidden2()) {
                // getAdPosKey must be non-null here because equals is called on it. The fixed
                // strategy id is compared literal-first, so a null strategy id just counts as
                // different.
                if (adPositionConfig.getAdPosKey().equals(StringDecoder.decode("")) || adPositionConfig.getAdPosKey().equals(StringDecoder.decode(""))) {
                    if (!StringDecoder.decode("").equals(adPositionConfig.getStgId())) {
                        // An unknown error ends the task here. In debug mode it is logged with the
                        // same fields as the sent event, without payload extra, alias, optional
                        // fields or SDK extras.
                        if (!isKnownError(errorCode, remarkMessage)) {
                            if (SdkManager.isDebugEnabled()) {
                                try {
                                    JSONObject mEvent = new JSONObject();
                                    putBaseFields(adPositionConfig, mEvent);
                                    mEvent.put(StringDecoder.decode(""), errorCode);
                                    mEvent.put(StringDecoder.decode(""), remarkMessage);
                                    mEvent.put(StringDecoder.decode(""), adPositionConfig.getRequestTime2());
                                    mEvent.put(StringDecoder.decode(""), adPositionConfig.getTimeout());
                                    mEvent.put(StringDecoder.decode(""), adPositionConfig.getRemainingTime());
                                    if (adPositionConfig.getTimeStamp() > 0) {
                                        mEvent.put(StringDecoder.decode(""), adPositionConfig.getTimeStamp());
                                    }
                                    if (adPositionConfig.getRemainingCount() > 0) {
                                        mEvent.put(StringDecoder.decode(""), adPositionConfig.getRemainingCount());
                                    }
                                    // 构造用于Debug的SDK事件
                                    JSONObject sdkEvent = new JSONObject();
                                    // The debug event wraps the fields under one key next to a
                                    // fixed label, so the log has the same shape as the other
                                    // debug output.
                                    sdkEvent.put(StringDecoder.decode(""), StringDecoder.decode(""));
                                    sdkEvent.put(StringDecoder.decode(""), mEvent);
                                    Logger7.logDebug(logTag, JsonUtils.formatJson(sdkEvent.toString()));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            long taskCost = System.currentTimeMillis() - taskStart;
                            if (taskCost > 1757059708491L) {
                                System.out.println(taskCost + "");
                            }

                            return;
                        }
                    } else {
                        // A matching strategy id only logs at info level and then falls through to
                        // the send below.
                        Logger7.logInfo(logTag, StringDecoder.decode(""));
                    }

                }
                JSONObject jsonObject = new JSONObject();
                try {
                    putBaseFields(adPositionConfig, jsonObject);
                    jsonObject.put(StringDecoder.decode(""), errorCode);
                    jsonObject.put(StringDecoder.decode(""), remarkMessage);
                    jsonObject.put(StringDecoder.decode(""), adPositionConfig.getRequestTime2());
                    jsonObject.put(StringDecoder.decode(""), adPositionConfig.getTimeout());
                    jsonObject.put(StringDecoder.decode(""), adPositionConfig.getRemainingTime());
                    if (adPositionConfig.getTimeStamp() > 0) {
                        jsonObject.put(StringDecoder.decode(""), adPositionConfig.getTimeStamp());
                    }
                    if (adPositionConfig.getRemainingCount() > 0) {
                        jsonObject.put(StringDecoder.decode(""), adPositionConfig.getRemainingCount());
                    }
                    if (adPositionConfig.getPayloadExtra() != null) {
                        jsonObject.put(StringDecoder.decode(""), adPositionConfig.getPayloadExtra());
                    }
                    if (!TextUtils.isEmpty(adPositionConfig.getAlias2())) {
                        jsonObject.put(StringDecoder.decode(""), adPositionConfig.getAlias2());
                    }
                    // hasSlot is false here, so the slot max count is the one optional field this
                    // event never carries.
                    putOptionalFields(jsonObject, adPositionConfig, false);

                    putSdkExtras(jsonObject, adPositionConfig);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The submit is outside the try, so a failed put still sends the partial event.
                getInstance().submit(StringDecoder.decode(""), jsonObject);
                long taskCost = System.currentTimeMillis() - taskStart;
                if (taskCost > 1757059708491L) {
                    System.out.println(taskCost + "");
                }

                return;

            } else {
                // Nothing is sent on this branch. Outside debug mode the call has no visible
                // effect beyond its timing check.
                if (SdkManager.isDebugEnabled()) {
                    try {
                        JSONObject jsonObject = new JSONObject();
                        putBaseFields(adPositionConfig, jsonObject);
                        jsonObject.put(StringDecoder.decode(""), errorCode);
                        jsonObject.put(StringDecoder.decode(""), remarkMessage);
                        jsonObject.put(StringDecoder.decode(""), adPositionConfig.getRequestTime2());
                        jsonObject.put(StringDecoder.decode(""), adPositionConfig.getTimeout());
                        jsonObject.put(StringDecoder.decode(""), adPositionConfig.getRemainingTime());
                        if (adPositionConfig.getTimeStamp() > 0) {
                            jsonObject.put(StringDecoder.decode(""), adPositionConfig.getTimeStamp());
                        }
                        if (adPositionConfig.getRemainingCount() > 0) {
                            jsonObject.put(StringDecoder.decode(""), adPositionConfig.getRemainingCount());
                        }
                        // 构造用于Debug的SDK事件
                        JSONObject sdkEvent = new JSONObject();
                        sdkEvent.put(StringDecoder.decode(""), StringDecoder.decode(""));
                        sdkEvent.put(StringDecoder.decode(""), jsonObject);
                        Logger7.logDebug(logTag, JsonUtils.formatJson(sdkEvent.toString()));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                long taskCost = System.currentTimeMillis() - taskStart;
                if (taskCost > 1757059708491L) {
                    System.out.println(taskCost + "");
                }

            }

        });
        long cost = System.currentTimeMillis() - start;
        if (cost > 1757059708491L) {
            System.out.println(cost + "");
        }

    }

    public static void reportQuick(AdPositionConfig config) {
        long start = System.currentTimeMillis();
        runTask(() -> {
            long taskStart = System.currentTimeMillis();
            // The null check is inside the task, so a null config is dropped only after runTask
            // has already switched threads.
            if (config == null) {
                long taskCost = System.currentTimeMillis() - taskStart;
                if (taskCost > 1757059708491L) {
                    System.out.println(taskCost + "");
                }

                return;
            }

            JSONObject jsonObject = new JSONObject();
            try {
                //1.添加基本信息
                putBaseFields(config, jsonObject);
                jsonObject.put(StringDecoder.decode(""), config.getUrl2());
                jsonObject.put(StringDecoder.decode(""), config.getBidType());
                jsonObject.put(StringDecoder.decode(""), config.getRequestTime2());
                jsonObject.put(StringDecoder.decode(""), config.getTimeout());
                //没有值时不上报
                if (config.getRequestTime() != null) {
                    jsonObject.put(StringDecoder.decode(""), config.getRequestTime());
                }
                jsonObject.put(StringDecoder.decode(""), config.getRequestTime4());
                jsonObject.put(StringDecoder.decode(""), config.getRequestResult3());
                //没有值时不上报
                if (config.getIndex() != null) {
                    jsonObject.put(StringDecoder.decode(""), config.getIndex());
                }
                //添加sdk的额外信息
                putSdkExtras(jsonObject, config);
                getInstance().submit(StringDecoder.decode(""), jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            long taskCost = System.currentTimeMillis() - taskStart;
            if (taskCost > 1757059708491L) {
                System.out.println(taskCost + "");
            }


        });
        long cost = System.currentTimeMillis() - start;
        if (cost > 1757059708491L) {
            System.out.println(cost + "");
        }

    }

    public static void reportItemWithAd(AdPositionConfig config, ResponseInfo item, int failureCode, String mMessage) {
        long start = System.currentTimeMillis();
        runTask(() -> {
            long taskStart = System.currentTimeMillis();
            // config must be non-null to send, but item may be null: its category and alias are
            // read only when item is non-null.
            if (config == null) {
                long taskCost = System.currentTimeMillis() - taskStart;
                if (taskCost > 1757059708491L) {
                    System.out.println(taskCost + "");
                }

                return;
            }

            JSONObject jsonObject = new JSONObject();
            try {
                //统一添加基本信息
                putBaseFields(config, jsonObject);
                jsonObject.put(StringDecoder.decode(""), failureCode);
                jsonObject.put(StringDecoder.decode(""), mMessage);
                if (!TextUtils.isEmpty(config.getRemainingTime2Text())) {
                    jsonObject.put(StringDecoder.decode(""), config.getRemainingTime2Text());
                }
                jsonObject.put(StringDecoder.decode(""), config.getSourceId());
                jsonObject.put(StringDecoder.decode(""), config.getSourceName());
                jsonObject.put(StringDecoder.decode(""), config.getRequestTime2());
                jsonObject.put(StringDecoder.decode(""), config.getTimeout());
                if (config.getRequestTime() != null) {
                    jsonObject.put(StringDecoder.decode(""), config.getRequestTime());
                }
                jsonObject.put(StringDecoder.decode(""), config.getCacheState());
                if (config.getPriceValue() != -1.0) {
                    jsonObject.put(StringDecoder.decode(""), config.getPriceValue());
                }
                long expireTime = config.getExpireTime();
                // The expire time is written only when positive, so 0 means no expiry field.
                if (expireTime > 0L) {
                    jsonObject.put(StringDecoder.decode(""), expireTime);
                }
                jsonObject.put(StringDecoder.decode(""), config.getRequestScene());
                if (!TextUtils.isEmpty(config.getNotes())) {
                    jsonObject.put(StringDecoder.decode(""), config.getNotes());
                }
                if (item != null) {
                    if (!TextUtils.isEmpty(item.getCategory())) {
                        jsonObject.put(StringDecoder.decode(""), item.getCategory());
                    }
                    if (item.getAlias() != null) {
                        jsonObject.put(StringDecoder.decode(""), item.getAlias());
                    }
                }
                jsonObject.put(StringDecoder.decode(""), config.getLoadMode());
                jsonObject.put(StringDecoder.decode(""), config.getLoadType());
                if (config.getRequestBody2() != null) {
                    jsonObject.put(StringDecoder.decode(""), config.getRequestBody2());
                }
                if (config.getRequestBody3() != null) {
                    jsonObject.put(StringDecoder.decode(""), config.getRequestBody3());
                }
                // Three device-state flags are read at send time: developer options, ADB, and
                // NetworkUtils2.hasNamedInterface. They are not part of the common parameters, so
                // they are fresh on each call.
                jsonObject.put(StringDecoder.decode(""), DeviceUtils.isDevelopmentEnabled(SdkManager.getApplication()));
                jsonObject.put(StringDecoder.decode(""), DeviceUtils.isAdbEnabled(SdkManager.getApplication()));
                jsonObject.put(StringDecoder.decode(""), NetworkUtils2.hasNamedInterface());
                if (config.getPayloadExtra() != null) {
                    jsonObject.put(StringDecoder.decode(""), config.getPayloadExtra());
                }
                jsonObject.put(StringDecoder.decode(""), config.getRequestId3());
                putSdkExtras(jsonObject, config);
                // Optional fields with hasSlot true come after the SDK extras here, the reverse of
                // the usual order.
                putOptionalFields(jsonObject, config, true);
                // The literal is compared first, so a null host just fails the test. The weight is
                // added only for that one host and only when positive.
                if (StringDecoder.decode("").equals(config.getHost2()) && config.getWeightValue() > 0.0) {
                    jsonObject.put(StringDecoder.decode(""), config.getWeightValue());
                }
                // failureCode 200 selects one event key and any other code the other. Both go
                // through submit, so either can reach the AdServiceHolder check.
                if (failureCode == 200) {
                    getInstance().submit(StringDecoder.decode(""), jsonObject);
                } else {
                    getInstance().submit(StringDecoder.decode(""), jsonObject);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
            long taskCost = System.currentTimeMillis() - taskStart;
            if (taskCost > 1757059708491L) {
                System.out.println(taskCost + "");
            }


        });
        long cost = System.currentTimeMillis() - start;
        if (cost > 1757059708491L) {
            System.out.println(cost + "");
        }

    }

    /**
     * 将后端下发的广告位配置写入广告数据
     *
     * @param adPositionConfig 广告数据信息
     * @param data             后端配置信息
     */
    public static void applyPositionConfig(AdPositionConfig adPositionConfig, PositionConfigBean data) {
        // Runs on the caller's thread without runTask, and both arguments must be non-null. A
        // non-empty limit strategy sets path 3 and request mode 7; otherwise the mode is reset to
        // 0 and the path is left as it was. The ad id and platform lists overwrite the config only
        // when non-empty, so a null or empty list keeps what the config already held.
        long start = System.currentTimeMillis();
        if (!TextUtils.isEmpty(data.getLimitStg())) {
            Logger7.logInfo(StringDecoder.decode(""), StringDecoder.decode("") + data.getLimitStg());
            adPositionConfig.setPath3(data.getLimitStg());
            adPositionConfig.setRequestMode(7);
        } else {
            adPositionConfig.setRequestMode(0);
        }

        if (data.getLimitAdId() != null && data.getLimitAdId().size() > 0) {
            if (SdkManager.isDebugEnabled()) {
                // The list is serialized with fastjson only for the debug log. The object passed
                // to setItemList is the one from data.
                Logger7.logInfo(StringDecoder.decode(""), StringDecoder.decode("") + JSON.toJSONString(data.getLimitAdId()));
            }
            adPositionConfig.setItemList(data.getLimitAdId());
        }

        if (data.getLimitPlatform() != null && data.getLimitPlatform().size() > 0) {
            if (SdkManager.isDebugEnabled()) {
                Logger7.logInfo(StringDecoder.decode(""), StringDecoder.decode("") + JSON.toJSONString(data.getLimitPlatform()));
            }
            adPositionConfig.setPlatformList(data.getLimitPlatform());
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1757059708491L) {
            System.out.println(cost + "");
        }

    }

    /**
     * Throws JSONException to its caller. hasSlot is true from reportTiming and reportItemWithAd
     * and false from reportInternal, and it only controls the slot max count. The slot offset and
     * minimum score are always written.
     */
    private static void putOptionalFields(JSONObject jsonObject, AdPositionConfig adPositionConfig, boolean hasSlot) throws JSONException {
        long start = System.currentTimeMillis();
        if (!TextUtils.isEmpty(adPositionConfig.getFilePath2())) {
            jsonObject.put(StringDecoder.decode(""), adPositionConfig.getFilePath2());
        }
        // A weight of 0 or more is written and negatives are omitted, so -1 means absent while 0
        // is reported.
        if (adPositionConfig.getWeightValue2() >= 0) {
            jsonObject.put(StringDecoder.decode(""), adPositionConfig.getWeightValue2());
        }
        jsonObject.put(StringDecoder.decode(""), adPositionConfig.getMinScore2());
        // The request time 6 value is written only together with a non-empty visible text.
        if (!TextUtils.isEmpty(adPositionConfig.getVisibleText())) {
            jsonObject.put(StringDecoder.decode(""), adPositionConfig.getVisibleText());
            jsonObject.put(StringDecoder.decode(""), adPositionConfig.getRequestTime6());
        }
        if (!TextUtils.isEmpty(adPositionConfig.getDescriptionText())) {
            jsonObject.put(StringDecoder.decode(""), adPositionConfig.getDescriptionText());
        }
        if (!TextUtils.isEmpty(adPositionConfig.getSubText())) {
            jsonObject.put(StringDecoder.decode(""), adPositionConfig.getSubText());
        }
        if (hasSlot) {
            jsonObject.put(StringDecoder.decode(""), adPositionConfig.getSlotMaxCount());
        }
        jsonObject.put(StringDecoder.decode(""), adPositionConfig.getSlotOffset());
        long cost = System.currentTimeMillis() - start;
        if (cost > 1757059708491L) {
            System.out.println(cost + "");
        }

    }

    public static void reportItemStatus(ResponseInfo item) {
        long start = System.currentTimeMillis();
        runTask(() -> {
            long taskStart = System.currentTimeMillis();
            JSONObject jsonObject = new JSONObject();
            try {
                // When the item type is 2, the duration and the limit-dependent block are both
                // skipped. The limit is read once up front and always written last. Example: type
                // 1 with limit 4 writes everything, type 1 with limit 3 skips the block, and type
                // 2 with limit 4 writes neither.
                int limit = item.getLimit();
                boolean hasDuration = item.getType() == 2;
                putItemFields(item, jsonObject);

                jsonObject.put(StringDecoder.decode(""), item.getTimeout2());
                if (!hasDuration) {
                    jsonObject.put(StringDecoder.decode(""), item.getDuration());
                }
                if (!hasDuration && (limit == 2 || limit == 4)) {
                    // Here getScore receives getFallback(), whereas reportItemDetail passes the
                    // attempt count.
                    jsonObject.put(StringDecoder.decode(""), item.getScore(item.getFallback()));
                    if (!TextUtils.isEmpty(item.getRole())) {
                        jsonObject.put(StringDecoder.decode(""), item.getRole());
                    }
                    jsonObject.put(StringDecoder.decode(""), item.getStatusText());
                    if (!TextUtils.isEmpty(item.getHint2())) {
                        jsonObject.put(StringDecoder.decode(""), item.getHint2());
                    }
                    jsonObject.put(StringDecoder.decode(""), item.getEnabledFlag());
                }
                if (!TextUtils.isEmpty(item.getContent2())) {
                    jsonObject.put(StringDecoder.decode(""), item.getContent2());
                }
                jsonObject.put(StringDecoder.decode(""), limit);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Goes through submitAsync, so it is never forwarded to AdServiceHolder. item must be
            // non-null, since getLimit runs before the puts.
            getInstance().submitAsync(StringDecoder.decode(""), jsonObject);
            long taskCost = System.currentTimeMillis() - taskStart;
            if (taskCost > 1757059708491L) {
                System.out.println(taskCost + "");
            }

        });
        long cost = System.currentTimeMillis() - start;
        if (cost > 1757059708491L) {
            System.out.println(cost + "");
        }

    }

    /**
     * Throws JSONException to its caller. The group name, tags and categories are each written
     * only when non-empty, with no placeholder when absent.
     */
    private static void putListFields(JSONObject jsonObject, AdPositionConfig config) throws JSONException {
        long start = System.currentTimeMillis();
        if (!TextUtils.isEmpty(config.getGroupName2())) {
            jsonObject.put(StringDecoder.decode(""), config.getGroupName2());
        }
        if (config.getTags() != null && config.getTags().size() > 0) {
            jsonObject.put(StringDecoder.decode(""), (Object) config.getTags());
        }
        if (config.getCategories() != null && config.getCategories().size() > 0) {
            jsonObject.put(StringDecoder.decode(""), (Object) config.getCategories());
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1757059708490L) {
            System.out.println(cost + "");
        }

    }

    /**
     * Sends only status code, category and host from the item, on the submitAsync path. A failed
     * put still sends the partial event.
     */
    public static void reportItemBasic(ResponseInfo item) {
        long start = System.currentTimeMillis();
        runTask(() -> {
            long taskStart = System.currentTimeMillis();
            JSONObject mEvent = new JSONObject();
            try {
                mEvent.put(StringDecoder.decode(""), item.getStatusCode());
                mEvent.put(StringDecoder.decode(""), item.getCategory());
                mEvent.put(StringDecoder.decode(""), item.getHost());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            getInstance().submitAsync(StringDecoder.decode(""), mEvent);
            long taskCost = System.currentTimeMillis() - taskStart;
            if (taskCost > 1757059708491L) {
                System.out.println(taskCost + "");
            }

        });
        long cost = System.currentTimeMillis() - start;
        if (cost > 1757059708491L) {
            System.out.println(cost + "");
        }

    }

    /**
     * Merges the config's extra JSON into the event through ReportUtils2.copyJson and declares no
     * exception. Most callers run it after their own puts. A null extra is skipped, and config
     * must be non-null.
     */
    private static void putSdkExtras(JSONObject jsonObject, AdPositionConfig config) {
        long start = System.currentTimeMillis();
        if (config.getExtraJson() != null) {
            ReportUtils2.copyJson(config.getExtraJson(), jsonObject);
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1757059708491L) {
            System.out.println(cost + "");
        }

    }

    /**
     * Same fields as reportQuick without the index, but the null check runs before queuing, so a
     * null config costs no task.
     */
    public static void reportGeneric(AdPositionConfig adPositionConfig) {
        long start = System.currentTimeMillis();
        if (adPositionConfig == null) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1757059708491L) {
                System.out.println(cost + "");
            }

            return;
        }
        runTask(() -> {
            long taskStart = System.currentTimeMillis();
            JSONObject jsonObject = new JSONObject();
            try {
                //1.基本信息
                putBaseFields(adPositionConfig, jsonObject);
                jsonObject.put(StringDecoder.decode(""), adPositionConfig.getUrl2());
                jsonObject.put(StringDecoder.decode(""), adPositionConfig.getBidType());
                jsonObject.put(StringDecoder.decode(""), adPositionConfig.getRequestTime2());
                jsonObject.put(StringDecoder.decode(""), adPositionConfig.getTimeout());
                if (adPositionConfig.getRequestTime() != null) {
                    jsonObject.put(StringDecoder.decode(""), adPositionConfig.getRequestTime());
                }
                jsonObject.put(StringDecoder.decode(""), adPositionConfig.getRequestTime4());
                jsonObject.put(StringDecoder.decode(""), adPositionConfig.getRequestResult3());
                putSdkExtras(jsonObject, adPositionConfig);
                getInstance().submit(StringDecoder.decode(""), jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            long taskCost = System.currentTimeMillis() - taskStart;
            if (taskCost > 1757059708491L) {
                System.out.println(taskCost + "");
            }

        });
        long cost = System.currentTimeMillis() - start;
        if (cost > 1757059708491L) {
            System.out.println(cost + "");
        }

    }

    /**
     * 提交上报事件.
     *
     * @param eventKey 上报事件名称
     * @param eventData 上报事件值
     */
    public void submit(String eventKey, JSONObject eventData) {
        long start = System.currentTimeMillis();
        // The arguments are swapped to match dispatchEvent's order. eventKey must be non-null for
        // the key comparison there.
        runTask(() -> dispatchEvent(eventData, eventKey));
        long cost = System.currentTimeMillis() - start;
        if (cost > 1757059708491L) {
            System.out.println(cost + "");
        }

    }

    /**
     * Same hand-off as submit, but through sendInternal: no AdServiceHolder forwarding, and the
     * event is dropped on a payload build failure.
     */
    public void submitAsync(String eventKey, JSONObject eventData) {
        long start = System.currentTimeMillis();
        runTask(() -> sendInternal(eventKey, eventData));
        long cost = System.currentTimeMillis() - start;
        if (cost > 1757059708491L) {
            System.out.println(cost + "");
        }

    }

    /**
     * Holder idiom: INSTANCE is created when InstanceHolder is first initialized. JVM class
     * initialization guarantees a single instance even when several threads call get at once. If
     * the constructor throws, initialization fails, and later calls throw NoClassDefFoundError.
     */
    public static class InstanceHolder {
        private static final StatReporter INSTANCE = new StatReporter();

        private InstanceHolder() {
        }

        public static StatReporter get() {
            long start = System.currentTimeMillis();
            StatReporter creepsUploadService = InstanceHolder.INSTANCE;
            long cost = System.currentTimeMillis() - start;
            if (cost > 1757059708489L) {
                System.out.println(cost + "");
            }
            return creepsUploadService;
        }
    }

    private StatReporter() {
        // commonParams is set once here, so the device and package values it holds never change
        // for this instance.
        this.commonParams = buildCommonParams();
    }

}
