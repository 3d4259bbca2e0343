/*
 * Builds a money TextView from a reward and shows any content view as a focusable popup at the
 * bottom center of a parent's window.
 */
package com.torrerix.page_step.fragment

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.torrerix.page_step.data.RewardData

/** 新人奖励的底部浮层：显示到账金额（积分 / 10000），同一时刻只留一个。 */
object PopupWindowUtils {

    var lastShowingPopupWindow: PopupWindow? = null

    fun createPopupWindowView(context: Context, bonus: RewardData?): View {
        // Any null along data, integral or optionPoint counts as 0; e.g. 2500 points show as
        // +0.25.
        val money = (bonus?.data?.integral?.optionPoint ?: 0f) / 10000
        return TextView(context).apply {
            text = String.format("+%.2f", money)
            gravity = Gravity.CENTER
            setPadding(32, 24, 32, 24)
        }
    }

    fun showPopupAtBottom(context: Context, parent: View, content: View): PopupWindow {
        // Dismisses the popup held in lastShowingPopupWindow, if any, before showing a new one.
        lastShowingPopupWindow?.dismiss()
        val window = PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        window.isOutsideTouchable = true
        window.showAtLocation(parent, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
        return window
    }
}
