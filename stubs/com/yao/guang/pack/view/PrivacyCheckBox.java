package com.yao.guang.pack.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

import com.yao.guang.support.login.dialogs.BaseMinWidthDialog;

/** SDK stand-in: the "I accept" box of the SDK's dialogs, holding the listener of its privacy links (none here). */
public class PrivacyCheckBox extends CheckBox {
    private BaseMinWidthDialog.ItemClickListener itemClickListener;

    public PrivacyCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItemClickListener(BaseMinWidthDialog.ItemClickListener listener) {
        itemClickListener = listener;
    }
}
