/*
 * Sends JSON text to a URL with a given HTTP method through JsonRequest2, asynchronously; the base
 * URL is the SDK server URL. The body is parsed first: empty text becomes an empty object, and
 * invalid text goes straight to the error listener as a Volley ParseError. On success and on
 * failure, the supplied message is logged through Logger7 before the caller's listener runs.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.ParseError;
import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

/** EventReporter3 的手动上传：把 JSON 文本按给定方法发到给定地址，成功与失败各记一条日志。 */
public class JsonApiClient extends BaseRequest {

    public JsonApiClient(Context context) {
        super(context);
    }

    @Override
    public String getBaseUrl() {
        return getSdkServerUrl();
    }

    public void sendRequest(int method, String url, String body, String successMsg, String failMsg,
                            Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        JSONObject json;
        try {
            // TextUtils.isEmpty treats null and "" alike, so a call with no body sends {}.
            json = TextUtils.isEmpty(body) ? new JSONObject() : new JSONObject(body);
        } catch (JSONException e) {
            // Invalid JSON never reaches the network: the error listener is called synchronously,
            // on the caller's thread.
            Logger7.logError(null, failMsg);
            errorListener.onErrorResponse(new ParseError(e));
            return;
        }
        JsonRequest2.createBuilder(context).setUrl(url).setJsonObject(json).setMethod(method)
                .setListener(answer -> {
                    // The log is written before the caller's listener runs, so it is recorded even
                    // if that listener throws.
                    Logger7.logDebug(null, successMsg);
                    listener.onResponse(answer);
                })
                .setErrorListener(error -> {
                    Logger7.logError(null, failMsg);
                    errorListener.onErrorResponse(error);
                })
                .build().executeAsync();
    }
}
