/*
 * Builds one fade-in animator that runs a view's alpha from a chosen start value up to fully
 * opaque.
 */
package unnamed

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator

class AlphaAnimator @JvmOverloads constructor(
    private val from: Float = DEFAULT_FROM
) : ViewAnimatorProvider {

    override fun createAnimators(view: View): Array<Animator> {
        // With from = 0.5 the view goes from half to fully opaque over 300 ms at a constant rate.
        val animator = ObjectAnimator.ofFloat(view, "alpha", from, 1f)
        animator.duration = 300
        animator.interpolator = LinearInterpolator()
        return arrayOf(animator)
    }

    companion object {
        private const val DEFAULT_FROM = 0f
    }
}
