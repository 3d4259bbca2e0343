package com.yao.guang.pack.dialog;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Stand-in for the com.yao.guang SDK's revoke-consent dialog (not served): a plain dialog whose two buttons
 * revoke consent or keep it and run the caller's matching action.
 */
public class RevokePrivacyPolicyDialog {

    public static void show(Activity activity, Runnable onKeep, Runnable onRevoke) {
        new AlertDialog.Builder(activity)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (d, w) -> onRevoke.run())
                .setNegativeButton(android.R.string.cancel, (d, w) -> onKeep.run())
                .show();
    }
}
