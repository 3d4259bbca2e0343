package unnamed

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils

/**
 * 按组件样式数据装配卡片背景：有背景图时用背景图，否则为 bgColorStart → bgColorEnd 的自上而下渐变。
 * 各个名字（bind、bindCard、applyLayout ...）是调用方的不同叫法，做的是同一件事。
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

    @JvmStatic
    fun bindCard(data: BaseJsonViewData, view: View) = bind(data, view)

    @JvmStatic
    fun bindData(data: BaseJsonViewData, view: View) = bind(data, view)

    @JvmStatic
    fun applyLayout(data: BaseJsonViewData, view: View) = bind(data, view)

    @JvmStatic
    fun applyTo(data: BaseJsonViewData, view: View) = bind(data, view)

    @JvmStatic
    fun applyStyle(data: BaseJsonViewData, view: View) = bind(data, view)

    @JvmStatic
    fun setup(data: BaseJsonViewData, view: View) = bind(data, view)

    @JvmStatic
    fun setupCard(data: BaseJsonViewData, view: View) = bind(data, view)

    @JvmStatic
    fun setupCards(data: BaseJsonViewData, view: View) = bind(data, view)

    @JvmStatic
    fun 根据样式ID装配(data: BaseJsonViewData, view: View) = bind(data, view)
}
