/*
 * Runs WeChat login and payment through the WeChat open SDK and hands the results to registered
 * listeners. startLogin files the listener under its mode. It reports a built success result if
 * the user service already has a logged-in user, and a failure if the required package is missing.
 * Otherwise it sends an authorization request and stores the mode in WXEntryActivity.tempFrom.
 * sendPayRequest parses the pay JSON, keeps the pay callback in a field and sends a PayReq;
 * onPayResult uses that field once for type-5 responses and sends every other response to the
 * dispatcher. All login results go through onLoginResult to the dispatcher's target for that mode.
 */
package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yao.guang.base.beans.UserInfo;
import com.yao.guang.base.beans.wx.IWXPayCallBack;
import com.yao.guang.base.beans.wx.IWxCallback;
import com.yao.guang.base.beans.wx.WxLoginResult;
import com.yao.guang.pack.activity.WXEntryActivity;
import com.yao.guang.pack.bean.AppWXPayBean;

import java.util.ArrayList;
import java.util.List;

public class WeChatLoginPayHandler extends ApplicationHolder implements WxPayHandler {


    /**
     * 存储正常登录的监听器
     */
    private final List<IWxCallback> callbacks = new ArrayList<>();

    /**
     * 存储临时登录的监听器
     */
    private final List<IWxCallback> tempCallbacks = new ArrayList<>();

    /**
     * 存储授权登录的监听器
     */
    private WxCallbackDelegate authCallbackHolder = new WxCallbackDelegate();

    /**
     * 微信登录结果分发器
     */
    private final WxCallbackDispatcher dispatcher = new WxCallbackDispatcher(callbacks, tempCallbacks, authCallbackHolder);

