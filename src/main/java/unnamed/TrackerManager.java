/*
 * Lazily created singleton that forwards events with their JSON properties to the statistics SDK's
 * shared instance.
 */
package unnamed;

import android.content.Context;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

/**
 * 埋点上报的入口：事件交给统计 SDK（神策）。
 */
public class TrackerManager {

    /**
     * The volatile field lets the double-checked locking in getInstance publish a fully built
     * instance.
     */
    private static volatile TrackerManager instance;

    public static TrackerManager getInstance() {
        if (instance == null) {
            synchronized (TrackerManager.class) {
                if (instance == null) {
                    instance = new TrackerManager();
                }
            }
        }
        return instance;
    }

    /**
     * The context is ignored; this returns the same singleton as the no-argument overload.
     */
    public static TrackerManager getInstance(Context context) {
        return getInstance();
    }

    /** 上报一条带属性的事件 */
    public void reportEventWithPayload(String eventId, JSONObject payload) {
        SensorsDataAPI.sharedInstance().track(eventId, payload);
    }

    /** 拉取统计 SDK 的远程配置；统计 SDK 自己管理，这里没有要做的 */
    public void fetchConfig() {
    }
}
