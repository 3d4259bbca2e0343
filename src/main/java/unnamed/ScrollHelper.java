/*
 * Wraps View.canScrollVertically; a direction of -1 means scrolling toward the top.
 */
package unnamed;

import android.view.View;

/**
 * 视图滚动判断。
 */
public class ScrollHelper {
    /** 视图还能向上（朝内容开头）滚动时为 true。 */
    public static boolean canScrollUp(View view) {
        return view.canScrollVertically(-1);
    }
}