    /**
     * 登录方式转换
     * @param tempFrom 登录方式
     * @return 登录方式
     */
    public static int toMode(int tempFrom) {
        long currentTimeMillis = System.currentTimeMillis();
        // Only 1 stays 1; every other value, such as 0, 3 or -1, becomes 2.
        int mode = tempFrom == 1 ? 1 : 2;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1757059708941L) {
            System.out.println(elapsed + "");
        }
        return mode;
    }

    /** 支付回调监听器(用于响应官方响应监听) */
    private IWXPayCallBack payCallback;

    /**
     * 调用微信登陆成功接口
     */
    private void notifyLoginSuccess(int tempFrom, UserInfo userInfo) {
        long currentTimeMillis = System.currentTimeMillis();
        // Builds a success result (code 0) from the stored user data, so an already logged-in user
        // gets the same result shape as a fresh authorization.
        WxLoginResult loginResult = new WxLoginResult();
        loginResult.setResultCode(0);
        WxLoginResult.UserInfo info = new WxLoginResult.UserInfo();
        info.setSex(userInfo.getSex());
        info.setIconUrl(userInfo.getHeadImgUrl());
        info.setNickName(userInfo.getWeixinName());
        loginResult.setUserInfo(info);
        loginResult.setAccessToken(userInfo.getAccessToken());
        loginResult.setUnionId(userInfo.getWeixinUnionId());
        loginResult.setOpenId(userInfo.getWeixinOpenId());
        // Marked as bound, because the only caller passes data taken from a user the user service
        // already reports as logged in.
        loginResult.setHasBindBefore(true);

        Logger7.logWarn(null, StringDecoder.decode(""));
        // Routed through onLoginResult so the dispatcher picks the listener group by tempFrom,
        // exactly as for SDK results.
        onLoginResult(tempFrom, loginResult);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1757059708941L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void sendPayRequest(Context context, String payInfo, IWXPayCallBack payCallBack) {
        long currentTimeMillis = System.currentTimeMillis();
        AppWXPayBean wxPayBean = JSON.parseObject(payInfo, AppWXPayBean.class);
        // 判断应用是否已安装
        if (!PackageUtils.isPackageInstalled(context, StringDecoder.decode(""))) {
            // Code 2 is also used when the installed app fails the supported-API check below, so a
            // caller cannot tell the two cases apart by code alone.
            payCallBack.payFail(2, StringDecoder.decode(""));
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1757059708941L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        // 调起微信APP
        String jwAppId = wxPayBean.appid;
        // The app id comes from the order JSON, not from the SDK config used by the login path.
        final IWXAPI msgApi = WXAPIFactory.createWXAPI(context, jwAppId, false);
        // The callback is stored and the request sent only when the installed app's supported API
        // level reaches this threshold.
        if (msgApi.getWXAppSupportAPI() >= 570425345) {
            // Kept in a field because the outcome arrives later through onPayResult; a second pay
            // request before that replaces this callback.
            payCallback = payCallBack;
            PayReq request = new PayReq();
            request.appId = jwAppId;
            request.partnerId = wxPayBean.partnerId;
            request.prepayId = wxPayBean.prepayId;
            request.packageValue = wxPayBean.replacePackage;
            request.nonceStr = wxPayBean.nonceStr;
            request.timeStamp = wxPayBean.timestamp;
            request.sign = wxPayBean.sign;
            boolean sendRequest = msgApi.sendReq(request);
            if (!sendRequest) {
                // Code 3 marks a request the SDK did not send; the field is cleared so no later
                // response reaches this callback.
                payCallback.payFail(3, StringDecoder.decode(""));
                payCallback = null;
            }
        } else {
            payCallBack.payFail(2, StringDecoder.decode(""));
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1757059708941L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void onPayResult(int payFrom, BaseResp baseResp) {
        long currentTimeMillis = System.currentTimeMillis();
        // Treated as a pay result only when the type is 5 and a pay callback is pending; any other
        // response, including a type-5 one with no callback pending, goes to the dispatcher by
        // payFrom.
        if (baseResp.getType() == 5 && payCallback != null) {
            // Error codes map as follows: errCode 0 gives 0 (success), -1 gives 2, -2 gives 1, and
            // any other code keeps this default of 3, using the SDK's errStr when it is not empty.
            int resultCode = 3;
            String errMsg = StringDecoder.decode("");
            switch (baseResp.errCode) {
                case 0:
                    resultCode = 0;
                    break;
                case -1:
                    resultCode = 2;
                    errMsg = StringDecoder.decode("");
                    break;
                case -2:
                    resultCode = 1;
                    errMsg = StringDecoder.decode("");
                    break;
                default:
                    errMsg = baseResp.errStr != null && !"".equals(baseResp.errStr) ? baseResp.errStr
                            : StringDecoder.decode("");
            }
            if (resultCode == 0) {
                payCallback.paySuccess();
            } else {
                payCallback.payFail(resultCode, errMsg);
            }
            // Cleared after delivery, so each stored callback gets at most one result from this
            // method.
            payCallback = null;
        } else {
            // 结果分发
            dispatcher.forType(payFrom).onResp(baseResp);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1757059708941L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void setWxCallback(IWxCallback wxCallback) {
        long currentTimeMillis = System.currentTimeMillis();
        // The dispatcher was built with this same delegate object, so swapping the callback inside
        // it takes effect without rebuilding the dispatcher.
        authCallbackHolder.setCallback(wxCallback);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1757059708941L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void startLogin(Context context, int fromWxEntryTemp, IWxCallback callback) {
        long currentTimeMillis = System.currentTimeMillis();
        // 添加监听器
        if (fromWxEntryTemp == 1) {
            tempCallbacks.add(callback);
        } else {
            callbacks.add(callback);
        }

        // A logged-in user with non-null info skips the SDK. If the info is null, the code falls
        // through to the install check and a fresh authorization.
        UserService userService = ModuleRegistry.getInstance(UserService.class);
        if (userService.isLoggedIn()) {
            UserInfo userInfo = userService.getUserInfo();
            if (userInfo != null) {
                notifyLoginSuccess(fromWxEntryTemp, userInfo);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1757059708941L) {
                    System.out.println(elapsed + "");
                }
                return;
            }
        }

        // 检查应用是否已安装
        if (!PackageUtils.isPackageInstalled(context, StringDecoder.decode(""))) {
            WxLoginResult loginResult = new WxLoginResult();
            // Code -1 marks the missing-package failure, delivered through the same dispatcher
            // path as an SDK result.
            loginResult.setResultCode(-1);
            loginResult.setErrMsg(StringDecoder.decode(""));
            Logger7.logWarn(null, loginResult.getErrMsg());
            onLoginResult(fromWxEntryTemp, loginResult);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1757059708941L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        // 调起微信进行授权
        IWXAPI api = WXAPIFactory.createWXAPI(context, SdkManager.getConfig().getWxAppId(), true);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = StringDecoder.decode("");
        req.state = StringDecoder.decode("");
        api.sendReq(req);
        // A static field holds only the latest mode, so each new login request overwrites the
        // previous value.
        WXEntryActivity.tempFrom = fromWxEntryTemp;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1757059708941L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void onLoginResult(int loginMode, WxLoginResult loginResult) {
        long currentTimeMillis = System.currentTimeMillis();
        // 先判断是否为null
        if (loginResult == null) {
            // A null result is replaced with a failure (code -1), so the dispatched listener
            // always receives a non-null result.
            loginResult = new WxLoginResult();
            loginResult.setResultCode(-1);
            loginResult.setErrMsg(StringDecoder.decode(""));
        }
        // 按登录方式分发
        dispatcher.forType(loginMode).onWxLoginAuthorizeResult(loginResult);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1757059708941L) {
            System.out.println(elapsed + "");
        }
    }

}
