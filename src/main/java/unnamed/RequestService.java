/*
 * Registers an anti-addiction account. The account, password, real name and ID card number go into
 * one JSON object under keys from StringCodec.encode, and its text goes through the inherited
 * request call under ConfigKeys3.keyRegister, with the caller's callback.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** The anti-addiction account registration (real name, ID card, account, password) on the SDK server. */
public class RequestService extends ValueProvider<Object> {
    public void login(String account, String password, String realName, String idCard, ResultCallback3<Object> callback) {
        JSONObject params = new JSONObject();
        try {
            params.put(StringCodec.encode(""), account);
            params.put(StringCodec.encode(""), password);
            params.put(StringCodec.encode(""), realName);
            params.put(StringCodec.encode(""), idCard);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        request(SdkManager.getApplication(), ConfigKeys3.keyRegister, params.toString(), callback);
    }
}
