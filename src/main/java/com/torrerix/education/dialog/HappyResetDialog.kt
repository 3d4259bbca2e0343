/*
 * Shows a dialog with four clickable controls and reports the choice to a ResetCallback supplied
 * by the caller. button only dismisses, and score and big dismiss and then call onConfirm and
 * onSkip. timer instead calls onReset before dismissing, so onReset runs while the dialog is still
 * showing.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.view.LayoutInflater

import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogHappyResetBinding

class HappyResetDialog(val dialogContext: Context, val click: ResetCallback) :
    BaseDialog<EducationDialogHappyResetBinding>(dialogContext) {
    override fun createBinding(): EducationDialogHappyResetBinding {
        return EducationDialogHappyResetBinding.inflate(LayoutInflater.from(context))
    }

    override fun initViews() {
        binding.button.setOnClickListener {
            dismiss()
        }
        binding.score.setOnClickListener {
            dismiss()
            click.onConfirm()
        }
        binding.big.setOnClickListener {
            dismiss()
            click.onSkip()
        }
        binding.timer.setOnClickListener {
            click.onReset()
            dismiss()
        }
    }

    interface ResetCallback {
        fun onReset()

        fun onConfirm()

        fun onSkip()
    }
}
