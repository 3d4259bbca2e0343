package com.yao.guang.base.beans.ali;

/** Stand-in for the com.yao.guang ad/core SDK (not served): an Alipay sign-in result. */
public class AliLoginResult {
    private String aliUserId;

    public String getAliUserId() {
        return aliUserId;
    }

    public void setAliUserId(String aliUserId) {
        this.aliUserId = aliUserId;
    }
}
