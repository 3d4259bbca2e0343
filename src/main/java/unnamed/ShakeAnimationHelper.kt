package unnamed

import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * Class for creating a shake animation for a given view.
 */
object ShakeAnimationHelper {

    private var animator: ObjectAnimator? = null

    /**
     * Starts the shake animation on the provided view.
     *
     * @param view The view on which the shake animation will be applied.
     * @param context The context used to convert dp values to pixels.
     */
    fun startShake(view: View, context: Context) {
        animator = ObjectAnimator.ofFloat(
            view, StringCodec.encode(""),
            0f, DimensionConverter.dpToPx(context, 10).toFloat(),
            0f, -DimensionConverter.dpToPx(context, 10).toFloat(),
            0f
        )
        // Set the interpolator for the animation.
        animator?.interpolator = LinearInterpolator()
        // Set the duration of the animation.
        animator?.duration = 3000
        // Set the repeat mode of the animation.
        animator?.repeatMode = ObjectAnimator.RESTART
        // Set the number of times the animation will repeat.
        animator?.repeatCount = -1
        // Start the animation.
        animator?.start()
    }

    /**
     * Stops the shake animation.
     */
    fun stop() {
        animator?.removeAllListeners()
        animator?.end()
    }

}
