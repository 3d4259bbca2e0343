/*
 * Reports a heartbeat event on the main thread after a first delay, then keeps reposting itself
 * every interval. Calling schedule again cancels the pending beat before it applies the new
 * timing.
 */
package unnamed

import android.os.Handler
import android.os.Looper

/** 心跳：延迟 delayMs 后上报一次心跳事件，之后每 intervalMs 上报一次；重新安排时取消之前的安排。 */
class HeartbeatScheduler {
    private val handler = Handler(Looper.getMainLooper())
    private var intervalMs = 0L
    private val beat = object : Runnable {
        override fun run() {
            Analytics.track(StringDecoder.decode(""), null)
            // An interval of zero or less stops after this beat, so schedule(0, 1000) reports
            // once, one second later.
            if (intervalMs > 0) handler.postDelayed(this, intervalMs)
        }
    }

    fun schedule(intervalMs: Long, delayMs: Long) {
        // Removing the pending beat first keeps two repeating chains from running side by side
        // when schedule is called twice.
        handler.removeCallbacks(beat)
        this.intervalMs = intervalMs
        handler.postDelayed(beat, delayMs)
    }
}
