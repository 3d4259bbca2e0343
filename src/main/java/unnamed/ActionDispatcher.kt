/*
 * Throttles repeated clicks per view id, keeping each view's last click time in a shared map.
 */
package unnamed

import android.os.SystemClock

/** 按钮点击分发：同一控件 500 毫秒内的再次点击走 fail，其余走 success。 */
object ActionDispatcher {
    private const val REPEAT_INTERVAL = 500L
    private val lastClicks = mutableMapOf<Int, Long>()

    fun dispatch(viewId: Int, success: () -> Unit, fail: () -> Unit = {}) {
        val now = SystemClock.elapsedRealtime()
        val last = lastClicks[viewId]
        // The time is stored even on a rejected click, so clicks at 0, 400 and 800 ms give
        // success, fail, fail; a click at 1400 ms succeeds.
        lastClicks[viewId] = now
        if (last != null && now - last in 0 until REPEAT_INTERVAL) fail() else success()
    }
}
