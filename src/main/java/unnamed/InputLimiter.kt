/*
 * Caps how many characters an EditText accepts.
 */
package unnamed

import android.text.InputFilter
import android.widget.EditText

/** 限制输入框的最大字数 */
object InputLimiter {
    fun limitLength(editText: EditText, maxLength: Int) {
        // Assigning a new array replaces every filter already on the field, so any other input
        // filter it had is dropped.
        editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
    }
}
