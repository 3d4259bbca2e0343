package com.yao.guang.standard;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Stand-in for the com.yao.guang SDK's permission tip dialog (not served): a plain dialog with the title and tip;
 * its positive button runs the confirm action, its negative button the cancel action.
 */
public class PermissionTipDialog {
    private final Activity activity;

    public PermissionTipDialog(Activity activity) {
        this.activity = activity;
    }

    public void show(String title, String tip, Runnable onConfirm, Runnable onCancel) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(tip)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> onConfirm.run())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> onCancel.run())
                .show();
    }
}
