/*
 * Builds one animator that slides a view up from its own measured height below its resting place.
 */
package unnamed

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

/**
 * 底部抽入的效果
 */
class SlideInBottomAnimation : ViewAnimation {
    override fun createAnimators(view: View): Array<Animator> {
        // With measuredHeight 200, translationY runs 200→0; an unmeasured view has height 0 and
        // does not move.
        val animators = ObjectAnimator.ofFloat(
                view, "translationY", *floatArrayOf(view.measuredHeight.toFloat(), 0f))
        animators.duration = 400L
        animators.interpolator = DecelerateInterpolator(1.3f)
        return arrayOf(animators)
    }
}
