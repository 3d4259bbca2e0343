package com.yao.guang.pack.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import unnamed.SdkManager;

/**
 * Stand-in for the com.yao.guang SDK's anti-addiction dialog base (not served): inflates the subclass's layout
 * into a plain dialog over the SDK's current activity and lets the subclass bind it.
 */
public abstract class BaseAntiDialog {
    protected Dialog dialog;

    public abstract int getLayoutId();

    public abstract void initDialog(View view);

    public void show() {
        Activity activity = SdkManager.getTopActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (dialog == null) {
            View view = LayoutInflater.from(activity).inflate(getLayoutId(), null);
            dialog = new Dialog(activity);
            dialog.setContentView(view);
            dialog.setCancelable(false);
            initDialog(view);
        }
        dialog.show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    /** The dialog's dismiss hook for subclasses; the stand-in's plain dialog dismisses quietly. */
    public void onDismiss(DialogInterface dialog) {
    }
}
