/*
 * Runs the block on the view only while it is attached to a window.
 */
package unnamed

import android.view.View

class AttachedViewRunnable(val view: View, var block: (View) -> Unit) : Runnable {
    override fun run() {
        if (view.isAttachedToWindow) {
            block(view)
        }
    }
}
