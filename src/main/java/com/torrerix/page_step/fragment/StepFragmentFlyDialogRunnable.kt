/*
 * Plays the reward animation on the fragment's views. flyView bursts from the centre of the root
 * view and is aimed at a point derived from moneyLayout. When its fly-end listener fires, addTips
 * shows the amount, and both views are hidden one second later.
 */
package com.torrerix.page_step.fragment

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import unnamed.StringCodec

class StepFragmentFlyDialogRunnable(private val fragment: StepFragment, private val money: Float) : Runnable {
    override fun run() {
        Log.d(fragment.logTag, StringCodec.decode(""))
        // targetMoney becomes the horizontal centre of moneyLayout: x 40 and width 200 give 140.
        // It is only meaningful after layout has measured the view.
        fragment.targetMoney = fragment.binding.moneyLayout.x + fragment.binding.moneyLayout.width / 2f
        // currentMoney becomes moneyLayout's bottom edge (y plus height) and is used as the
        // target's second coordinate.
        fragment.currentMoney = fragment.binding.moneyLayout.y + fragment.binding.moneyLayout.height

        fragment.binding.flyView.setTarget(fragment.targetMoney, fragment.currentMoney)
        fragment.binding.flyView.visibility = View.VISIBLE
        //启动动画
        fragment.binding.flyView.explode(
            fragment.binding.root.width.toFloat() / 2,
            fragment.binding.root.height.toFloat() / 2,
            100f
        ) {
            // The target is applied again inside explode's completion callback, reading the values
            // stored on the fragment.
            fragment.binding.flyView.setTarget(fragment.targetMoney, fragment.currentMoney)

            fragment.binding.flyView.setOnFlyEndListener {
                fragment.binding.addTips.text = "+" + String.format(StringCodec.decode(""), money)
                fragment.binding.addTips.visibility = View.VISIBLE
                // Hides the tip and flyView after 1000 ms, posted to the main looper because both
                // are views.
                Handler(Looper.getMainLooper()).postDelayed({
                    fragment.binding.addTips.visibility = View.GONE
                    fragment.binding.flyView.visibility = View.GONE
                }, 1_000L)
            }
        }
    }

}
