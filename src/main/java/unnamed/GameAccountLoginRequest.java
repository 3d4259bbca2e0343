/*
 * Builds JSON request bodies for two kinds of game account login, by mobile number and code or by
 * username and password. Both send through the inherited request with the application context and
 * ConfigKeys3.keySecond, and the parsed response goes to the caller's callback. The two calls
 * differ only in which fields buildParams puts in the body.
 */
package unnamed;

import android.text.TextUtils;

import com.yao.guang.pack.bean.GameAccountLoginResponse;

import org.json.JSONObject;

public class GameAccountLoginRequest extends ValueProvider<GameAccountLoginResponse> {

    public void loginByMobile(String phone, String verifyCode, final ResultCallback3<GameAccountLoginResponse> callback) {
        long start = System.currentTimeMillis();
        // The phone number goes in the username position and the password is null, so the body
        // holds only the phone and the code.
        String params = buildParams(phone, null, verifyCode);
        request(SdkManager.getApplication(), ConfigKeys3.keySecond, params, callback);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059715177L) {
            System.out.println(elapsed + "");
        }
    }

    public void loginByAccount(String username, String password, final ResultCallback3<GameAccountLoginResponse> callback) {
        long start = System.currentTimeMillis();
        // The verify code is null here, so the body holds only the username and password.
        String params = buildParams(username, password, null);
        request(SdkManager.getApplication(), ConfigKeys3.keySecond, params, callback);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059715177L) {
            System.out.println(elapsed + "");
        }
    }

    private String buildParams(String username, String password, String verifyCode) {
        long start = System.currentTimeMillis();
        JSONObject obj = new JSONObject();
        // JSONObject.put can throw the checked JSONException. When it does, the trace is printed
        // and the fields added so far are still serialized below.
        try {
            // Null and empty values are left out entirely rather than written as empty fields.
            if (!TextUtils.isEmpty(username)) {
                obj.put(StringCodec.encode(""), username);
            }
            if (!TextUtils.isEmpty(password)) {
                obj.put(StringCodec.encode(""), password);
            }
            if (!TextUtils.isEmpty(verifyCode)) {
                obj.put(StringCodec.encode(""), verifyCode);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String ret = obj.toString();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059715177L) {
            System.out.println(elapsed + "");
        }
        return ret;
    }
}
