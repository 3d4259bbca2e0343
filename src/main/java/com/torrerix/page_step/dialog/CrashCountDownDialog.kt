/*
 * Shows a reward dialog that loads a header image, a background and a close icon, tints the amount
 * text and the confirm button with a theme color, and prints the amount. A blank image URL or a
 * blank theme color falls back to a decoded default. The confirm button runs onCertain and then
 * dismisses, while the close button only dismisses.
 */
package com.torrerix.page_step.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.page_step.databinding.CommonSdkFunDialogCrashRewardBinding
import unnamed.ImageLoader
import unnamed.StringCodec

class CrashCountDownDialog(
    context: Context,
    private val bgUrl: String? = "",
    private val conUrl: String? = "",
    private var themeColor: String? = StringCodec.decode(""),
    private val money: Float,
    private val onCertain: () -> Unit
) : BaseDialog<CommonSdkFunDialogCrashRewardBinding>(context) {

    override fun inflateBinding(): CommonSdkFunDialogCrashRewardBinding {
        return CommonSdkFunDialogCrashRewardBinding.inflate(LayoutInflater.from(context))
    }

    override fun initView() {
        bindClickListeners()
        updateViews()
    }

    private fun updateViews() {
        ImageLoader.get(context.applicationContext)
            .load(conUrl?.takeIf { it.isNotBlank() } ?: StringCodec.decode(""))
            .into(binding.topIv)

        GlideUtils.loadBackground(
            bgUrl?.takeIf { it.isNotBlank() } ?: StringCodec.decode(""),
            binding.layout
        )

        ImageLoader.get(context.applicationContext)
            .load(StringCodec.decode(""))
            .into(binding.close)

        // Fall back to the default theme color when none is given
        if (themeColor.isNullOrBlank()) {
            themeColor = StringCodec.decode("")
        }

        // Color.parseColor throws IllegalArgumentException when the string is not a recognised
        // color, so themeColor must hold a parseable value by this point.
        binding.money.setTextColor(Color.parseColor(themeColor))
        binding.certain.setBackgroundColor(Color.parseColor(themeColor))

        // The decoded pattern is applied to the Float amount, using the default locale.
        binding.money.text = String.format(StringCodec.decode(""), money)
    }

    private fun bindClickListeners() {
        binding.close.setOnClickListener {
            dismiss()
        }

        binding.certain.setOnClickListener {
            onCertain.invoke()
            dismiss()
        }
    }
}
