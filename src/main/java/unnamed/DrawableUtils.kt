package unnamed

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorInt

object DrawableUtils {

    /**
     * 创建矩形
     *
     * @param color 填充色
     * @param radius 圆角半径
     * @param strokeWidth 边框宽度
     * @param strokeColor 边框颜色
     */
    fun createRoundRect(
        @ColorInt color: Int = Color.WHITE,
        radius: Float = 0f,
        strokeWidth: Int = 0,
        @ColorInt strokeColor: Int = Color.WHITE
    ): GradientDrawable {
        return GradientDrawable().apply {
            setColor(color)
            cornerRadius = radius
            setStroke(strokeWidth, strokeColor)
        }
    }

    /**
     * 创建线性渐变
     *
     * @param colors 颜色数组
     * @param radius 圆角半径
     * @param strokeWidth 边框宽度
     * @param strokeColor 边框颜色
     */
    fun createGradient(
        @ColorInt colors: IntArray,
        radius: Float = 0f,
        strokeWidth: Int = 0,
        @ColorInt strokeColor: Int = Color.WHITE,
        type: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT
    ): GradientDrawable {
        return GradientDrawable(type, colors).apply {
            setShape(GradientDrawable.RECTANGLE)
            cornerRadius = radius
            setStroke(strokeWidth, strokeColor)
        }
    }

    /**
     * 创建描边
     *
     * @param color 描边的颜色
     * @return 描边的GradientDrawable对象
     */
    fun createStroke(@ColorInt color: Int): GradientDrawable {
        return GradientDrawable().apply {
            setStroke(1, color)
        }
    }

}
