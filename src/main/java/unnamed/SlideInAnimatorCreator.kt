/*
 * Builds one 400 ms decelerating animator that slides a view in from the left by the root view's
 * width.
 */
package unnamed

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

class SlideInAnimatorCreator : AnimatorCreator {
    override fun createAnimators(view: View): Array<Animator> {
        val animator =
            ObjectAnimator.ofFloat(view, "translationX", -view.rootView.width.toFloat(), 0f).apply {
                duration = 400L
                interpolator = DecelerateInterpolator(1.8f)
            }
        return arrayOf(animator)
    }
}
