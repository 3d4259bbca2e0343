/*
 * Adds no members, so all behaviour comes from WXCallbackActivity.
 */
package com.garmeren.bbld.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
