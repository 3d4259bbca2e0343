package com.scwang.smartrefresh.layout.constant;

/**
 * Stand-in for SmartRefreshLayout's refresh-state type (the library is not served). Only named as a
 * parameter type by the app's refresh-listener fragments; no state is read.
 */
public enum RefreshState {
}
