package com.yao.guang.base.beans;

/** Stand-in for the com.yao.guang ad/core SDK (not served): the signed-in user. */
public class UserInfo {
    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
