/*
 * Forwards callback events to a replaceable inner IWxCallback. onResp and onWxLoginAuthorizeResult
 * forward only when one is set, and loginCallback does nothing. Every method, including the
 * setter, measures its own elapsed time in milliseconds and prints it only above a fixed
 * threshold.
 */
package unnamed;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.yao.guang.base.beans.UserInfo;
import com.yao.guang.base.beans.wx.IWxCallback;
import com.yao.guang.base.beans.wx.WxLoginResult;

public class WxCallbackDelegate implements IWxCallback {
    /**
     * May be null, either before setCallback is called or after it is called with null; the
     * forwarding methods then do nothing.
     */
    private IWxCallback callback;

    public void setCallback(IWxCallback callback) {
        // The value comes from currentTimeMillis, so both it and the elapsed figure are in
        // milliseconds.
        final long startNanos = System.currentTimeMillis();
        try {
            this.callback = callback;
        } finally {
            final long elapsedNanos = System.currentTimeMillis() - startNanos;
            if (elapsedNanos > 1757059708949L) {
                System.out.println(elapsedNanos + "ms)");
            }
        }
    }

    /**
     * Ignores userInfo and is not forwarded, even when an inner callback is set.
     */
    @Override
    public void loginCallback(UserInfo userInfo) {
        final long startNanos = System.currentTimeMillis();
        try {
            // 无操作
        } finally {
            final long elapsedNanos = System.currentTimeMillis() - startNanos;
            if (elapsedNanos > 1757059708949L) {
                System.out.println(elapsedNanos + "ms)");
            }
        }
    }

    @Override
    public void onResp(BaseResp baseResp) {
        final long startNanos = System.currentTimeMillis();
        try {
            // Reads the field once, so the null check and the call use the same reference even if
            // setCallback replaces it in between.
            IWxCallback callback = this.callback;
            if (null != callback) {
                callback.onResp(baseResp);
            }
        } finally {
            final long elapsedNanos = System.currentTimeMillis() - startNanos;
            if (elapsedNanos > 1757059708949L) {
                System.out.println(elapsedNanos + "ms)");
            }
        }
    }

    @Override
    public void onWxLoginAuthorizeResult(WxLoginResult wxAuthorizeLoginResult) {
        final long startNanos = System.currentTimeMillis();
        try {
            // Same single read as in onResp; a null inner callback drops the result silently.
            IWxCallback callback = this.callback;
            if (null != callback) {
                callback.onWxLoginAuthorizeResult(wxAuthorizeLoginResult);
            }
        } finally {
            final long elapsedNanos = System.currentTimeMillis() - startNanos;
            if (elapsedNanos > 1757059708949L) {
                System.out.println(elapsedNanos + "ms)");
            }
        }
    }
}
