/*
 * Builds a padded vertical column with the message first, then one Button per pair in argument
 * order, and makes it the dialog's content.
 */
package com.torrerix.component.dialog

import android.app.Dialog
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

/** 答题结果弹窗的内容：一段结果文字和若干按钮，点按钮先关闭弹窗再执行动作 */
internal fun Dialog.setResultContent(message: String, vararg buttons: Pair<String, () -> Unit>) {
    // 16 dp converted to pixels: at density 3.0 this is 48 px on every side.
    val padding = (16 * context.resources.displayMetrics.density).toInt()
    val column = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        setPadding(padding, padding, padding, padding)
        addView(TextView(context).apply { text = message })
    }
    for ((label, action) in buttons) {
        column.addView(Button(context).apply {
            text = label
            setOnClickListener {
                // dismiss is called before the action, so an action that opens another dialog runs
                // after this one is closed.
                dismiss()
                action()
            }
        })
    }
    setContentView(column)
}
