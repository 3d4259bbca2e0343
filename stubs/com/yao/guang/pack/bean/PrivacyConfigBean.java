package com.yao.guang.pack.bean;

/**
 * Stand-in for the com.yao.guang SDK's privacy-text entry (not served): for one category of text, the category it
 * is shown under and its content; read from the privacy config JSON.
 */
public class PrivacyConfigBean {
    public String categoryIn;
    public String categoryOut;
    public String content;
}
