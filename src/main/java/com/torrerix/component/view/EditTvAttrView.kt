/*
 * A text view whose text colour can be set from a colour string, such as a template's theme
 * colour.
 */
package com.torrerix.component.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 贺卡模板上的一段文字, 颜色跟随主题色
 */
class EditTvAttrView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    fun setThemeColor(themeColor: String?) {
        // A null or blank value keeps the current colour; any other string goes to
        // Color.parseColor, which throws for formats it does not understand.
        if (!themeColor.isNullOrBlank()) {
            setTextColor(Color.parseColor(themeColor))
        }
    }
}
