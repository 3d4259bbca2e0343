/*
 * Shows an editable text dialog prefilled with name and passes the edited text to callback when
 * yes is clicked, while back only dismisses.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.Toast

import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogHappyStringBinding

import unnamed.StringCodec

class HappyStringDialog(
    val dialogContext: Context,
    val name: String,
    val callback: (String) -> Unit
) : BaseDialog<EducationDialogHappyStringBinding>(dialogContext) {
    override fun createBinding(): EducationDialogHappyStringBinding {
        return EducationDialogHappyStringBinding.inflate(LayoutInflater.from(dialogContext))
    }

    override fun initViews() {
        binding.edit.setText(name)
        binding.back.setOnClickListener {
            dismiss()
        }
        binding.yes.setOnClickListener {
            // The dialog is dismissed before the blank check, so a blank entry also closes it,
            // shows a short toast and never reaches callback; for example, an entry of three
            // spaces counts as blank and is rejected.
            dismiss()
            if (binding.edit.text.toString().isBlank()) {
                Toast.makeText(
                    dialogContext, StringCodec.decode(""),
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }
            callback(binding.edit.text.toString())
        }
    }
}
