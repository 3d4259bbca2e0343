/*
 * Keeps the signed-in user's profile in memory and in MMKV storage, fetches it through GameApi and
 * passes results to waiting listeners. loadUserInfo is the main entry point. It answers at once
 * when a profile is already held, queues listeners while a request is in flight, and outside debug
 * mode reuses a stored profile saved less than 30 minutes ago. Otherwise it posts a login request,
 * which ends in onLoginResponse or onLoginError. Both end by clearing the two Volley listener
 * lists, and that is how the class tracks whether a load is running. A ctime value is restored at
 * construction and saved from responses, and a positive override takes precedence in getCtime.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.tencent.mmkv.MMKV;
import com.yao.guang.base.beans.UserInfo;
import com.yao.guang.base.beans.wx.WxLoginResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public class UserSessionManager {
    /**
     * MMKV store and key names, each built once through StringCodec. saveCtime, setCtimeOverride,
     * loadCachedUserInfo and the freshness check in loadUserInfo read and write through these
     * names.
     */
    private static final String storeName = StringCodec.encode("");
    private static final String ctimeKey = StringCodec.encode("");
    private static final String ctimeOverrideKey = StringCodec.encode("");
    private static final String userInfoKey = StringCodec.encode("");
    private static final String lastLoginTimeKey = StringCodec.encode("");

    /**
     * Every server call in this class goes through this GameApi instance.
     */
    private final GameApi userRequester;
    /**
     * The current profile; null means none is loaded yet. requestWithParam and requestWithToken
     * fail while it is null, and bindAliUser does nothing. loadUserInfo and addLoginCallback
     * answer immediately once it is set.
     */
    private UserInfo userInfo;
    /**
     * Listeners waiting on loadUserInfo; while either list is non-empty, a login is treated as in
     * flight. Iterating a CopyOnWriteArrayList walks a snapshot, so adding during notification
     * cannot throw.
     */
    private final List<com.android.volley.Response.Listener<UserInfo>> userInfoListeners;
    private final List<com.android.volley.Response.ErrorListener> errorListeners;
    /**
     * Copied from each applied profile. The response handlers only ever raise it to true, and
     * bindWeixin skips its request while it is true.
     */
    private boolean bindWeixinFlag;
    private boolean bindAliFlag;
    /**
     * Set when login fails and no stored profile exists; addLoginCallback then fails new callbacks
     * at once. loadUserInfo resets it before each new login request.
     */
    private boolean loginFailed = false;
    /**
     * Raised when loadUserInfo serves a stored profile; refreshIfPending consumes it to fetch
     * fresh data once.
     */
    private boolean refreshPending = false;
    /**
     * Both ctime values come from MMKV in the constructor, and MMKV's decodeLong gives 0 when the
     * key was never written.
     */
    private long cachedCtime;
    private long ctimeOverride;
    /**
     * Callbacks queued by addLoginCallback. Unlike the Volley lists they are not cleared after
     * notification, so every later setUserInfo or failed onLoginError call notifies them again.
     */
    private List<UserInfoCallback> loginCallbacks;

    /**
     * Restores both ctime values from storage, so getCtime and getCachedCtime work before any
     * network call.
     */
    public UserSessionManager(Context context) {
        this.userRequester = new GameApi(context);
        this.userInfoListeners = new CopyOnWriteArrayList<>();
        this.errorListeners = new CopyOnWriteArrayList<>();
        MMKV mmkv = MmkvProvider.getMmkv(StringCodec.encode(""));
        this.cachedCtime = mmkv.decodeLong(StringCodec.encode(""));
        this.ctimeOverride = mmkv.decodeLong(StringCodec.encode(""));
        this.loginCallbacks = new CopyOnWriteArrayList<>();
    }

    /**
     * Updates the ctime in memory and in MMKV. A zero value returns early, so a response without a
     * ctime keeps the stored one. For example, saveCtime(0) leaves cachedCtime at 42, while
     * saveCtime(57) sets it to 57 and writes it under ctimeKey.
     */
    private void saveCtime(final long value) {
        final long startTime = System.currentTimeMillis();
        if (value == 0) {
            final long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1757059708755L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        this.cachedCtime = value;
        MMKV mmkv = MmkvProvider.getMmkv(storeName);
        mmkv.encode(ctimeKey, cachedCtime);
        final long elapsed2 = System.currentTimeMillis() - startTime;
        if (elapsed2 > 1757059708755L) {
            System.out.println(elapsed2 + "");
        }
    }

    /**
     * Stamps the profile with the current app id from SdkManager, so loadCachedUserInfo can later
     * reject a profile saved under a different id. It then hands the MMKV writes to
     * HandlerUtil.dispatchRunnable instead of doing them inline. The runnable serializes the
     * profile when it runs, not when this method is called.
     */
    private void persistUserInfo(final UserInfo info) {
        final long startTime = System.currentTimeMillis();
        info.setDeviceId(SdkManager.getAppId(SdkManager.getApplication()));
        HandlerUtil.dispatchRunnable(new Runnable() {
            @Override
            public void run() {
                final long ioStartTime = System.currentTimeMillis();
                MMKV mmkv = MmkvProvider.getMmkv(StringCodec.encode(""));
                // The profile JSON and the current time are written together, giving the stored
                // copy a save time next to its data.
                mmkv.encode(StringCodec.encode(""), JSON.toJSONString(info));
                mmkv.encode(StringCodec.encode(""), System.currentTimeMillis());
                final long ioDuration = System.currentTimeMillis() - ioStartTime;

                if (ioDuration > 1757059708754L) {
                    System.out.println(ioDuration + "");
                }
            }
        });

        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708755L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Success handler for loginWithWx. It replaces userInfo, persists it and saves its ctime, then
     * answers only the caller's listener. It bypasses setUserInfo, so queued loadUserInfo
     * listeners, login callbacks and ConfigManager are not notified on this path.
     */
    private void onWxLoginResponse(com.android.volley.Response.Listener<UserInfo> listener, JSONObject response) {
        final long startTime = System.currentTimeMillis();
        Logger7.logInfo(StringCodec.encode(""), StringCodec.encode("") + response);
        this.userInfo = JSON.parseObject(response.toString(), UserInfo.class);
        persistUserInfo(this.userInfo);
        saveCtime(this.userInfo.getCtime());
        // The bind flag is only ever raised here, never cleared by a response that reports false.
        if (this.userInfo != null && this.userInfo.isBindWeixinFlag()) {
            this.bindWeixinFlag = true;
        }
        if (listener != null) {
            listener.onResponse(this.userInfo);
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708755L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Success handler for bindWeixin. It applies the response the same way as onWxLoginResponse,
     * but has no listener to answer.
     */
    private void onBindAliResponse(JSONObject response) {
        final long startTime = System.currentTimeMillis();
        Logger7.logInfo(StringCodec.encode(""), StringCodec.encode("") + response);
        this.userInfo = JSON.parseObject(response.toString(), UserInfo.class);
        persistUserInfo(this.userInfo);
        saveCtime(this.userInfo.getCtime());
        if (this.userInfo != null && this.userInfo.isBindWeixinFlag()) {
            this.bindWeixinFlag = true;
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708755L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Failure path of loadUserInfo. It falls back to a readable stored profile, passing
     * skipPersist true because that data already came from storage. Only without one does it mark
     * the login failed and notify both the error listeners and the login callbacks.
     */
    private void onLoginError(VolleyError error) {
        final long startTime = System.currentTimeMillis();
        UserInfo cachedUser = loadCachedUserInfo();
        if (cachedUser != null) {
            // Use cached data if available
            setUserInfo(cachedUser, true);
        } else {
            // Notify all error listeners
            this.loginFailed = true;
            // Told false only when no stored profile could stand in for the failed login.
            ConfigManager.getInstance().onUserStateChanged(false);

            for (com.android.volley.Response.ErrorListener listener : errorListeners) {
                if (listener != null) {
                    listener.onErrorResponse(error);
                }
            }

            // Notify all callbacks of failure
            if (loginCallbacks != null) {
                for (UserInfoCallback callback : loginCallbacks) {
                    // Callbacks receive only the error's message text, which is null when the
                    // VolleyError carries none.
                    callback.onFail(error.getMessage());
                }
            }
        }

        // Clear listener lists
        this.userInfoListeners.clear();
        // Emptying both lists ends the in-flight state, so the next loadUserInfo call starts a new
        // request instead of queueing.
        this.errorListeners.clear();
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708755L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Success handler for refreshIfPending. It updates only the in-memory profile, both bind flags
     * and the TimeUtil timestamp. It does not persist, save ctime or notify anyone, and a null
     * parse result leaves the current profile in place.
     */
    private void applyUserInfo(JSONObject response) {
        final long startTime = System.currentTimeMillis();
        UserInfo user = JSON.parseObject(response.toString(), UserInfo.class);
        if (user != null) {
            this.userInfo = user;
            this.bindWeixinFlag = user.isBindWeixinFlag();
            this.bindAliFlag = this.userInfo.isBindAliFlag();
            TimeUtil.saveTimeStamp(this.userInfo.getCurrentTimeStamp());
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708755L) {
            System.out.println(elapsed + "");
        }
    }

    private void onLoginResponse(JSONObject response) {
        final long startTime = System.currentTimeMillis();
        UserInfo parsedInfo = JSON.parseObject(response.toString(), UserInfo.class);
        // A fresh network profile, so skipPersist is false and setUserInfo writes it to storage.
        setUserInfo(parsedInfo, false);
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708755L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Applies a profile and releases everyone waiting on loadUserInfo. With skipPersist true, used
     * for stored profiles, persistUserInfo is not called, so the stored save time stays from the
     * last persistUserInfo call and the 30-minute window does not extend. A null info skips the
     * listeners, yet the lists are still cleared and the callbacks still get onSuccess(null).
     */
    private void setUserInfo(UserInfo info, boolean skipPersist) {
        final long startTime = System.currentTimeMillis();
        this.userInfo = info;
        // Notify all success listeners
        if (this.userInfo != null) {
            ConfigManager.getInstance().onUserStateChanged(true);
            this.bindWeixinFlag = this.userInfo.isBindWeixinFlag();
            this.bindAliFlag = this.userInfo.isBindAliFlag();
            // Only fresh network data refreshes the server timestamp, the ad config, the ctime and
            // the stored copy.
            if (!skipPersist) {
                TimeUtil.saveTimeStamp(this.userInfo.getCurrentTimeStamp());
                AdPreloader.refreshConfigAsync();
                saveCtime(this.userInfo.getCtime());
                persistUserInfo(this.userInfo);
            }

            LoginNotifier.getInstance().flushPendingId();
            // Listeners run only after the flags and storage are updated, so they see a consistent
            // state.
            for (com.android.volley.Response.Listener<UserInfo> listener : userInfoListeners) {
                if (listener != null) {
                    listener.onResponse(this.userInfo);
                }
            }
        }

        // Clear listener lists
        this.userInfoListeners.clear();
        this.errorListeners.clear();
        // Runs even when info is null, so callbacks must handle a null profile.
        if (this.loginCallbacks != null) {
            for (UserInfoCallback callback : this.loginCallbacks) {
                callback.onSuccess(this.userInfo);
            }
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708755L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Returns the stored profile only if its JSON is non-empty and its device id is empty or
     * matches the current app id. For example, a stored id "A" with a current id "B" falls through
     * to null. Any exception also yields null, including a parse result of null, which makes
     * getDeviceId throw.
     */
    private UserInfo loadCachedUserInfo() {
        // Load from storage
        final long startTime = System.currentTimeMillis();
        try {
            MMKV mmkv = MmkvProvider.getMmkv(storeName);
            String jsonStr = mmkv.decodeString(userInfoKey);

            if (TextUtils.isEmpty(jsonStr)) {
                final long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1757059708755L) {
                    System.out.println(elapsed + "");
                }
                return null;
            }
            UserInfo cachedUser = JSON.parseObject(jsonStr, UserInfo.class);

            // Verify device ID matches
            if (TextUtils.isEmpty(cachedUser.getDeviceId()) || cachedUser.getDeviceId().equals(
                    SdkManager.getAppId(SdkManager.getApplication()))) {

                // Replaces the stored server timestamp with the local current time, since the
                // saved value is stale.
                cachedUser.setCurrentTimeStamp(System.currentTimeMillis());
                final long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1757059708755L) {
                    System.out.println(elapsed + "");
                }
                return cachedUser;
            }
        } catch (Exception e) {
            final long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1757059708755L) {
                System.out.println(elapsed + "");
            }
            return null;
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708755L) {
            System.out.println(elapsed + "");
        }
        return null;
    }

    /**
     * Needs a loaded profile; without one, errorListener is called synchronously and no request is
     * sent, so errorListener must then be non-null. Otherwise it posts param as the single map
     * value through postMap.
     */
    public void requestWithParam(String param, com.android.volley.Response.Listener<JSONObject> listener, com.android.volley.Response.ErrorListener errorListener) {
        final long startTime = System.currentTimeMillis();
        if (this.userInfo == null) {
            errorListener.onErrorResponse(new VolleyError(StringCodec.encode("")));
            final long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1757059708755L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        // Prepare request parameters
        Map<String, String> params = new HashMap<>();
        params.put(StringCodec.encode(""), param);

        this.userRequester.postMap(params, listener, errorListener);
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708755L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Reads the in-memory flag only; it is false until a profile has been applied.
     */
    public boolean isWeixinBound() {
        final long startTime = System.currentTimeMillis();
        boolean result = this.bindWeixinFlag;
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708755L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * A positive override wins; otherwise the stored ctime is returned. For example, with override
     * 0 and cached 42 it returns 42, and with override 7 it returns 7. A negative override is also
     * ignored.
     */
    public long getCtime() {
        final long startTime = System.currentTimeMillis();
        if (this.ctimeOverride > 0) {
            final long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1757059708755L) {
                System.out.println(elapsed + "");
            }
            return this.ctimeOverride;
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708755L) {
            System.out.println(elapsed + "");
        }
        return this.cachedCtime;
    }

    /**
     * Same shape as requestWithParam, with the token as the single posted value.
     */
    public void requestWithToken(String token, com.android.volley.Response.Listener<JSONObject> listener, com.android.volley.Response.ErrorListener errorListener) {
        final long startTime = System.currentTimeMillis();
        if (this.userInfo == null) {
            errorListener.onErrorResponse(new VolleyError(StringCodec.encode("")));
            final long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1757059708755L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        // Prepare request parameters
        Map<String, String> params = new HashMap<>();
        params.put(StringCodec.encode(""), token);

        this.userRequester.postMap(params, listener, errorListener);
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708755L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Reads the in-memory flag; it is set by applied profiles and by bindAliUser.
     */
    public boolean isAliBound() {
        final long startTime = System.currentTimeMillis();
        boolean result = this.bindAliFlag;
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708755L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * Makes a local change only: it updates the profile and the flag, with no request and no
     * persistence. An empty id or a missing profile makes it do nothing.
     */
    public void bindAliUser(String aliUserId) {
        final long startTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(aliUserId) || this.userInfo == null) {
            final long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1757059708755L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        this.userInfo.setAliUserId(aliUserId);
        this.userInfo.setBindAliFlag(true);
        this.bindAliFlag = true;
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708755L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Zero is ignored, so this method cannot clear an existing override. A negative value is
     * stored, but getCtime ignores it.
     */
    public void setCtimeOverride(final long value) {
        final long startTime = System.currentTimeMillis();
        if (value == 0) {
            final long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1757059708755L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        this.ctimeOverride = value;
        MMKV mmkv = MmkvProvider.getMmkv(storeName);
        mmkv.encode(ctimeOverrideKey, this.ctimeOverride);
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708755L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * A null result reports an error to the optional errorListener and sends nothing. Errors are
     * logged and then forwarded. Neither path touches the queued loadUserInfo listeners.
     */
    public void loginWithWx(WxLoginResult wxResult, com.android.volley.Response.Listener<UserInfo> listener, com.android.volley.Response.ErrorListener errorListener) {
        final long startTime = System.currentTimeMillis();
        if (wxResult == null) {
            if (errorListener != null) {
                errorListener.onErrorResponse(new VolleyError(StringCodec.encode("")));
            }
            final long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1757059708755L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        WxLoginResult.UserInfo wxUserInfo = wxResult.getUserInfo();
        // Missing nested user info still allows the request, sending empty nickname and avatar
        // values.
        String nickName = wxUserInfo != null ? wxUserInfo.getNickName() : "";
        String avatar = wxUserInfo != null ? wxUserInfo.getIconUrl() : "";

        this.userRequester.postFourFields(avatar, nickName, wxResult.getOpenId(), wxResult.getUnionId(),
                (com.android.volley.Response.Listener<JSONObject>) response -> {
                    onWxLoginResponse(listener, response);
                },
                (com.android.volley.Response.ErrorListener) error -> {
                    final long errorStartTime = System.currentTimeMillis();
                    Logger7.logError(StringCodec.encode(""), StringCodec.encode("") + error.getMessage());
                    if (errorListener != null) {
                        errorListener.onErrorResponse(error);
                    }
                    final long errorElapsed = System.currentTimeMillis() - errorStartTime;
                    if (errorElapsed > 1757059708755L) {
                        System.out.println(errorElapsed + "");
                    }
                });
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708755L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Returns null until a load, Wx login or bind response has supplied a profile.
     */
    public UserInfo getUserInfo() {
        final long startTime = System.currentTimeMillis();
        UserInfo result = this.userInfo;
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708755L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * Skipped while the bind flag is already true. The caller gets no result: success is applied
     * through onBindAliResponse, and failures are only logged.
     */
    public void bindWeixin(String avatar, String nickName, String openId, String unionId) {
        final long startTime = System.currentTimeMillis();
        if (this.bindWeixinFlag) {
            Logger7.logInfo(StringCodec.encode(""), StringCodec.encode(""));
            final long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1757059708755L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        this.userRequester.postFourFields(avatar, nickName, openId, unionId,
                (com.android.volley.Response.Listener<JSONObject>) response -> {
                    onBindAliResponse(response);
                },
                (com.android.volley.Response.ErrorListener) error -> {
                    final long errorStartTime = System.currentTimeMillis();
                    Logger7.logError(StringCodec.encode(""), StringCodec.encode("") + error.getMessage());
                    final long errorElapsed = System.currentTimeMillis() - errorStartTime;
                    if (errorElapsed > 1757059708755L) {
                        System.out.println(errorElapsed + "");
                    }
                });
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708755L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Order matters here: a held profile answers at once, a running load only queues, and a fresh
     * stored profile avoids the network. If both listeners are null nothing is queued, so a second
     * call made during that request starts another request.
     */
    public void loadUserInfo(com.android.volley.Response.Listener<UserInfo> listener, com.android.volley.Response.ErrorListener errorListener) {
        final long startTime = System.currentTimeMillis();
        // If already have user info, return immediately
        if (this.userInfo != null) {
            if (listener != null) {
                listener.onResponse(this.userInfo);
            }
            final long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1757059708755L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        // Check if already loading
        if (!this.userInfoListeners.isEmpty() || !this.errorListeners.isEmpty()) {
            // Queue the listeners if already loading
            if (listener != null) {
                // The running request's handler will notify and clear these along with the first
                // caller's listeners.
                this.userInfoListeners.add(listener);
            }
            if (errorListener != null) {
                this.errorListeners.add(errorListener);
            }
            Logger7.logInfo(null, StringCodec.encode(""));
            final long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1757059708755L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        // Queue the listeners for the new request
        if (listener != null) {
            // Queued before any request, so the lists mark this load as in flight and setUserInfo
            // or onLoginError can notify these listeners.
            this.userInfoListeners.add(listener);
        }
        if (errorListener != null) {
            this.errorListeners.add(errorListener);
        }

        // Try to use cached data if not in debug mode
        if (!SdkManager.isDebugEnabled()) {
            UserInfo cachedUser = loadCachedUserInfo();
            MMKV mmkv = MmkvProvider.getMmkv(storeName);
            long lastLoginTime = mmkv.decodeLong(lastLoginTimeKey);
            // A missing save time reads as 0, which makes the age huge and rejects the stored
            // profile. For example, a profile saved 600000 ms ago passes, since 600000 is less
            // than 1800000, but one saved 2000000 ms ago forces a network login.
            boolean canUseCached = cachedUser != null && System.currentTimeMillis() - lastLoginTime < 1800000; // 30 minutes

            if (canUseCached) {
                Logger7.logInfo(null, StringCodec.encode(""));
                // Marks that the data served came from storage, so refreshIfPending can fetch
                // fresh data later.
                this.refreshPending = true;
                setUserInfo(cachedUser, true);
                final long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1757059708755L) {
                    System.out.println(elapsed + "");
                }
                return;
            }
        }

        // Request new login
        this.loginFailed = false;
            // loginFailed was reset just above, so addLoginCallback queues callbacks during this
            // request instead of failing them.
            this.userRequester.postEmptyBody(
                (com.android.volley.Response.Listener<JSONObject>) response -> {
                    onLoginResponse(response);
                },
                (com.android.volley.Response.ErrorListener) error -> {
                    onLoginError(error);
                });
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708755L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * A standalone fetch: the parsed profile goes only to the listener and is never stored in
     * userInfo. Errors are forwarded only when listener is non-null, and errorListener is then
     * required to be non-null.
     */
    public void refreshUserInfo(com.android.volley.Response.Listener<UserInfo> listener, com.android.volley.Response.ErrorListener errorListener) {
        final long startTime = System.currentTimeMillis();
        this.userRequester.postWithoutFields(
                (com.android.volley.Response.Listener<JSONObject>) response -> {
                    long innerStartTime = System.currentTimeMillis();
                    if (listener != null) {
                        UserInfo parsedInfo = JSON.parseObject(response.toString(), UserInfo.class);
                        listener.onResponse(parsedInfo);
                    }
                    final long innerElapsed = System.currentTimeMillis() - innerStartTime;
                    if (innerElapsed > 1757059708755L) {
                        System.out.println(innerElapsed + "");
                    }
                }, (com.android.volley.Response.ErrorListener) error -> {
                final long errorStartTime = System.currentTimeMillis();
                if (listener != null) {
                    Logger7.logWarn(StringCodec.encode(""), StringCodec.encode("") + error.getMessage());
                    errorListener.onErrorResponse(error);
                }
                final long errorElapsed = System.currentTimeMillis() - errorStartTime;
                if (errorElapsed > 1757059708755L) {
                    System.out.println(errorElapsed + "");
                }
            });
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708755L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Fires at most once per stored-profile load, because the flag is cleared before posting.
     * Success goes through applyUserInfo. Errors are ignored and the flag stays cleared, so a
     * failed refresh is not retried.
     */
    public void refreshIfPending() {
        final long startTime = System.currentTimeMillis();
        if (this.refreshPending) {
            this.refreshPending = false;
            this.userRequester.postEmptyBody(
                    (com.android.volley.Response.Listener<JSONObject>) response -> {
                        applyUserInfo(response);
                    }, new com.android.volley.Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            long innerStartTime = System.currentTimeMillis();
                            final long innerElapsed = System.currentTimeMillis() - innerStartTime;
                            if (innerElapsed > 1757059708755L) {
                                System.out.println(innerElapsed + "");
                            }
                        }
                    });
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708755L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * A loaded profile is checked first, so success takes priority over an earlier failure.
     * Otherwise a recorded failure answers onFail at once, and any other case queues the callback.
     */
    public void addLoginCallback(UserInfoCallback callback) {
        final long startTime = System.currentTimeMillis();
        if (this.userInfo != null) {
            // User info already loaded, call success immediately
            callback.onSuccess(this.userInfo);
            final long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1757059708755L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        if (this.loginFailed) {
            // Login already failed, call fail immediately
            callback.onFail(StringCodec.encode(""));
            final long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1757059708755L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        // Queue the callback
        if (this.loginCallbacks != null) {
            this.loginCallbacks.add(callback);
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708755L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Returns the stored ctime and ignores any override, unlike getCtime.
     */
    public long getCachedCtime() {
        final long startTime = System.currentTimeMillis();
        long result = this.cachedCtime;
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708755L) {
            System.out.println(elapsed + "");
        }
        return result;
    }
}
