/*
 * Posts to the "config" path of the SDK server through BaseRequest.postJson, with a JSON body that
 * holds only the refresh flag. The listener receives the JSON answer; failures go to the error
 * listener.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

/** 向 SDK 服务端拉取配置中心的配置（ConfigManager 解析应答）。 */
public class ConfigLoader extends BaseRequest {

    public ConfigLoader(Context context) {
        super(context);
    }

    @Override
    public String getBaseUrl() {
        return getSdkServerUrl();
    }

    /** refresh：每日刷新（true）或首次拉取（false） */
    public void fetchConfig(boolean refresh, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        JSONObject body = new JSONObject();
        try {
            body.put("refresh", refresh);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        postJson("config", body, listener, errorListener);
    }
}
