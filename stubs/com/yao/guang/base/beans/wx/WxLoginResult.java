package com.yao.guang.base.beans.wx;

/** Stand-in for the com.yao.guang ad/core SDK (not served): a WeChat authorisation result. */
public class WxLoginResult {
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
