/*
 * Offers a back or continue choice under a caller-given title, tinting the back and continue
 * controls with a theme color string. Back runs its action and closes at once. Continue instead
 * hands the caller a function that closes the dialog, so the dialog stays open until the caller
 * invokes that function.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater

import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EduactionDialogIdiomTrainsBinding

class IdiomTrainsDialog(
    context: Context,
    private val title: String,
    private val back: () -> Unit,
    private val continues: (() -> Unit) -> Unit,
    private val themColor: String
) : BaseDialog<EduactionDialogIdiomTrainsBinding>(context) {

    override fun initView() {
        doInitViews()
    }

    private fun doInitViews() {
        binding.back.setOnClickListener {
            back()
            dismiss()
        }
        // the caller gets a callback that closes this dialog
        binding.continues.setOnClickListener {
            // If the caller never invokes the passed function, the dialog stays visible.
            continues.invoke { dismiss() }
        }

        // parseColor needs a valid color string, so an invalid themColor throws while the views
        // are set up.
        binding.backBg.setBackgroundColor(Color.parseColor(themColor))
        binding.back.setTextColor(Color.parseColor(themColor))
        binding.continues.setBackgroundColor(Color.parseColor(themColor))
        binding.titleText.text = title
    }

    override fun inflateBinding(): EduactionDialogIdiomTrainsBinding {
        return EduactionDialogIdiomTrainsBinding.inflate(LayoutInflater.from(context))
    }
}
