/*
 * Uses one lazily created instance to run the fly view's burst and flight in sequence, finishing
 * with a toast and onEnd.
 */
package com.torrerix.page_step.fragment

import android.content.Context
import android.view.View
import android.widget.Toast
import com.torrerix.page_step.view.RedPacketFlyView

/** 奖励到账提示：红包从页面中央散开，飞向金额处（target 为空时飞向 flyView 已设的目标），结束后提示到账金额。 */
class AwardDialogUtils private constructor() {

    fun showAwardTipDialog(flyView: RedPacketFlyView, money: Float, onEnd: () -> Unit, target: View?, context: Context) {
        if (target != null) {
            // Aims at the target's center, taken from its x and y within its own parent.
            flyView.setTarget(target.x + target.width / 2f, target.y + target.height / 2f)
        }
        flyView.visibility = View.VISIBLE
        // If the parent is not a View, flyView's own size gives the center.
        val parent = flyView.parent as? View ?: flyView
        flyView.explode(parent.width / 2f, parent.height / 2f, 100f) {
            flyView.startFlying {
                flyView.visibility = View.GONE
                // Two decimals, e.g. 1.5 shows as +1.50.
                Toast.makeText(context, String.format("+%.2f", money), Toast.LENGTH_SHORT).show()
                onEnd()
            }
        }
    }

    companion object {
        val instance: AwardDialogUtils by lazy { AwardDialogUtils() }
    }
}
