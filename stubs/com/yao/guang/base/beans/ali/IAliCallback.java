package com.yao.guang.base.beans.ali;

/** Stand-in for the com.yao.guang ad/core SDK (not served): Alipay sign-in callback. */
public interface IAliCallback {
    void onLoginSuccessful(AliLoginResult result);

    void onLoginFailure(String message);
}
