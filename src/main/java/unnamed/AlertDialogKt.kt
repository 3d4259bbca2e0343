/*
 * Extension that colors an AlertDialog's positive and negative buttons from the color picker
 * library's resources. The safe calls skip any button that getButton does not return.
 */
package unnamed

import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.github.dhaval2404.colorpicker.R

fun AlertDialog.setButtonTextColors() {
    val positiveButtonColor = ContextCompat.getColor(this.context, R.color.positiveButtonTextColor)
    this.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(positiveButtonColor)

    val negativeButtonColor = ContextCompat.getColor(this.context, R.color.negativeButtonTextColor)
    this.getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(negativeButtonColor)
}
