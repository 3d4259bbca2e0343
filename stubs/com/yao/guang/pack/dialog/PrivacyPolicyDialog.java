package com.yao.guang.pack.dialog;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Stand-in for the com.yao.guang SDK's privacy-policy dialog (not served): a plain dialog whose two buttons
 * accept or decline the policy and run the caller's matching action.
 */
public class PrivacyPolicyDialog {

    private final Activity activity;

    public PrivacyPolicyDialog(Activity activity) {
        this.activity = activity;
    }

    public void show(Runnable onAccept, Runnable onDecline) {
        new AlertDialog.Builder(activity)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (d, w) -> onAccept.run())
                .setNegativeButton(android.R.string.cancel, (d, w) -> onDecline.run())
                .show();
    }
}
