/*
 * Contract for building the animators to run on a given view.
 */
package unnamed

import android.animation.Animator
import android.view.View

/**
 * @Description: 创建动画
 */
interface AnimatorCreator {
    fun createAnimators(view: View): Array<Animator>
}
