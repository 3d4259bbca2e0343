/*
 * Parses a colour string and replaces its alpha; the fraction is clamped to 0..1, so 0.5 becomes
 * 127 and 2 becomes 255.
 */
package unnamed

import android.graphics.Color
import androidx.core.graphics.ColorUtils

/** 颜色工具: 给 "#RRGGBB" 颜色加上透明度 (0..1) */
object ColorUtil {
    fun withAlpha(color: String?, alpha: Float): Int =
        ColorUtils.setAlphaComponent(Color.parseColor(color), (alpha.coerceIn(0f, 1f) * 255).toInt())
}
