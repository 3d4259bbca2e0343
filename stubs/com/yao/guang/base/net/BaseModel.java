package com.yao.guang.base.net;

/**
 * Stand-in for the com.yao.guang SDK's base answer model (not served): the server's code and whether the
 * request succeeded; answers parsed by Gson extend it.
 */
public class BaseModel {
    private int code;
    private boolean success;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
