/*
 * Sets a view's skin value through QMUISkinHelper, from a string or from an unreleased
 * SkinBuilder.
 */
package unnamed

import android.view.View
import com.qmuiteam.qmui.skin.QMUISkinHelper

/** 给视图设置皮肤值：交给 QMUISkinHelper。 */
object SkinHelper {
    fun setSkinTag(view: View, value: String) = QMUISkinHelper.setSkinValue(view, value)

    fun applyBuilder(view: View, builder: SkinBuilder) = QMUISkinHelper.setSkinValue(view, builder.values)
}
