/*
 * Extension functions that configure an AppCompatEditText. The text-change helper wraps three
 * optional lambdas in a TextWatcher. The other helpers set the input type or the filters. Every
 * filter helper assigns a whole new filters array, so the last one called wins and earlier filters
 * are dropped.
 */
package unnamed

import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatEditText

/**
 * Each call adds one more watcher and keeps those already attached. A lambda left null is simply
 * skipped for that event.
 */
fun AppCompatEditText.setTextChangeListeners(
    beforeChange: (
        (text: CharSequence?, start: Int, count: Int, after: Int) -> Unit
    )? = null,
    onChange: ((text: CharSequence?, start: Int, before: Int, count: Int) -> Unit)? = null,
    afterChange: ((s: Editable?) -> Unit)? = null
) {
    this.addTextChangedListener(
        object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                beforeChange?.invoke(text, start, count, after)
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                onChange?.invoke(text, start, before, count)
            }

            override fun afterTextChanged(s: Editable?) {
                afterChange?.invoke(s)
            }
        }
    )
}

fun AppCompatEditText.setNumberInputType() {
    // Assigning inputType replaces the whole value, so this also clears a decimal flag set by
    // setDecimalInputType.
    inputType = InputType.TYPE_CLASS_NUMBER
}

fun AppCompatEditText.setDecimalInputType() {
    // The decimal flag only has meaning together with TYPE_CLASS_NUMBER, which is why both are
    // OR-ed in.
    inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER
}

/**
 * Replaces any existing filters, including a DecimalDigitsInputFilter installed by
 * setDecimalInputFilter.
 */
fun AppCompatEditText.setMaxLength(length: Int) {
    // 创建一个InputFilter数组，包含长度过滤器
    val inputFilters = arrayOf<InputFilter.LengthFilter>(InputFilter.LengthFilter(length))
    // 为EditText设置过滤器
    this.filters = inputFilters
}

fun AppCompatEditText.setDecimalInputFilter(xiaoShuDian: Int, maxLength: Int) {
    setDecimalInputType()
    // Filters run in array order, so DecimalDigitsInputFilter sees each edit before the length cap
    // of maxLength.
    filters = arrayOf<InputFilter>(
        DecimalDigitsInputFilter(xiaoShuDian),
        InputFilter.LengthFilter(maxLength)
    )
}
