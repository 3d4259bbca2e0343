/*
 * Shows a confirmation dialog in which cancel just dismisses. yes dismisses first and then runs
 * the caller's yes lambda, so that action starts after the dialog has begun closing.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.view.LayoutInflater

import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogHappySaveBinding

class HappySaveDialog(val dialogContext: Context, val yes: () -> Unit) :
    BaseDialog<EducationDialogHappySaveBinding>(dialogContext) {
    override fun createBinding(): EducationDialogHappySaveBinding {
        return EducationDialogHappySaveBinding.inflate(LayoutInflater.from(dialogContext))
    }

    override fun initViews() {
        binding.cancel.setOnClickListener {
            dismiss()
        }
        binding.yes.setOnClickListener {
            dismiss()
            yes()
        }
    }
}
