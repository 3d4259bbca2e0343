/*
 * Limits how many digits may follow a decimal separator, either '.' or ',', in an edited text
 * field.
 */
package unnamed

import android.text.InputFilter
import android.text.Spanned

class DecimalDigitsInputFilter(private val maxDecimalDigits: Int) : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {

        val length = dest.length

        // Position of the decimal separator in the current text, or -1 if there is none
        var index = -1

        if (length > 0) {

            // Only the first separator is recorded; any later one is ignored.
            for (i in 0 until length) {

                val c = dest[i]

                if (c == '.' || c == ',') {
                    index = i
                    break
                }
            }
        }

        // Returning an empty string rejects the inserted text, while returning null accepts it
        // unchanged.
        if (source == StringDecoder.decode("") && 0 == dstart && 0 == dend) {
            return ""
        } else if (index >= 0) {
            if (source == StringDecoder.decode("") || source == StringDecoder.decode("")) {
                return ""
            }
            // Edits ending at or before the separator change only the integer part, so they always
            // pass.
            if (dend <= index) {
                return null
            }
            // Example: with maxDecimalDigits 2, "1.2" gives 3 - 1 = 2, so a digit is accepted;
            // "1.25" gives 4 - 1 = 3, so it is rejected.
            if (length - index > maxDecimalDigits) {
                return ""
            }
        }

        return null
    }
}
