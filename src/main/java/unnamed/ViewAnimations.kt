/*
 * Two one-shot helpers that animate a view: a spin about its centre, and a short press effect that
 * resets the view's scale at the end.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation

object ViewAnimations {
    /**
     * 开始旋转动画
     */
    fun startSpin(view: View) {
        // Pivot values of 0.5 relative to the view put the rotation centre in its middle; with no
        // repeat set, it turns 360 degrees once.
        val animation = RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 1000L // 动画时长1秒
        }
        view.startAnimation(animation)
    }

    /**
     * 播放缩放动画
     */
    fun playPressScale(view: View) {
        AnimatorSet().apply {
            // 缩小动画
            val scaleDownX = ObjectAnimator.ofFloat(view, StringCipher.decode(""), 1f, 0.9f)
            val scaleDownY = ObjectAnimator.ofFloat(view, StringCipher.decode(""), 1f, 0.9f)

            // with() starts both animators together, each lasting the 200 ms set below.
            play(scaleDownX).with(scaleDownY)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    // 恢复原状
                    view.scaleX = 1f
                    view.scaleY = 1f
                }
            })
            duration = 200L
            start()
        }
    }
}
