/*
 * Shows a confirmation dialog whose message depends on dialogType, and runs the caller's action
 * only when the yes button is tapped. The dismiss button just closes the dialog.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.education.databinding.EducationDialogDeleteOrAddBinding
import com.page.travel.dialog.BaseDialog
import unnamed.StringCodec

class DeleteOrAddDialog(
    val dialogContext: Context,
    val dialogType: Int,
    private val onClick: () -> Unit
) : BaseDialog<EducationDialogDeleteOrAddBinding>(dialogContext) {

    fun getClick() = onClick

    override fun bindViews() {
        // Only the value 1 takes the first branch. Any other value, including 0 or a negative one,
        // falls through to the else branch.
        if(dialogType == 1) {
            getBinding().container.text = StringCodec.decode("")
        } else {
            getBinding().container.text = StringCodec.decode("")
        }

        getBinding().dismiss.setOnClickListener {
            dismiss()
        }

        // The action runs before dismiss, so it executes while the dialog is still showing. If the
        // action throws, dismiss is never reached.
        getBinding().yes.setOnClickListener {
            getClick().invoke()
            dismiss()
        }
    }

    override fun inflateBinding(): EducationDialogDeleteOrAddBinding {
        val view = EducationDialogDeleteOrAddBinding.inflate(LayoutInflater.from(dialogContext))
        return view
    }
}
