/*
 * Keeps one JSON object as a string under a single key in a named MMKV store. save replaces the
 * whole object, and load parses it back.
 */
package unnamed;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 事件公共属性的本地存储：一个 JSON 对象，整存整取。
 */
public class JsonSettingsStore {

    private final MMKV store = MmkvProvider.getMmkv(StringDecoder.decode(""));
    private final String key = StringDecoder.decode("");

    /** 存着的 JSON；没有或读不出时为空对象 */
    public JSONObject load() {
        String text = store.decodeString(key, null);
        if (!TextUtils.isEmpty(text)) {
            try {
                return new JSONObject(text);
            } catch (JSONException e) {
                // Stored text that cannot be parsed is treated the same as no data, so load always
                // returns an object, never null. The unreadable text stays stored until the next
                // save.
                e.printStackTrace();
            }
        }
        return new JSONObject();
    }

    public void save(JSONObject data) {
        // Overwrites the whole object. To change one property, load the object, modify it and save
        // it again.
        store.encode(key, data.toString());
    }
}
