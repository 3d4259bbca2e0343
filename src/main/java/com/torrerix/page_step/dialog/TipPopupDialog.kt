/*
 * Builds a centered TextView as the whole content in onCreate, so the tip text is fixed at
 * construction.
 */
package com.torrerix.page_step.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog

/** 提现提示：显示一行提示文字，点按收起。 */
class TipPopupDialog(context: Context, private val tip: String) : AppCompatDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(context).apply {
            text = tip
            gravity = Gravity.CENTER
            // Padding values are raw pixels, not dp.
            setPadding(48, 32, 48, 32)
            setOnClickListener { dismiss() }
        })
    }
}
