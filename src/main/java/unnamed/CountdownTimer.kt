/*
 * Counts down on the main thread, passing the remaining milliseconds to an update callback every
 * delayTime and calling a finish callback once nothing remains; all timer state lives in this one
 * singleton.
 */
package unnamed

import android.os.Handler
import android.os.Looper

object CountdownTimer {
    private var handler: Handler? = null
    private var remainingMillis: Long = 0
    private var running = false

    fun start(duration: Long, delayTime: Long, callbackFinish: () -> Unit, callbackUpdate: (Long) -> Unit) {
        remainingMillis = duration
        handler = Handler(Looper.getMainLooper())
        running = true

        val runnable = object : Runnable {
            override fun run() {
                // With duration 3000 and delayTime 1000, updates report 3000, 2000 and 1000, then
                // the fourth tick sees 0 and finishes.
                if (remainingMillis > 0 && running) {
                    callbackUpdate(remainingMillis)
                    remainingMillis -= delayTime
                    handler?.postDelayed(this, delayTime)
                } else {
                    running = false
                    callbackFinish()
                }
            }
        }

        handler?.post(runnable)
    }

    /**
     * Clearing running sends any tick that still runs to the finish branch.
     */
    fun stop() {
        running = false
        handler?.removeCallbacksAndMessages(null)
    }
}
