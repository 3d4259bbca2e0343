/*
 * Runs FlyHideRunnable with the action's activity, synchronously on the calling thread.
 */
package com.torrerix.page_step.activity

/** 红包飞到金额处后: 隐藏飞行层 */
internal class FlyHideCallback(private val action: ShowFlyDialogAction) : () -> Unit {
    override fun invoke() {
        FlyHideRunnable(action.activity).run()
    }
}
