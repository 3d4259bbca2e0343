/*
 * Shows a tip dialog that closes when its button text is tapped.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogHappyEditTioBinding

class HappyEditTipDialog(val dialogContext: Context) : BaseDialog<EducationDialogHappyEditTioBinding>(dialogContext) {

    override fun inflateBinding() = EducationDialogHappyEditTioBinding.inflate(LayoutInflater.from(dialogContext))

    override fun setupDialog() {
        // No listener is passed in, so the caller gets no notice that the dialog was closed.
        binding.buttonText.setOnClickListener {
            dismiss()
        }
    }
}
