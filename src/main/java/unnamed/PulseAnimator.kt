/*
 * Keeps every started pulse animator in one list until stopAllAnimations cancels all of them.
 */
package unnamed

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View

/** 按钮的呼吸（放大缩小）动画；页面关闭时停掉所有正在跑的动画。 */
object PulseAnimator {
    private val running = mutableListOf<ObjectAnimator>()

    /** 让视图一直放大缩小，提示用户点击。 */
    @JvmStatic
    fun startPulseAnimation(view: View) {
        // Scale goes 1 → 1.1 → 1 in 800 ms and repeats without end.
        val animator = ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.1f, 1f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.1f, 1f)
        ).apply {
            duration = 800
            repeatCount = ValueAnimator.INFINITE
        }
        // The list holds the animator, and through it the view, until the next stopAllAnimations.
        running.add(animator)
        animator.start()
    }

    @JvmStatic
    fun stopAllAnimations() {
        running.forEach { it.cancel() }
        running.clear()
    }
}
