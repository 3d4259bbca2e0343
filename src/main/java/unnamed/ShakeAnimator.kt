/*
 * Starts an endless sideways shake on a view and throttles clicks with one shared timestamp.
 * isClickTooFrequent runs the same check as isFastClick.
 */
package unnamed

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.os.SystemClock
import android.view.View

/** 引导手势的晃动动画，以及防连点判断。 */
object ShakeAnimator {
    private const val FAST_CLICK_INTERVAL = 500L
    private var lastClickTime = -1L

    /** 让视图左右晃动（一直重复），提示用户点击。 */
    @JvmStatic
    fun startShake(view: View, context: Context) {
        // 6dp in pixels: at a density of 3.0 the view swings 18px to each side.
        val distance = 6 * context.resources.displayMetrics.density
        ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0f, distance, -distance, 0f).apply {
            duration = 600
            repeatCount = ValueAnimator.INFINITE
            start()
        }
    }

    /** 距上次有效点击不足 500 毫秒时为 true（这次点击应忽略）。 */
    @JvmStatic
    fun isFastClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        // A value of -1 means no click yet, so the first click passes. Only accepted clicks move
        // the timestamp: taps at 0, 300 and 600 ms give false, true, false, because 600 is
        // measured from 0.
        if (lastClickTime >= 0 && now - lastClickTime < FAST_CLICK_INTERVAL) {
            return true
        }
        lastClickTime = now
        return false
    }

    @JvmStatic
    fun isClickTooFrequent(): Boolean = isFastClick()
}
