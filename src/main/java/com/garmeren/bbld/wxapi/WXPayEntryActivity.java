/*
 * Declares nothing of its own and inherits all behaviour from TorreRixWXEntryActivity.
 */
package com.garmeren.bbld.wxapi;

import com.ju.lang.ad.activity.TorreRixWXEntryActivity;

public class WXPayEntryActivity extends TorreRixWXEntryActivity {
}
