package com.d.lib.slidelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for the d.lib SlideLayout (not served by any registry): a side-swipe row container.
 * Lays its children out in a row and keeps whether its menu is open; only the member the app calls.
 */
public class SlideLayout extends LinearLayout {
    private boolean open;

    public SlideLayout(Context context) {
        this(context, null);
    }

    public SlideLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Opens or closes the side menu (the app calls it with false to close it). */
    public void 〇Obbld289738(boolean open, boolean withAnim) {
        this.open = open;
        scrollTo(0, 0);
    }
}
