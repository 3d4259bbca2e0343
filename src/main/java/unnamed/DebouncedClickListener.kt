/*
 * Wraps a view's click handler so that clicks coming less than 500 ms after the last accepted one
 * are dropped.
 */
package unnamed

import android.view.View

/** 防连点间隔（毫秒） */
private const val DEBOUNCE_INTERVAL = 500L

/**
 * 点击监听：与上次点击间隔不足 [DEBOUNCE_INTERVAL] 的点击被忽略
 */
fun View.setDebouncedClickListener(onClick: (View) -> Unit) {
    // Captured by the listener, so each call keeps its own timer; starting at 0 lets the first
    // click through.
    var lastClickTime = 0L
    setOnClickListener { view ->
        val now = System.currentTimeMillis()
        if (now - lastClickTime >= DEBOUNCE_INTERVAL) {
            lastClickTime = now
            onClick(view)
        }
    }
}
