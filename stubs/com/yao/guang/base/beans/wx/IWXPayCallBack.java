package com.yao.guang.base.beans.wx;

/** Stand-in for the com.yao.guang ad/core SDK (not served): WeChat payment result callback. */
public interface IWXPayCallBack {
    void paySuccess();

    void payFail(int code, String message);
}
