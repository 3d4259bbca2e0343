/*
 * Sets the view's background to a top-to-bottom gradient from the data's start colour to its end
 * colour. If an image URL is present, GlideUtils is then asked to load that image as the
 * background; a null or blank URL keeps the gradient.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils

/**
 * 按组件样式数据装配卡片背景：有背景图时用背景图，否则为 bgColorStart → bgColorEnd 的自上而下渐变。
 */
object CardLayoutHelper {

    @JvmStatic
    fun bind(data: BaseJsonViewData, view: View) {
        view.background = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(Color.parseColor(data.bgColorStart), Color.parseColor(data.bgColorEnd))
        )
        val imageUrl = data.bgImgUrl
        if (!imageUrl.isNullOrBlank()) {
            GlideUtils.loadBackground(imageUrl, view)
        }
    }
}
