package com.yao.guang.pack.dialog;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Stand-in for the com.yao.guang SDK's policy-changed notice (not served): a plain dialog showing what changed.
 */
public class PrivacyPolicyVChangeDialog {

    public static void show(Activity activity, String content) {
        new AlertDialog.Builder(activity).setMessage(content).setPositiveButton(android.R.string.ok, null).show();
    }
}
