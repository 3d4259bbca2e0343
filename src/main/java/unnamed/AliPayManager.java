/*
 * Runs Alipay payment and Alipay account login for the app and reports each login step as an
 * analytics event. Payment goes requestPay → runPayTask on a background thread, and the SDK result
 * is delivered to an IAliPayCallBack on the main thread. Login goes requestLogin → fetchAuthInfo
 * (server request) → handleLoginPayload → launchAlipayAuth → runAlipayAuth. The result then either
 * goes straight to startLoginFlow or first through the private requestLogin and
 * handleLoginResponse, and ends in onLoginSucceeded or a failure callback. The shared state is the
 * throttle timestamp and authRepository, which is created only in setApplication, so that call has
 * to come before any login.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.android.volley.VolleyError;
import com.yao.guang.base.beans.ali.AliLoginResult;
import com.yao.guang.base.beans.ali.IAliCallback;
import com.yao.guang.base.beans.ali.IAliPayCallBack;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Gets the Application from ApplicationHolder and implements PaymentApi. Its only mutable state is
 * the last-login timestamp and the repository used for every server call.
 */
public class AliPayManager extends ApplicationHolder implements PaymentApi {
    /**
     * Tag passed to Logger7 on the throttle, success and request-error paths.
     */
    private static final String logTag = StringCodec.encode("");
    /**
     * Time in milliseconds of the last login attempt that fetchAuthInfo accepted, where 0 means
     * none yet. Rejected attempts do not update it, so the window counts from the last accepted
     * one: accepted at 5000, an attempt at 5600 is ignored (600 < 1000) and one at 6000 proceeds.
     */
    private long lastLoginAttempt;
    /**
     * Null until setApplication runs; fetchAuthInfo, requestLogin, startLoginFlow and saveAuthInfo
     * all dereference it.
     */
    private ApiClient2 authRepository;

