/*
 * Converts dp and sp to pixels with the context's display metrics; sp also follows the user's font
 * scale.
 */
package unnamed

import android.content.Context
import android.util.TypedValue

/** dp / sp 换算为像素。 */
object DimensionConverter {

    /**
     * toInt truncates rather than rounds: 3 dp at density 2.625 is 7.875, which gives 7.
     */
    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()

    @JvmStatic
    fun spToPx(context: Context, sp: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), context.resources.displayMetrics).toInt()
}
