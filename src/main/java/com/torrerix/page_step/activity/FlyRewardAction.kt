package com.torrerix.page_step.activity

import android.os.Handler
import android.os.Looper
import android.view.View
import unnamed.StringCodec

class FlyRewardAction(private val step: FlyDialogStep) : () -> Unit {
    override fun invoke() {
        step.outer.activity.binding.addTips.text = "+" + String.format(StringCodec.decode(""), step.outer.amount)
        step.outer.activity.binding.addTips.visibility = View.VISIBLE
        Handler(Looper.getMainLooper()).postDelayed({
            step.outer.activity.binding.addTips.visibility = View.GONE
            step.outer.activity.binding.flyView.visibility = View.GONE
        }, 1000L)
    }
}
