/*
 * Prompts the user to start authentication in a bottom-gravity dialog. bgImg loads into the root
 * view, a tip image loads into ivTip, and themeColor tints the content text and the start button.
 * Start runs the callback and then dismisses, while close only dismisses.
 */
package com.torrerix.component.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import com.torrerix.component.databinding.ComponentDialogStartAuthenticationBinding
import com.torrerix.component.util.GlideUtils
import unnamed.StringCodec

class StartAuthenticationDialog(
    context: Context, private val themeColor: String,
    private val bgImg: String,
    private val callback: () -> Unit
) :
    BaseDialog<ComponentDialogStartAuthenticationBinding>(context) {

    override fun inflateBinding(): ComponentDialogStartAuthenticationBinding =
        ComponentDialogStartAuthenticationBinding
            .inflate(LayoutInflater.from(context))

    override fun setupViews() {
        binding.apply {
            GlideUtils.setImageUrl(bgImg, root)
            GlideUtils.setImageUrl(StringCodec.decode(""), ivTip)
            content.setTextColor(Color.parseColor(themeColor))
            startAuthen.setBackgroundColor(Color.parseColor(themeColor))
            // callback is called before dismiss, so the caller's code runs while this dialog is
            // still showing.
            startAuthen.setOnClickListener {
                callback()
                dismiss()
            }
            close.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }
}
