/*
 * Sends two POST requests through BaseRequest.postJson to the SDK server URL. The first goes to
 * "key" with an empty JSON body, and its JSON answer reaches the listener as text. The second goes
 * to "key/select" with the chosen key and, optionally, the full key list.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/** ConfigLoader2 的请求：设备 key 的路径变化（文本交给 ConfigParser.parse）与选中 key 的上报。 */
public class ConfigFetcher extends BaseRequest {

    public ConfigFetcher(Context context) {
        super(context);
    }

    @Override
    public String getBaseUrl() {
        return getSdkServerUrl();
    }

    public void fetchKey(Response.Listener<String> listener, Response.ErrorListener errorListener) {
        // The answer object is turned into its JSON text, so the listener receives a String and
        // not a JSONObject.
        postJson("key", new JSONObject(), answer -> listener.onResponse(answer.toString()), errorListener);
    }

    public void fetchConfig(String selectedKey, List<String> keys, Response.Listener<JSONObject> listener,
                            Response.ErrorListener errorListener) {
        JSONObject body = new JSONObject();
        try {
            body.put("key", selectedKey);
            if (keys != null) {
                // A null list leaves "keys" out of the body; an empty list is sent as [].
                body.put("keys", new JSONArray(keys));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        postJson("key/select", body, listener, errorListener);
    }
}
