/*
 * Shows an authentication result in a bottom-gravity dialog: it fills the title and content text,
 * loads bgUrl into the root view, and tints the title and confirm button with themeColor. Confirm
 * runs the caller's callback and then dismisses, while close only dismisses.
 */
package com.torrerix.component.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import com.torrerix.component.databinding.ComponentDialogAuthenticationResultBinding
import com.torrerix.component.util.GlideUtils

/**
 * 认证结果弹窗
 */
class AuthenticationResultDialog(
    context: Context,
    private val title: String,
    private val content: String,
    private val bgUrl: String,
    private val themeColor: String,
    private val callback: () -> Unit,
) :
    BaseDialog<ComponentDialogAuthenticationResultBinding>(context) {

    override fun inflateBinding(): ComponentDialogAuthenticationResultBinding =
        ComponentDialogAuthenticationResultBinding
            .inflate(LayoutInflater.from(context))

    override fun setupViews() {
        binding.apply {
            // Inside binding.apply, bare title and content resolve to the binding's views, so the
            // labelled this@ is needed to reach the constructor strings.
            this@AuthenticationResultDialog.title.let { title ->
                this.title.text = title
            }
            this@AuthenticationResultDialog.content.let { content ->
                this.content.text = content
            }
            GlideUtils.setImageUrl(bgUrl,root)

            // Color.parseColor throws IllegalArgumentException when themeColor is not a parseable
            // color such as "#RRGGBB".
            title.setTextColor(Color.parseColor(this@AuthenticationResultDialog.themeColor))
            btnConfirm.setBackgroundColor(Color.parseColor(this@AuthenticationResultDialog.themeColor))
            close.setOnClickListener {
                dismiss()
            }

            btnConfirm.setOnClickListener {
                callback()
                dismiss()
            }
        }
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }
}
