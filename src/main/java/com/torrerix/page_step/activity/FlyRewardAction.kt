/*
 * Shows the FlyDialogRunnable's amount in addTips, prefixed with a plus sign.
 */
package com.torrerix.page_step.activity

import android.os.Handler
import android.os.Looper
import android.view.View
import unnamed.StringCodec

internal class FlyRewardAction(private val step: FlyDialogRunnable) : () -> Unit {
    override fun invoke() {
        step.activity.binding.addTips.text = "+" + String.format(StringCodec.decode(""), step.amount)
        step.activity.binding.addTips.visibility = View.VISIBLE
        // After 1000 ms on the main looper, both addTips and flyView are hidden.
        Handler(Looper.getMainLooper()).postDelayed({
            step.activity.binding.addTips.visibility = View.GONE
            step.activity.binding.flyView.visibility = View.GONE
        }, 1000L)
    }
}
