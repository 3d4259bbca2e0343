/*
 * Shows toasts on the main-thread handler's clock, dropping any request made while an earlier
 * one's suppression window is still open.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

object ToastHelper {
    val instance: ToastHelper
        get() = this

    fun show(context: Context, message: String, time: Int) = showToast(context, message, time.toLong())

    private var isShowing = false
    private val handler = Handler(Looper.getMainLooper())

    private fun resetShowing() {
        isShowing = false
    }

    fun showToast(context: Context, message: String, time: Long) {
        if (isShowing) {
            return
        }
        // The toast always lasts LENGTH_SHORT; time only sets the suppression window, e.g. 3000
        // blocks further toasts for three seconds.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).apply {
            show()
            isShowing = true
            handler.postDelayed({
                resetShowing()
            }, time)
        }

    }

}
