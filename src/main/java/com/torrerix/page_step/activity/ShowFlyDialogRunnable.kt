/*
 * Bursts the fly view out from the centre of the root layout toward the bottom centre of the
 * total-money view. The same end point goes to ShowFlyDialogAction, which is the completion
 * callback of explode.
 */
package com.torrerix.page_step.activity

import android.view.View
import com.torrerix.page_step.databinding.CommonSdkAudioActivityPayoutOutsBinding

class ShowFlyDialogRunnable(val activity: PayoutsActivity): Runnable {
    override fun run() {
        val root: CommonSdkAudioActivityPayoutOutsBinding = activity.binding
        val amount = root.totalMoney
        // The target is the horizontal middle and bottom edge of totalMoney, in its parent's
        // coordinates. For example, x=100 and width=200 give endX=200.
        val endX = amount.x + amount.width / 2f
        val endY = amount.y + amount.height.toFloat()
        root.flyView.setTarget(endX, endY)
        root.flyView.visibility = View.VISIBLE
        root.flyView.explode(
            root.root.width / 2f,
            root.root.height / 2f,
            100f,
            ShowFlyDialogAction(activity, endX, endY)
        )
    }

}
