package com.umeng.socialize.bean;

/** Stand-in for Umeng U-Share (not served): the share/login platforms the app names. */
public enum SHARE_MEDIA {
    WEIXIN
}
