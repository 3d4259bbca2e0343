/*
 * Does nothing when run, so dismissing the next-question prompt changes no state.
 */
package com.torrerix.page_step.activity

/** “下一题”提示框取消：留在当前题目 */
object AudioNextDismissAction : () -> Unit {
    override fun invoke() {}
}
