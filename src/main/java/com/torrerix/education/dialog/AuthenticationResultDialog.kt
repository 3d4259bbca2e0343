/*
 * Shows a themed result dialog with a title, body text and a background image loaded by
 * GlideUtils. It runs the caller's callback when confirm is pressed. The close button only
 * dismisses the dialog and does not run the callback.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.databinding.EducationDialogAuthenticationResultBinding

class AuthenticationResultDialog(
    context: Context,
    private val titleStr: String,
    private val contentStr: String,
    private val bgUrl: String,
    private val themeColor: String,
    private val callback: () -> Unit
) : BaseDialog<EducationDialogAuthenticationResultBinding>(context) {

    override fun createBinding(): EducationDialogAuthenticationResultBinding {
        return EducationDialogAuthenticationResultBinding.inflate(LayoutInflater.from(context))
    }

    override fun initViews() {
        binding.title.text = titleStr
        binding.content.text = contentStr

        // The image is loaded into the root view, so it fills the whole dialog behind the other
        // views.
        GlideUtils.loadInto(
            bgUrl, binding.root
        )

        // Both parseColor calls throw IllegalArgumentException if themeColor is not a color string
        // they accept.
        binding.title.setTextColor(Color.parseColor(themeColor))
        binding.btnConfirm.setBackgroundColor(Color.parseColor(themeColor))

        binding.close.setOnClickListener {
            dismiss()
        }

        binding.btnConfirm.setOnClickListener {
            // The callback runs before dismiss, so it executes while the dialog is still showing.
            callback.invoke()
            dismiss()
        }
    }

    /**
     * Returns a fixed height of 80 to BaseDialog.
     */
    override fun getDialogHeight(): Int {
        return 80
    }
}
