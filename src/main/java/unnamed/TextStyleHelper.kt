/*
 * Colours and resizes the first bracketed part of a text, brackets included, or sets the text
 * plain when no pair is found.
 */
package unnamed

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.widget.TextView

/** 文字样式：把文字中一对括号（含括号）之间的部分设成给定的颜色和字号（sp）。 */
object TextStyleHelper {
    fun applyStyle(view: TextView, text: String, open: Char, close: Char, color: Int, sizeSp: Int) {
        val start = text.indexOf(open)
        // The close char is searched for after the open one. For "a(bc)d" with '(' and ')',
        // start=1 and end=4, and the spans cover indexes 1 to 4. A missing open char gives start
        // -1, which the check below rejects.
        val end = text.indexOf(close, start + 1)
        if (start < 0 || end < 0) {
            view.text = text
            return
        }
        val styled = SpannableString(text)
        styled.setSpan(ForegroundColorSpan(color), start, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        styled.setSpan(AbsoluteSizeSpan(sizeSp, true), start, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.text = styled
    }
}