    /**
     * Static delegate so the anonymous Runnables in runAlipayAuth can call the private logStatus
     * on an explicit instance; arguments pass through unchanged.
     */
    public static void reportStatusTimed(AliPayManager aliPayManager, int i2, String str, String str2, String str3) {
        long currentTimeMillis = System.currentTimeMillis();
        aliPayManager.logStatus(i2, str, str2, str3);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059708938L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    /**
     * Delegate used by the auth-result Runnable when the SDK returned no auth code.
     */
    public static void requestLoginTimed(AliPayManager aliPayManager, String str, String str2, IAliCallback iAliCallback) {
        long currentTimeMillis = System.currentTimeMillis();
        aliPayManager.requestLogin(str, str2, iAliCallback);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059708938L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    /**
     * Success callback of postWithParams. A null body becomes a failure callback plus a status-3
     * event; otherwise two fields are read with optString, so a missing field arrives in
     * startLoginFlow as an empty string instead of throwing.
     */
    private void handleLoginResponse(IAliCallback iAliCallback, JSONObject jSONObject) {
        long currentTimeMillis = System.currentTimeMillis();
        if (jSONObject != null) {
            startLoginFlow(jSONObject.optString(StringCodec.encode("")), jSONObject.optString(StringCodec.encode("")), iAliCallback);
        } else {
            String encode = StringCodec.encode("");
            iAliCallback.onLoginFailure(encode);
            logStatus(3, encode, null, null);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059708938L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    /**
     * Final success step of the network login: records the id in UserService before telling the
     * callback, so code reacting to onLoginSuccessful can already read it. The AliLoginResult
     * carries only the user id, and the success event records both the id and str2.
     */
    private void onLoginSucceeded(String str, IAliCallback iAliCallback, String str2, JSONObject jSONObject) {
        long currentTimeMillis = System.currentTimeMillis();
        ModuleRegistry.getInstance(UserService.class).setAliUserId(str);
        AliLoginResult aliLoginResult = new AliLoginResult();
        aliLoginResult.setAliUserId(str);
        iAliCallback.onLoginSuccessful(aliLoginResult);
        String encode = StringCodec.encode("");
        Logger7.logInfo(logTag, encode);
        reportLoginEvent(true, encode, str, str2);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059708938L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    /**
     * Called from the payment Runnable inside a try whose catch is empty, so a failure here cannot
     * change the payment callback already delivered.
     */
    public static void saveAuthInfoTimed(AliPayManager aliPayManager, String str, String str2) {
        long currentTimeMillis = System.currentTimeMillis();
        aliPayManager.saveAuthInfo(str, str2);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059708938L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    /**
     * Starts a login that needs a server round trip; the server response drives the rest of the
     * chain. The requiresMarket flag is not used here and only reaches handleLoginPayload.
     */
    private void fetchAuthInfo(Activity activity, boolean requiresMarket, IAliCallback callback) {
        long currentTimeMillis = System.currentTimeMillis();
        // Ignore repeated login attempts within one second
        if (this.lastLoginAttempt != 0 && System.currentTimeMillis() - this.lastLoginAttempt < 1000L) {
            Logger7.logInfo(logTag, StringCodec.encode(""));
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1757059708938L) {
                System.out.println(currentTimeMillis2 + "");
                return;
            }
            return;
        }
        // Stamped before the request is sent, so a second call arriving while the request is still
        // in flight is also throttled if it falls within the window.
        this.lastLoginAttempt = System.currentTimeMillis();
        // Success goes to handleLoginPayload with the flag, activity and callback captured here;
        // any VolleyError goes to handleLoginError.
        this.authRepository.deleteRequest(jSONObject -> {
            handleLoginPayload(requiresMarket, activity, callback, jSONObject);
        }, error -> {
            handleLoginError(callback, error);
        });
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1757059708938L) {
            System.out.println(currentTimeMillis3 + "");
        }
    }

    /**
     * Runs on the thread from TaskExecutor because PayTask.payV2 blocks until the Alipay payment
     * flow finishes. The outcome is one of four: success, the SDK's numeric status, 500 for a
     * non-numeric status, or 502 for a null result map.
     */
    private void runPayTask(final Activity activity, String str, final IAliPayCallBack iAliPayCallBack, final String str2) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            // Probes for a class before touching PayTask. If it is absent, payFail(501) is invoked
            // directly on this background thread, unlike the other outcomes, which are posted to
            // the main thread.
            Class.forName(StringCodec.encode(""));
            final Map<String, String> payV2 = new PayTask(activity).payV2(str, true);
            // The callback and saveAuthInfo run on the main thread.
            HandlerUtil.postToMainThread(new Runnable() {
                @Override
                public void run() {
                    long currentTimeMillis2 = System.currentTimeMillis();
                    Map map = payV2;
                    if (map != null) {
                        String str3 = (String) map.get(StringCodec.encode(""));
                        String str4 = (String) payV2.get(StringCodec.encode(""));
                        // Only an exact match with one fixed status string counts as success. Any
                        // other status is parsed as the error code, so a status of "123" gives
                        // payFail(123, memo), while a null or non-numeric status makes parseInt
                        // throw and falls to payFail(500).
                        if (StringCodec.encode("").equals(str3)) {
                            iAliPayCallBack.paySuccess();
                        } else {
                            try {
                                iAliPayCallBack.payFail(Integer.parseInt(str3), str4);
                            } catch (Exception unused) {
                                iAliPayCallBack.payFail(500, StringCodec.encode(""));
                            }
                            // Only on a non-success result, the raw result field and str2 go to
                            // saveAuthInfo, and any exception there is swallowed.
                            try {
                                AliPayManager.saveAuthInfoTimed(AliPayManager.this, (String) payV2.get(StringCodec.encode("")), str2);
                            } catch (Exception unused2) {
                            }
                        }
                    } else {
                        iAliPayCallBack.payFail(502, StringCodec.encode(""));
                    }
                    long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                    if (currentTimeMillis3 > 1757059708936L) {
                        System.out.println(currentTimeMillis3 + "");
                    }
                }
            });
        } catch (ClassNotFoundException unused) {
            iAliPayCallBack.payFail(501, StringCodec.encode(""));
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059708938L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    /**
     * Runs on the TaskExecutor thread because AuthTask.authV2 blocks; str is the prepared auth
     * string and str2 the extra value from the server payload. On a success status, a non-empty
     * auth code goes straight to startLoginFlow. Without a code, the auth id and str2 are sent to
     * the server first through requestLogin. Any other status fails with a message built from the
     * status and memo.
     */
    private void runAlipayAuth(final Activity activity, String str, final IAliCallback iAliCallback, final String str2) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            Class.forName(StringCodec.encode(""));
            // Only chooses which of two status-1 messages is logged; the auth call below runs
            // either way.
            final boolean isMarketInstalled = PackageUtils.isMarketInstalled(activity.getApplicationContext());
            if (isMarketInstalled) {
                logStatus(1, StringCodec.encode(""), null, null);
            } else {
                logStatus(1, StringCodec.encode(""), null, null);
            }
            final Map<String, String> authV2 = new AuthTask(activity).authV2(str, true);
            HandlerUtil.postToMainThread(new Runnable() {
                @Override
                public void run() {
                    long currentTimeMillis2 = System.currentTimeMillis();
                    // AliAuthResult parses the raw SDK map; its status, user id, auth code, auth
                    // id and memo drive the branches below.
                    AliAuthResult authResult = new AliAuthResult(authV2, true);
                    String resultStatus = authResult.getResultStatus();
                    Logger7.logInfo(StringCodec.encode(""), StringCodec.encode("") + resultStatus);
                    if (StringCodec.encode("").equals(resultStatus)) {
                        String userId = authResult.getUserId();
                        String authCode = authResult.getAuthCode();
                        if (!TextUtils.isEmpty(authCode)) {
                            AliPayManager.startLoginFlowTimed(AliPayManager.this, authCode, userId, iAliCallback);
                        } else {
                            AliPayManager.requestLoginTimed(AliPayManager.this, str2, authResult.getAuthId(), iAliCallback);
                        }
                    } else {
                        // The detailed message with status and memo goes only to the event; the
                        // callback receives a shorter message ending in the status.
                        String message = String.format(StringCodec.encode(""), resultStatus, authResult.getMemo());
                        iAliCallback.onLoginFailure(StringCodec.encode("") + resultStatus);
                        AliPayManager.reportStatusTimed(AliPayManager.this, 3, message, null, null);
                    }
                    long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                    if (currentTimeMillis3 > 1757059708937L) {
                        System.out.println(currentTimeMillis3 + "");
                    }
                }
            });
        } catch (ClassNotFoundException unused) {
            // Unlike the payment path, a missing SDK class is reported on the main thread here, so
            // login callbacks arrive on the main thread on every path through this method.
            HandlerUtil.postToMainThread(new Runnable() {
                @Override
                public void run() {
                    long currentTimeMillis2 = System.currentTimeMillis();
                    String encode = StringCodec.encode("");
                    iAliCallback.onLoginFailure(encode);
                    AliPayManager.reportStatusTimed(AliPayManager.this, 3, encode, null, null);
                    long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                    if (currentTimeMillis3 > 1757059708938L) {
                        System.out.println(currentTimeMillis3 + "");
                    }
                }
            });
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059708938L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    /**
     * Empty or null input does nothing. Otherwise str must be a JSON object holding a nested
     * object with a string field; getJSONObject and getString throw when either is missing, and
     * then nothing is posted. The raw str and str2 are forwarded only when that field differs from
     * one fixed value.
     */
    private void saveAuthInfo(String str, String str2) {
        long currentTimeMillis = System.currentTimeMillis();
        if (!TextUtils.isEmpty(str)) {
            try {
                String string = new JSONObject(str).getJSONObject(StringCodec.encode("")).getString(StringCodec.encode(""));
                if (!StringCodec.encode("").equals(string)) {
                    this.authRepository.postWithLogging(str, str2);
                }
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059708938L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    /**
     * A null payload or one without the required key fails at once. Otherwise the key's value is
     * decoded with Convert.decode and given a suffix, and it is passed with one optional field to
     * launchAlipayAuth.
     */
    private void handleLoginPayload(boolean requiresMarket, Activity activity, IAliCallback callback, JSONObject payload) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            if (payload == null || !payload.has(StringCodec.encode(""))) {
                notifyFailure(StringCodec.encode(""), callback);
            } else {
                String decode = com.yao.guang.convert.Convert.decode(payload.getString(StringCodec.encode("")));
                // The suffix is added only if the decoded string lacks a fixed marker. If it lacks
                // the marker, requiresMarket true appends the first suffix and false appends the
                // second; if it has the marker, it is used unchanged.
                String concat = !decode.contains(StringCodec.encode("")) ? requiresMarket ? decode + StringCodec.encode("") : decode + StringCodec.encode("") : decode;
                String optString = payload.optString(StringCodec.encode(""));
                launchAlipayAuth(activity, concat, optString, callback);
            }
        } catch (JSONException e2) {
            e2.printStackTrace();
            notifyFailure(StringCodec.encode(""), callback);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059708938L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    /**
     * Builds the login event: the success flag and message always, the user id and code only when
     * non-empty. The event is still reported if a put throws partway, so it may carry fewer
     * fields.
     */
    private void reportLoginEvent(boolean z, String str, String str2, String str3) {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(StringCodec.encode(""), z);
            jSONObject.put(StringCodec.encode(""), str);
            if (!TextUtils.isEmpty(str2)) {
                jSONObject.put(StringCodec.encode(""), str2);
            }
            if (!TextUtils.isEmpty(str3)) {
                jSONObject.put(StringCodec.encode(""), str3);
            }
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
        ModuleRegistry.getInstance(DeviceInfo2.class).reportEvent(StringCodec.encode(""), jSONObject);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059708938L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    /**
     * Delegate used by the auth-result Runnable when the SDK returned an auth code.
     */
    public static void startLoginFlowTimed(AliPayManager aliPayManager, String str, String str2, IAliCallback iAliCallback) {
        long currentTimeMillis = System.currentTimeMillis();
        aliPayManager.startLoginFlow(str, str2, iAliCallback);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059708938L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    /**
     * Moves the blocking auth call off the caller's thread. Note the argument order: str2 becomes
     * runAlipayAuth's last parameter and the callback moves to third.
     */
    private void launchAlipayAuth(final Activity activity, final String str, final String str2, final IAliCallback iAliCallback) {
        long currentTimeMillis = System.currentTimeMillis();
        TaskExecutor.runInBackground(() -> runAlipayAuth(activity, str, iAliCallback, str2));
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059708938L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    /**
     * Any network failure while fetching auth info maps to one fixed message; the VolleyError
     * details are not passed on.
     */
    private void handleLoginError(IAliCallback iAliCallback, VolleyError volleyError) {
        long currentTimeMillis = System.currentTimeMillis();
        notifyFailure(StringCodec.encode(""), iAliCallback);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059708938L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    /**
     * Failure path for the auth-id exchange started by the private requestLogin; same effect as
     * notifyFailure with a fixed message.
     */
    private void handleAuthError(IAliCallback iAliCallback, VolleyError volleyError) {
        long currentTimeMillis = System.currentTimeMillis();
        String encode = StringCodec.encode("");
        iAliCallback.onLoginFailure(encode);
        logStatus(3, encode, null, null);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059708938L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    /**
     * Private overload, told apart from the public PaymentApi requestLogin by its parameter types;
     * sends the app value and the SDK auth id to the server.
     */
    private void requestLogin(String auth, String appId, IAliCallback callback) {
        long currentTimeMillis = System.currentTimeMillis();
        this.authRepository.postWithParams(auth, appId, jSONObject -> {
            handleLoginResponse(callback, jSONObject);
        }, error -> {
            handleAuthError(callback, error);
        });
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059708938L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    /**
     * Status codes used in this class: 1 before the SDK auth call, 2 when startLoginFlow sends its
     * request, 3 on failures. Optional fields are added only when non-empty, and the event is
     * reported even if a put threw.
     */
    private void logStatus(int status, String errorMsg, String aliUserId, String failReason) {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(StringCodec.encode(""), status);
            jSONObject.put(StringCodec.encode(""), errorMsg);
            jSONObject.put(StringCodec.encode(""), StringCodec.encode(""));
            if (!TextUtils.isEmpty(aliUserId)) {
                jSONObject.put(StringCodec.encode(""), aliUserId);
            }
            if (!TextUtils.isEmpty(failReason)) {
                jSONObject.put(StringCodec.encode(""), failReason);
            }
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
        ModuleRegistry.getInstance(DeviceInfo2.class).reportEvent(StringCodec.encode(""), jSONObject);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059708938L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    /**
     * The callback is told first, then the status-3 event is logged with the same message.
     */
    private void notifyFailure(String str, IAliCallback iAliCallback) {
        long currentTimeMillis = System.currentTimeMillis();
        iAliCallback.onLoginFailure(str);
        logStatus(3, str, null, null);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059708938L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    /**
     * Logs status 2 with str2 in the user-id slot and str in the reason slot, then sends both to
     * the server. Success goes to onLoginSucceeded with str2 as the user id; a VolleyError goes to
     * handleRequestError.
     */
    private void startLoginFlow(final String str, final String str2, final IAliCallback iAliCallback) {
        long currentTimeMillis = System.currentTimeMillis();
        logStatus(2, StringCodec.encode(""), str2, str);
        this.authRepository.putWithParams(str, str2, jSONObject -> {
            onLoginSucceeded(str2, iAliCallback, str, jSONObject);
        }, error -> {
            handleRequestError(iAliCallback, str2, str, error);
        });
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059708938L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    /**
     * The message is a fixed prefix plus VolleyError.toString. It is logged, given to the
     * callback, and reported as a failed login event with the same id and code, not as a logStatus
     * event.
     */
    private void handleRequestError(IAliCallback iAliCallback, final String str, final String str2, VolleyError error) {
        long currentTimeMillis = System.currentTimeMillis();
        String encode = StringCodec.encode("") + error.toString();
        Logger7.logInfo(logTag, encode);
        iAliCallback.onLoginFailure(encode);
        reportLoginEvent(false, encode, str, str2);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059708938L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    /**
     * Returns immediately; runPayTask does the blocking SDK call on a TaskExecutor thread, and
     * str2 is passed as the value forwarded to saveAuthInfo on failure.
     */
    @Override
    public void requestPay(final Activity activity, final String str, final String str2, final IAliPayCallBack iAliPayCallBack) {
        long currentTimeMillis = System.currentTimeMillis();
        TaskExecutor.runInBackground(() -> runPayTask(activity, str, iAliPayCallBack, str2));
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059708938L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    /**
     * Opens str as a Uri in a new activity; Uri.parse does not check the string, so a bad value
     * surfaces only when startActivity fails to resolve it.
     */
    @Override
    public void initialize(Context context, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        Intent intent = new Intent(StringCodec.encode(""), Uri.parse(str));
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which startActivity needs when the Context
        // is not an Activity.
        intent.setFlags(268435456);
        context.startActivity(intent);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059708938L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    /**
     * An already logged-in user gets a success event and callback with the stored Ali user id,
     * with no network call and no throttle check. Otherwise requiresWeChat is passed on as
     * fetchAuthInfo's requiresMarket flag.
     */
    @Override
    public void requestLogin(Activity activity, boolean requiresWeChat, IAliCallback callback) {
        long currentTimeMillis = System.currentTimeMillis();
        UserService userService = ModuleRegistry.getInstance(UserService.class);
        if (userService.isLoggedIn()) {
            reportLoginEvent(true, StringCodec.encode(""), userService.getUserInfo().getAliUserId(), null);
            AliLoginResult aliLoginResult = new AliLoginResult();
            aliLoginResult.setAliUserId(userService.getUserInfo().getAliUserId());
            callback.onLoginSuccessful(aliLoginResult);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1757059708938L) {
                System.out.println(currentTimeMillis2 + "");
                return;
            }
            return;
        }
        fetchAuthInfo(activity, requiresWeChat, callback);
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1757059708938L) {
            System.out.println(currentTimeMillis3 + "");
        }
    }

    /**
     * super.setApplication must run first so this.application is set before ApiClient2 is built
     * from it; calling this again replaces the repository.
     */
    @Override
    public void setApplication(Application application) {
        long currentTimeMillis = System.currentTimeMillis();
        super.setApplication(application);
        this.authRepository = new ApiClient2(this.application);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059708938L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }
}
