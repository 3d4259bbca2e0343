/*
 * Shows an end-of-game dialog that loads a picture, prints the score and offers two buttons. Each
 * button closes the dialog and then runs the matching callback passed in by the caller.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.view.LayoutInflater

import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationTopGeniusEndDialogBinding

import unnamed.ImageLoader2
import unnamed.StringCodec

class TopGeniusEndDialog(
    val dialogContext: Context,
    val score: Int,
    val back: () -> Unit,
    val restart: () -> Unit
) : BaseDialog<EducationTopGeniusEndDialogBinding>(dialogContext) {

    override fun inflateBinding(): EducationTopGeniusEndDialogBinding = EducationTopGeniusEndDialogBinding.inflate(LayoutInflater.from(dialogContext))

    override fun setupViews() {
        ImageLoader2.with(dialogContext.applicationContext)
            .load(StringCodec.decode(""))
            .into(binding.topGeniusDialogImg)
        // The score appears as its plain decimal text, so 120 shows "120" and a negative score
        // keeps its minus sign.
        binding.topGeniusDialogScore.text = score.toString()
        // dismiss() comes before the callback, so the dialog is already closing when the caller
        // reacts, for example when it opens another screen.
        binding.topGeniusDialogBack.setOnClickListener {
            dismiss()
            back.invoke()
        }
        binding.topGeniusDialogRestart.setOnClickListener {
            dismiss()
            restart.invoke()
        }
    }

}
