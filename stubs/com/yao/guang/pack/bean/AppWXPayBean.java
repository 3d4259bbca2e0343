package com.yao.guang.pack.bean;

/**
 * Stand-in for the com.yao.guang SDK's WeChat pay order bean (not served): the fields of a WeChat pay request,
 * parsed from the server's order JSON.
 */
public class AppWXPayBean {
    public String appid;
    public String partnerId;
    public String prepayId;
    public String replacePackage;
    public String nonceStr;
    public String timestamp;
    public String sign;
}
