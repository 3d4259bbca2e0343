/*
 * Converts dp to pixels using the density of the context given to setContext, or the system
 * density before one is set. Density is read again on each call, so a later setContext takes
 * effect at once.
 */
package unnamed

import android.content.Context
import android.content.res.Resources

/** dp 换算为像素（按 setContext 给出的上下文的屏幕密度，未给出时用系统密度）。 */
object DensityHelper {
    private var context: Context? = null

    val instance: DensityHelper
        get() = this

    private val density: Float
        get() = (context?.resources ?: Resources.getSystem()).displayMetrics.density

    @JvmStatic
    fun setContext(context: Context) {
        this.context = context
    }

    @JvmStatic
    fun dp(dp: Int): Int = (dp * density + 0.5f).toInt()

    @JvmStatic
    fun dpToPx(dp: Int): Int = dp(dp)

    @JvmStatic
    fun dpToPx(dpValue: Float): Float = dpValue * density

    @JvmStatic
    fun dp2px(dpValue: Float): Int = (dpValue * density + 0.5f).toInt()
}
