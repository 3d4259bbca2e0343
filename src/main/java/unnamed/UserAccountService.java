/*
 * Implements UserService by forwarding every call to a UserSessionManager, which setApplication
 * creates from the given Application. Because service is only assigned there, setApplication must
 * run before any other method, or the forwarded calls fail on a null field. Apart from
 * setAliUserId, each method also times its call and prints the duration only when it passes a
 * fixed threshold. Several methods forward to a differently named manager method, and the comments
 * below name the method the manager actually receives.
 */
package unnamed;

import android.app.Application;

import com.yao.guang.base.beans.UserInfo;
import com.yao.guang.base.beans.wx.WxLoginResult;

import org.json.JSONObject;

/**
 * 用户账户服务实现
 * 将各项操作委托给 UserSessionManager
 */
public class UserAccountService extends ApplicationHolder implements UserService {
    
    /**
     * Created in setApplication and shared by all methods.
     */
    private UserSessionManager service;

    @Override
    public void loginWithWx(WxLoginResult result, com.android.volley.Response.Listener<UserInfo> callback, com.android.volley.Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        // The Volley listeners are passed through unchanged; the manager decides when they are
        // called.
        service.loginWithWx(result, callback, errorListener);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708653L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void requestWithToken(String token, com.android.volley.Response.Listener<JSONObject> callback, com.android.volley.Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        service.requestWithToken(token, callback, errorListener);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708653L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public boolean isWeixinBound() {
        long startTime = System.currentTimeMillis();
        boolean bound = service.isWeixinBound();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708653L) {
            System.out.println(elapsed + "ms)");
        }
        return bound;
    }

    @Override
    public long getCtime() {
        long startTime = System.currentTimeMillis();
        long ctime = service.getCtime();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708653L) {
            System.out.println(elapsed + "ms)");
        }
        return ctime;
    }

    @Override
    public void requestUserData(String param, com.android.volley.Response.Listener<JSONObject> callback, com.android.volley.Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        // Forwards to requestWithParam with the arguments unchanged.
        service.requestWithParam(param, callback, errorListener);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708653L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public UserInfo getUserInfo() {
        long startTime = System.currentTimeMillis();
        UserInfo userInfo = service.getUserInfo();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708653L) {
            System.out.println(elapsed + "ms)");
        }
        return userInfo;
    }

    @Override
    public void saveToken(String token) {
        long startTime = System.currentTimeMillis();
        // Forwards to bindAliUser, the same call that setAliUserId makes.
        service.bindAliUser(token);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708653L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void refreshUserInfo(com.android.volley.Response.Listener<UserInfo> callback, com.android.volley.Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        service.loadUserInfo(callback, errorListener);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708653L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public boolean isLoggedIn() {
        long startTime = System.currentTimeMillis();
        // The result is the manager's isAliBound value.
        boolean bound = service.isAliBound();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708653L) {
            System.out.println(elapsed + "ms)");
        }
        return bound;
    }

    @Override
    public void saveWxCredentials(String firstValue, String secondValue, String thirdValue, String fourthValue) {
        long startTime = System.currentTimeMillis();
        // The four strings are passed in order to bindWeixin.
        service.bindWeixin(firstValue, secondValue, thirdValue, fourthValue);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708653L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public long getTokenExpireTime() {
        long startTime = System.currentTimeMillis();
        // Returns getCachedCtime, not the getCtime value that getCtime above forwards.
        long cachedCtime = service.getCachedCtime();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708653L) {
            System.out.println(elapsed + "ms)");
        }
        return cachedCtime;
    }

    @Override
    public void setLastLoginTime(long time) {
        long startTime = System.currentTimeMillis();
        // Stored through setCtimeOverride.
        service.setCtimeOverride(time);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708653L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void setApplication(Application application) {
        long startTime = System.currentTimeMillis();
        // The superclass receives the Application before the manager is built from it.
        super.setApplication(application);
        // Each call builds a new manager, replacing the old one and any callbacks registered on
        // it.
        service = new UserSessionManager(application);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708653L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void registerCallback(UserInfoCallback callback) {
        long startTime = System.currentTimeMillis();
        // Callbacks are held by the current manager instance.
        service.addLoginCallback(callback);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708653L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void clearUserData() {
        long startTime = System.currentTimeMillis();
        // Forwards to refreshIfPending.
        service.refreshIfPending();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708653L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void setAliUserId(String aliUserId) {
        service.bindAliUser(aliUserId);
    }
}
