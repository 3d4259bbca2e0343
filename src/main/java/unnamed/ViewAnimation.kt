/*
 * Supplies the entrance animators that are run for a list item view.
 */
package unnamed

import android.animation.Animator
import android.view.View

/** 为列表项视图给出入场动画。 */
interface ViewAnimation {
    fun createAnimators(view: View): Array<Animator>
}
