package unnamed;

import com.yao.guang.base.beans.UserInfo;

/**
 * 宿主应用的用户服务（由 SDK 配置注册到 {@link ModuleRegistry}）：用户信息最近一次同步的时间。
 */
public interface UserService extends ApplicationContextProvider {

    /** 最近一次同步用户信息的时间（毫秒） */
    long getLastSyncTime();

    UserInfo getUserInfo();

    /** 向服务端刷新用户信息 */
    void fetchUserInfo(com.android.volley.Response.Listener<UserInfo> listener, com.android.volley.Response.ErrorListener errorListener);

    /** 配置中心下发的应用状态 */
    void onAppStateChanged(int appState);
}
