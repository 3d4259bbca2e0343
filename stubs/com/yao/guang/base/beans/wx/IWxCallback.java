package com.yao.guang.base.beans.wx;

import com.yao.guang.base.beans.UserInfo;

/** Stand-in for the com.yao.guang ad/core SDK (not served): WeChat sign-in callback. */
public interface IWxCallback {
    void loginCallback(UserInfo userInfo);

    void onWxLoginAuthorizeResult(WxLoginResult loginResult);
}
