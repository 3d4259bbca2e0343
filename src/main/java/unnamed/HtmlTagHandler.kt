/*
 * An Html.TagHandler that makes the text inside one custom tag bold and 1.5 times larger. The
 * opening tag records where the text starts, and the closing tag spans from there to the current
 * end of the output.
 */
package unnamed

import android.graphics.Typeface
import android.text.Editable
import android.text.Html
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import org.xml.sax.XMLReader

/** 提现弹窗文案的自定义标签：标签内的文字（金额）加粗放大。 */
class HtmlTagHandler : Html.TagHandler {

    private val tagName = StringCodec.decode("")
    private var start = -1

    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
        if (!tag.equals(tagName, ignoreCase = true)) return
        if (opening) {
            start = output.length
        } else if (start in 0 until output.length) {
            output.setSpan(StyleSpan(Typeface.BOLD), start, output.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            output.setSpan(RelativeSizeSpan(1.5f), start, output.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Resetting to -1 makes a stray second closing tag do nothing.
            start = -1
        }
    }
}
