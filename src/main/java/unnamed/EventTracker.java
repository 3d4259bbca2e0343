/*
 * Exposes one shared instance. trackLoad only writes a debug log line for a source's load result.
 * buildExtras copies the SDK's extra-info JSON into a string map once the SDK reports that it is
 * ready.
 */
package unnamed;

import android.util.ArrayMap;

import org.json.JSONObject;

import java.util.Iterator;

/**
 * 竞价请求的附加参数：SDK 的附加信息，按广告源代码位带给广告平台。
 */
public class EventTracker {

    private static final EventTracker INSTANCE = new EventTracker();

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    /** 一个广告源加载结果的打点：上报到 SDK 的统计服务，本构建没有它，只记日志。 */
    public void trackLoad(boolean success, String positionId, String codeId, String slotType, String platform,
                          String requestId, String group, String name, boolean cached, long time) {
        Logger7.logDebug(StringCodec.encode(""), positionId + StringCodec.encode("") + codeId + StringCodec.encode("") + success);
    }

    /** 代码位 {@code codeId} 请求所带的附加参数；SDK 未启动时为 null。 */
    public ArrayMap<String, String> buildExtras(String codeId, boolean bidDone) {
        // Callers must handle null, because nothing is built before the SDK is ready.
        if (!SdkManager.isReady()) {
            return null;
        }
        JSONObject info = SdkManager.getExtraInfo();
        ArrayMap<String, String> extras = new ArrayMap<>();
        for (Iterator<String> keys = info.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // optString turns every value, including numbers and nested objects, into its string
            // form.
            extras.put(key, info.optString(key));
        }
        return extras;
    }
}
