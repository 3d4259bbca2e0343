package unnamed

import android.graphics.Typeface
import android.text.TextUtils

/**
 * 可设置文本样式的控件
 */
interface StyleableTextView : StyleableView {
    fun setEllipsize(ellipsis: TextUtils.TruncateAt)

    /**
     * The size unit is not given here.
     */
    fun setTextSize(size: Float)

    /**
     * 设置对齐方式
     * @see android.view.Gravity
     * @param gravity
     */
    fun setGravity(gravity: Int)

    /**
     * 设置字体颜色
     * @param color
     */
    fun setTextColor(color: Int)

    fun setIncludeFontPadding(include: Boolean)

    fun setHint(hint: String)

    /**
     * 设置最大行数
     * @param maxLines
     */
    fun setMaxLines(maxLines: Int)
    /**
     * Hint colors are plain Int values, the same form setTextColor takes.
     */
    fun setHintTextColor(color: Int)

    fun setTypeface(typeface: Typeface)

    fun setInputType(inputType: Int)

    /**
     * 最大长度
     * @param maxLength
     */
    fun setMaxLength(maxLength: Int)
}
