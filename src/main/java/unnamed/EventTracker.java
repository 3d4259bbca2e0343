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

    /** 代码位 {@code codeId} 请求所带的附加参数；SDK 未启动时为 null。 */
    public ArrayMap<String, String> buildExtras(String codeId, boolean bidDone) {
        if (!SdkManager.isReady()) {
            return null;
        }
        JSONObject info = SdkManager.getExtraInfo();
        ArrayMap<String, String> extras = new ArrayMap<>();
        for (Iterator<String> keys = info.keys(); keys.hasNext(); ) {
            String key = keys.next();
            extras.put(key, info.optString(key));
        }
        return extras;
    }
}
