/*
 * Shows a confirmation dialog whose message text depends on code. When yes is clicked it dismisses
 * and then runs the yes lambda, while cancel only dismisses.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.view.LayoutInflater

import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogHappyScoreTo0Binding

import unnamed.StringCodec

class HappyScoreTo0Dialog(
    val dialogContext: Context,
    val code: Int,
    val yes: () -> Unit
) : BaseDialog<EducationDialogHappyScoreTo0Binding>(dialogContext) {
    override fun createBinding(): EducationDialogHappyScoreTo0Binding {
        return EducationDialogHappyScoreTo0Binding.inflate(LayoutInflater.from(dialogContext))
    }

    override fun initViews() {
        // Codes 1, 2 and 3 each set a different decoded message, and any other code, such as 0,
        // leaves the container text as the layout defines it.
        when (code) {
            1 -> {
                binding.container.text = StringCodec.decode("")
            }
            2 -> {
                binding.container.text = StringCodec.decode("")
            }
            3 -> {
                binding.container.text = StringCodec.decode("")
            }
        }
        binding.cancel.setOnClickListener {
            dismiss()
        }
        binding.yes.setOnClickListener {
            dismiss()
            yes()
        }
    }
}
