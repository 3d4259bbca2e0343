package com.scwang.smartrefresh.layout.constant;

/**
 * Stand-in for SmartRefreshLayout's header transform style (the library is not served). Only named as a
 * return type by the app's refresh-header interface; no style is read.
 */
public enum SpinnerStyle {
}
