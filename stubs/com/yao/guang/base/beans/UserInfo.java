package com.yao.guang.base.beans;

/** Stand-in for the com.yao.guang ad/core SDK (not served): the signed-in user. */
public class UserInfo {
    private String userId;
    private String currentCity;
    private String currentIp;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCurrentCity() {
        return currentCity;
    }

    public String getCurrentIp() {
        return currentIp;
    }
}
