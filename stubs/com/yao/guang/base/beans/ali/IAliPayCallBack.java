package com.yao.guang.base.beans.ali;

/** Stand-in for the com.yao.guang ad/core SDK (not served): Alipay payment result callback. */
public interface IAliPayCallBack {
    void paySuccess();

    void payFail(int code, String message);
}
