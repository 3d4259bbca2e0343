/*
 * Builds a SpannableStringBuilder from labelText in which the first occurrence of amountText is
 * recolored, resized, or both. All three methods find the range the same way and apply spans with
 * SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is not styled.
 */
package unnamed

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan

object SpanStyler {
    fun colorize(
        labelText: String,
        amountText: String,
        textColor: Int
    ): SpannableStringBuilder {
        // Example: label "Earn 50 coins" with amount "50" gives start 5 and end 7. amountText must
        // occur in labelText, because indexOf returns -1 otherwise and setSpan rejects a negative
        // start.
        val startIndex = labelText.indexOf(amountText)
        val endIndex = startIndex + amountText.length

        val builder = SpannableStringBuilder(labelText)
        builder.setSpan(
            ForegroundColorSpan(textColor),
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return builder
    }

    fun applySizeSpan(
        labelText: String,
        amountText: String,
        textSizeDp: Int
    ): SpannableStringBuilder {
        // Same range rule as colorize: only the first match is styled.
        val startIndex = labelText.indexOf(amountText)
        val endIndex = startIndex + amountText.length

        val builder = SpannableStringBuilder(labelText)
        builder.setSpan(
            AbsoluteSizeSpan(textSizeDp, true),
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return builder
    }

    fun applyColorAndSizeSpan(
        labelText: String,
        amountText: String,
        textColor: Int,
        textSizeDp: Int
    ): SpannableStringBuilder {
        val startIndex = labelText.indexOf(amountText)
        val endIndex = startIndex + amountText.length

        val builder = SpannableStringBuilder(labelText)
        builder.setSpan(
            ForegroundColorSpan(textColor),
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Both spans cover the same range, so the amount gets color and size together.
        builder.setSpan(
            AbsoluteSizeSpan(textSizeDp, true),
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return builder
    }
}
