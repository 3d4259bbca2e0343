/*
 * Plays a fly animation dialog from the screen centre to a target point stored by setFlyTarget.
 * Call setFlyTarget first, or the target stays at 0, 0.
 */
package com.torrerix.page_step.utils

import android.content.Context
import com.torrerix.page_step.dialog.FlyViewDialog

object FlyDialogUtils {

    private var flyTargetX = 0F
    private var flyTargetY = 0F

    fun setFlyTarget(targetX: Float, targetY: Float) {
        this.flyTargetX = targetX
        this.flyTargetY = targetY
    }

    fun getScreenWidth(context: Context): Int {
        return context.resources.displayMetrics.widthPixels
    }

    fun getScreenHeight(context: Context): Int {
        return context.resources.displayMetrics.heightPixels
    }

    fun startFly(context: Context, callback: () -> Unit) {
        var flyDialog: FlyViewDialog? = null
        // The start point is half the display size in pixels, so 1080 by 1920 gives 540, 960, and
        // the dialog is dismissed before the callback runs.
        flyDialog = FlyViewDialog(context, getScreenWidth(context) / 2F, getScreenHeight(context) / 2F,
            flyTargetX, flyTargetY) {
                flyDialog?.dismiss()
                callback.invoke()
            }
        flyDialog.show()
    }

}
