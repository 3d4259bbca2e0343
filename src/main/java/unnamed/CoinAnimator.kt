/*
 * Runs a 1500 ms animator from 0 to 1 and reports, on each frame, a value moving from startMoney
 * towards a target that is read again every frame. A call to setCurrentMoney during the run
 * changes where the remaining frames head, and onEnd runs when the animator finishes.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator

/** 金额滚动动画：从起始金额滚到当前金额（奖励到达时由 setCurrentMoney 给出），每一步报出金额，结束时回调。 */
object CoinAnimator {
    private var currentMoney: Float? = null

    @JvmStatic
    fun setCurrentMoney(money: Float) {
        currentMoney = money
    }

    @JvmStatic
    fun startAnimation(startMoney: Float, onStep: (Float) -> Unit, onEnd: () -> Unit) {
        // Clears any target left from an earlier run. Until a new target arrives, frames report
        // startMoney: with start 10 and no target each step gives 10, and if target 20 is set when
        // the fraction is 0.5, that frame gives 15.
        currentMoney = null
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 1500
            addUpdateListener {
                val target = currentMoney ?: startMoney
                onStep(startMoney + (target - startMoney) * it.animatedFraction)
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) = onEnd()
            })
            start()
        }
    }
}
