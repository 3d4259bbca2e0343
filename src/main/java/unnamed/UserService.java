/*
 * Network calls take a Volley listener and error-listener pair and answer asynchronously. Getters
 * such as getUserInfo, isLoggedIn and getTokenExpireTime return current state directly. Only
 * onAppStateChanged has a default body, and it does nothing, so implementers need not handle it.
 */
package unnamed;

import com.yao.guang.base.beans.UserInfo;
import com.yao.guang.base.beans.wx.WxLoginResult;

import org.json.JSONObject;

/**
 * SDK 的用户模块（由 SDK 的启动注册到 {@link ModuleRegistry}，实现是 {@link UserAccountService}）：登录、绑定与用户信息。
 */
public interface UserService extends ApplicationContextProvider {
    /** 用微信授权结果登录 */
    void loginWithWx(WxLoginResult result, com.android.volley.Response.Listener<UserInfo> callback, com.android.volley.Response.ErrorListener errorListener);

    /** 以设备 id 向服务端同步用户 */
    void requestWithToken(String token, com.android.volley.Response.Listener<JSONObject> callback, com.android.volley.Response.ErrorListener errorListener);

    boolean isWeixinBound();

    /** 用户的创建时间（毫秒）：新用户一天之内才记收益 */
    long getCtime();

    /**
     * Delivers the JSON reply to callback, or a Volley error to errorListener.
     */
    void requestUserData(String param, com.android.volley.Response.Listener<JSONObject> callback, com.android.volley.Response.ErrorListener errorListener);

    UserInfo getUserInfo();

    /** 绑定支付宝用户 */
    void saveToken(String token);

    /** 登录（已登录时直接交回用户信息） */
    void refreshUserInfo(com.android.volley.Response.Listener<UserInfo> callback, com.android.volley.Response.ErrorListener errorListener);

    boolean isLoggedIn();

    void saveWxCredentials(String firstValue, String secondValue, String thirdValue, String fourthValue);

    long getTokenExpireTime();

    void setLastLoginTime(long time);

    /**
     * Registers a UserInfoCallback, whose two methods carry either the user info or a failure
     * message.
     */
    void registerCallback(UserInfoCallback callback);

    /** 用缓存登录过时，回到前台后向服务端再取一次用户信息 */
    void clearUserData();

    /** 配置中心下发的应用状态；SDK 的用户模块不接它 */
    default void onAppStateChanged(int appState) {
    }

    /** 把支付宝用户 id 绑到当前用户。 */
    void setAliUserId(String aliUserId);
}
