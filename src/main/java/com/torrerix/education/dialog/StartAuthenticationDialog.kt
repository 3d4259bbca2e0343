/*
 * Bottom-anchored prompt that starts authentication. It loads the caller's background into the
 * root view and loads a tip icon. It tints the text and start button with themeColor, and the
 * start button runs callback and then dismisses, while the close icon only dismisses.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.databinding.EducationDialogStartAuthenticationBinding
import unnamed.StringCodec

/**
 * 开始认证弹窗
 */
class StartAuthenticationDialog(context: Context, private val themeColor: String, private val bgImg: String, private val callback: () -> Unit) : BaseDialog<EducationDialogStartAuthenticationBinding>(context) {
    override fun inflateBinding(): EducationDialogStartAuthenticationBinding {
        return EducationDialogStartAuthenticationBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * Overrides BaseDialog's placement so the dialog sits at the bottom of the screen.
     */
    override fun getDialogGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun setupViews() {
        GlideUtils.loadImage(bgImg, binding.root)
        GlideUtils.loadImage(StringCodec.decode(""), binding.tipIcon)
        // Color.parseColor throws IllegalArgumentException for an unparsable themeColor, so setup
        // stops before either click listener is attached.
        binding.contentText.setTextColor(Color.parseColor(themeColor))
        binding.startAuthenButton.setBackgroundColor(Color.parseColor(themeColor))
        binding.startAuthenButton.setOnClickListener {
            callback()
            dismiss()
        }
        binding.closeIcon.setOnClickListener { dismiss() }
    }
}
