/*
 * Turns server JSON into beans with fastjson, writing each org.json object back to text first.
 * Neither bean parser returns null: a null response, or a parse that yields null, gives an empty
 * bean. parseLoadResult also keeps the raw JSON text in rawData. parse, by contrast, returns null.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import org.json.JSONObject;

/** 配置中心应答的解析：字段名与 ConfigManager 落盘时（fastjson）一致。 */
public final class ConfigParser {
    private ConfigParser() {
    }

    public static ConfigBean2 parseConfigBean(JSONObject response) {
        ConfigBean2 bean = response == null ? null : JSON.parseObject(response.toString(), ConfigBean2.class);
        return bean != null ? bean : new ConfigBean2();
    }

    public static MergeResult2 parseLoadResult(JSONObject response) {
        MergeResult2 result = response == null ? null : JSON.parseObject(response.toString(), MergeResult2.class);
        if (result == null) {
            result = new MergeResult2();
        }
        result.rawData = response == null ? null : response.toString();
        return result;
    }

    /** 设备 key 的路径变化；空文本或无法解析时为 null */
    public static PathChanges parse(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            return JSON.parseObject(text, PathChanges.class);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
