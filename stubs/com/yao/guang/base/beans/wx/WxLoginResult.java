/*
 * Holds a WeChat sign-in result: code, ids, token, result code, error text and a nested profile;
 * hasBindBefore and the profile's sex can be set but have no getter, so nothing here reads them.
 */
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

    private String openId;
    private String unionId;
    private UserInfo userInfo;

    public String getOpenId() {
        return openId;
    }

    public String getUnionId() {
        return unionId;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    /** The WeChat user's profile in the result. */
    public static class UserInfo {
        private String nickName;
        private String iconUrl;

        public String getNickName() {
            return nickName;
        }

        public String getIconUrl() {
            return iconUrl;
        }
    

        private int sex;

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }
    }

    private int resultCode;
    private String errMsg;
    private String accessToken;
    private boolean hasBindBefore;

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setHasBindBefore(boolean hasBindBefore) {
        this.hasBindBefore = hasBindBefore;
    }
}
