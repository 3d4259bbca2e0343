/*
 * Builds a left-to-right gradient background from the stored travel config, using two fixed orange
 * colors as the fallback.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import com.page.travel.data.TravelData

object TravelGradientHelper {

    var config: TravelData.Config? = null
        private set

    fun updateConfig(config: TravelData.Config) {
        this.config = config
    }

    /**
     * A new drawable is built on each read, so later config updates show up in the next drawable.
     */
    val gradientDrawable: GradientDrawable
        get() {
            val cfg = config
            return if (cfg != null) {
                // A null or blank start or end color falls back to its default on its own, so a
                // config with only an end color still gets the default start color.
                GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                    Color.parseColor(cfg.backgroundColor?.startColor?.takeIf { it.isNotBlank() }
                        ?: "#FFFF8E00"),
                    Color.parseColor(cfg.backgroundColor?.endColor?.takeIf { it.isNotBlank() }
                        ?: "#FFFF5605")))
            } else {
                GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                    Color.parseColor("#FFFF8E00"), Color.parseColor("#FFFF5605")))
            }
        }
}
