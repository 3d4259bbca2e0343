/*
 * Shows a themed result dialog whose visible buttons depend on code, with the text and button
 * colors taken from data's theme color. Codes 1 and 2 hide finishButton and nextButton, which
 * leaves finishButton1. Any other code hides finishButton1 and keeps finishButton and nextButton.
 * Each button dismisses the dialog before calling the listener.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogGoldGeniusBinding
import unnamed.ImageLoader2
import unnamed.StringCodec

class GoldGeniusDialog(
    val dialogContext: Context,
    val code: Int,
    val data: BaseJsonViewData,
    val click: GoldGeniusListener
) : BaseDialog<EducationDialogGoldGeniusBinding>(dialogContext) {

    override fun inflateBinding() = EducationDialogGoldGeniusBinding.inflate(LayoutInflater.from(dialogContext))

    override fun setupDialog() {
        when (code) {
            1 -> {
                binding.finishButton.visibility=View.GONE
                binding.nextButton.visibility=View.GONE
                binding.containerButton.text=StringCodec.decode("")
            }
            2 -> {
                binding.finishButton.visibility=View.GONE
                binding.nextButton.visibility=View.GONE
                binding.containerButton.text=StringCodec.decode("")
            }
            else -> {
                binding.finishButton1.visibility=View.GONE
                binding.containerButton.text=StringCodec.decode("")
            }
        }
        // Listeners are attached to all three buttons whatever code is, but only the buttons left
        // visible can be tapped.
        binding.finishButton1.setOnClickListener {
            dismiss()
            click.finish()
        }
        binding.nextButton.setOnClickListener {
            dismiss()
            click.next()
        }
        binding.finishButton.setOnClickListener {
            dismiss()
            click.finish()
        }
        // Color.parseColor throws IllegalArgumentException if the theme string is not a color it
        // can parse.
        val color=Color.parseColor(data.getThemeColor())
        binding.containerButton.setTextColor(color)
        binding.nextButton.setBackgroundColor(color)
        binding.finishButton1.setBackgroundColor(color)
        ImageLoader2.with(dialogContext.applicationContext).load(StringCodec.decode("")).into(binding.image)
    }

    /**
     * Both callbacks run after dismiss, so the dialog is already closing when they are invoked.
     */
    interface  GoldGeniusListener{
        fun next();
        fun finish();
    }
}
