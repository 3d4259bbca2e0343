package com.yao.guang.adcore.ad.loader.manager;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for the com.yao.guang SDK's activity content wrapper (not served): a plain frame around the content. */
public class ProxyAdFrameLayout extends FrameLayout {

    public ProxyAdFrameLayout(Context context) {
        super(context);
    }
}
