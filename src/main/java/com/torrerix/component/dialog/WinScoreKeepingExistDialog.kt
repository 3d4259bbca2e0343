/*
 * Shows a yes/no dialog whose "yes" view runs the supplied callback and whose "no" view dismisses
 * it.
 */
package com.torrerix.component.dialog

import android.content.Context
import android.view.LayoutInflater

import com.torrerix.component.databinding.DialogWinScoreKeepingExistBinding

class WinScoreKeepingExistDialog(context: Context, val callback: () -> Unit) :
    BaseDialog<DialogWinScoreKeepingExistBinding>(context) {

    override fun inflateBinding() =
        DialogWinScoreKeepingExistBinding.inflate(LayoutInflater.from(context))

    override fun initViews() {
        // This handler does not call dismiss, so the dialog stays open unless the callback closes
        // it.
        binding.yes.setOnClickListener {
            callback.invoke()
        }

        binding.no.setOnClickListener {
            dismiss()
        }
    }

}
