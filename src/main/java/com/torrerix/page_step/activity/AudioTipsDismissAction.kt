/*
 * Does nothing when run, so dismissing the tips prompt changes no state.
 */
package com.torrerix.page_step.activity

/** “提示”提示框取消：不看提示 */
object AudioTipsDismissAction : () -> Unit {
    override fun invoke() {}
}
