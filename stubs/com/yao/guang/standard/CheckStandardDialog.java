package com.yao.guang.standard;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.TextView;

/** Stand-in for the com.yao.guang SDK's debug check dialog (not served): shows the given text in a plain dialog. */
public class CheckStandardDialog {
    private final Activity activity;

    public CheckStandardDialog(Activity activity) {
        this.activity = activity;
    }

    public void showContent(String content) {
        TextView text = new TextView(activity);
        text.setText(content);
        new AlertDialog.Builder(activity).setView(text).show();
    }
}
