package unnamed

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import com.torrerix.component.data.BaseJsonViewData

/** 按组件样式数据给卡片根视图铺背景渐变 */
object CardLayoutHelper {

    fun bindData(data: BaseJsonViewData, root: View) {
        try {
            root.background = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(Color.parseColor(data.bgColorStart), Color.parseColor(data.bgColorEnd))
            )
        } catch (e: IllegalArgumentException) {
            // 颜色值不合法时保留原背景
        }
    }
}
