/*
 * Shows an in-game dialog whose picture and two texts depend on flag. Only flag 1 also writes the
 * remaining-time field; flag 2 leaves that field as laid out, and any other value changes no view
 * before the buttons are wired. Both buttons run their callback first and dismiss afterwards,
 * which is the reverse of the end dialog's order.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.view.LayoutInflater

import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogTopGeniusGameBinding

import unnamed.ImageLoader2
import unnamed.StringCodec

class TopGeniusGameDialog(
    val dialogContext: Context,
    val flag: Int,
    val time: Long,
    val exe: () -> Unit,
    val restart: () -> Unit,
) : BaseDialog<EducationDialogTopGeniusGameBinding>(dialogContext) {

    override fun inflateBinding(): EducationDialogTopGeniusGameBinding = EducationDialogTopGeniusGameBinding.inflate(LayoutInflater.from(dialogContext))

    override fun setupViews() {
        // Branches are matched by exact value. For example, flag 1 with time 12 shows "18" in
        // timeText.
        when(flag) {
            1 -> {
                ImageLoader2.with(dialogContext.applicationContext)
                    .load(StringCodec.decode(""))
                    .into(binding.imageView)
                binding.titleText.text = StringCodec.decode("")
                binding.headerText.text = StringCodec.decode("")
                // Remaining seconds out of a 30-second round
                binding.timeText.text = "${30 - time}"
            }
            // This branch sets only the image and the texts, so timeText keeps its layout content.
            2 -> {
                ImageLoader2.with(dialogContext.applicationContext)
                    .load(StringCodec.decode(""))
                    .into(binding.imageView)
                binding.titleText.text = StringCodec.decode("")
                binding.headerText.text = StringCodec.decode("")
            }
            else -> {
            }
        }
        binding.backText.setOnClickListener {
            // exe runs while the dialog is still showing and dismiss follows it. Any work the
            // callback does happens before the dialog closes.
            exe.invoke()
            dismiss()
        }
        binding.restartButton.setOnClickListener {
            // The same callback-then-dismiss order applies here. restart runs before this dialog
            // is dismissed.
            restart.invoke()
            dismiss()
        }
    }
}
