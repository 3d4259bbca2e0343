/*
 * Posts, delays and cancels runnables on the main thread; cancel only affects runnables still
 * queued on the main handler.
 */
package unnamed

import com.blankj.utilcode.util.ThreadUtils

internal object MainThreadHelper2 {
    fun cancel(runnable: Runnable) {
        ThreadUtils.getMainHandler().removeCallbacks(runnable)
    }

    fun postDelayed(runnable: Runnable, delayTime: Long) {
        ThreadUtils.runOnUiThreadDelayed(runnable, delayTime)
    }

    fun post(runnable: Runnable) {
        ThreadUtils.runOnUiThread(runnable)
    }
}
