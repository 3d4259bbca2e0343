package com.yao.guang.pack.activity;

import android.app.Activity;

/**
 * Stand-in for the com.yao.guang SDK's WeChat result page (not served): it keeps which login a WeChat answer
 * belongs to ({@link #tempFrom}); no WeChat app answers here.
 */
public class WXEntryActivity extends Activity {
    public static int tempFrom;
}
