package com.yao.guang.base.beans.wx;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.yao.guang.base.beans.UserInfo;

/** Stand-in for the com.yao.guang ad/core SDK (not served): WeChat sign-in callback. */
public interface IWxCallback {
    void loginCallback(UserInfo userInfo);

    void onWxLoginAuthorizeResult(WxLoginResult loginResult);

    /** The WeChat response handed on from the entry activity. */
    default void onResp(BaseResp resp) {
    }
}
