/*
 * Builds one SpannableString from displayText, layers optional icon, colour, size and bold spans
 * on it, and assigns it to the TextView in one step. Icons replace existing characters instead of
 * being inserted, so displayText must already hold placeholder characters at its ends.
 */
package unnamed

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

/**
 * TextView 拓展方法，用于同时设置左右图标、变色部分、局部样式等
 *
 * @param displayText 最终拼接好的字符串，例如 "Name: Joe" / "Name ^"
 * @param leftIconResId 左侧图标资源
 * @param rightIconResId 右侧图标资源（可为 null）
 * @param changeText 需要改变样式的部分文本，例如 "Joe" 或 "v"
 * @param changeTextColor 对应文本的样式颜色
 * @param changeTextSize 对应被改变的文本的字号(像素值)
 * @param changeTextStyleBold 是否为被改变的部分加粗
 * @param defaultTextColor 单独设置全局的默认文本颜色
 */
fun AppCompatTextView.applyStyledText(
    displayText: String,
    @DrawableRes leftIconResId: Int? = null,
    @DrawableRes rightIconResId: Int? = null,

    // 后面输入框或图标前后的可变内容，不输入则不产生样式差异
    changeText: String? = null,
    @ColorInt changeTextColor: Int? = null,
    // 必须输入像素值（例如 40）
    changeTextSize: Int? = null,
    changeTextStyleBold: Boolean = false,

    @ColorInt defaultTextColor: Int
) {
    val context = this.context

    // 待绘制字符串
    val sp = SpannableString(displayText)

    // 处理左侧图标
    if (leftIconResId != null) {
        // The left icon covers index 0 to 1. mutate() gives a drawable whose state is not shared
        // with others from the same resource, and a null from getDrawable skips the icon.
        ContextCompat.getDrawable(context, leftIconResId)?.mutate()
            ?.apply {
                // ImageSpan draws within the drawable's bounds, so they are set to its intrinsic
                // size; left at zero, the icon would not show.
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            }
            ?.let { leftDrawable ->
                sp.setSpan(
                    ImageSpan(leftDrawable, ImageSpan.ALIGN_BASELINE),
                    0,
                    1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
    }

    // 处理右侧图标
    if (rightIconResId != null) {
        ContextCompat.getDrawable(context, rightIconResId)?.mutate()
            ?.apply {
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            }
            ?.let { rightDrawable ->
                sp.setSpan(
                    ImageSpan(rightDrawable, ImageSpan.ALIGN_BASELINE),
                    displayText.length - 1,
                    displayText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
    }


    // 设置默认字样颜色
    sp.setSpan(ForegroundColorSpan(defaultTextColor), 0, displayText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)


    // 设置改变的部分
    // 仅当 changeText 不为 null 时才执行以下逻辑
    changeText?.let { changeStr ->
        val start = displayText.indexOf(changeStr)
        // Only the first match is styled. For "Name: Joe" with "Joe", start is 6 and end is 9; no
        // match leaves only the default colour.
        if (start != -1) {
            // end is exclusive. Colour, size and bold each cover start..end only when their own
            // argument is given, and AbsoluteSizeSpan takes changeTextSize as pixels.
            val end = start + changeStr.length

            // 改变部分的颜色
            changeTextColor?.let { color ->
                sp.setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            // 改变部分的字体大小
            changeTextSize?.let { textSize ->
                sp.setSpan(AbsoluteSizeSpan(textSize), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            // 改变部分的字体样式
            if (changeTextStyleBold) {
                sp.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }


    // 设置到 TextView
    text = sp
}
