/*
 * Routes WeChat login results to listener groups by type. Types 1 and 2 get a fresh ListCallback
 * wrapped around the shared list, so the current contents are used at delivery time. Any other
 * type returns the auth callback itself.
 */
package unnamed;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.yao.guang.base.beans.UserInfo;
import com.yao.guang.base.beans.wx.IWxCallback;
import com.yao.guang.base.beans.wx.WxLoginResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 微信登录结果按登录方式分发：临时登录（1）给临时登录的监听器，正常登录（2）给正常登录的监听器，
 * 其余给授权登录的监听器。一次登录结果送达后，等它的监听器即移除。
 */
public class WxCallbackDispatcher {
    private final List<IWxCallback> callbacks;
    private final List<IWxCallback> tempCallbacks;
    private final IWxCallback authCallback;

    public WxCallbackDispatcher(List<IWxCallback> callbacks, List<IWxCallback> tempCallbacks, IWxCallback authCallback) {
        this.callbacks = callbacks;
        this.tempCallbacks = tempCallbacks;
        this.authCallback = authCallback;
    }

    public IWxCallback forType(int type) {
        if (type == 1) {
            return new ListCallback(tempCallbacks);
        }
        if (type == 2) {
            return new ListCallback(callbacks);
        }
        return authCallback;
    }

    private static final class ListCallback implements IWxCallback {
        private final List<IWxCallback> targets;

        ListCallback(List<IWxCallback> targets) {
            this.targets = targets;
        }

        @Override
        public void loginCallback(UserInfo userInfo) {
            // Iterates over a copy, so listeners may register or unregister during delivery
            // without a concurrent-modification failure.
            for (IWxCallback callback : new ArrayList<>(targets)) {
                callback.loginCallback(userInfo);
            }
        }

        @Override
        public void onResp(BaseResp resp) {
            for (IWxCallback callback : new ArrayList<>(targets)) {
                callback.onResp(resp);
            }
        }

        @Override
        public void onWxLoginAuthorizeResult(WxLoginResult loginResult) {
            // The copy is taken and the list cleared before delivery. Each waiting listener gets
            // one result, and listeners added during delivery wait for the next one. For example,
            // [a, b] become empty, then a and b are called.
            List<IWxCallback> waiting = new ArrayList<>(targets);
            targets.clear();
            for (IWxCallback callback : waiting) {
                callback.onWxLoginAuthorizeResult(loginResult);
            }
        }
    }
}
