/*
 * An end screen for the pick game: it loads a StringCodec image into its container. Its button
 * closes it and opens a fresh RedBagPickDialog, which builds and shuffles a new item list.
 */
package com.torrerix.page_step.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.page_step.databinding.RedBagPickEndDialogBinding
import unnamed.ImageLoader2
import unnamed.StringCodec

class RedBagPickEndDialog(context: Context) : BaseDialog<RedBagPickEndDialogBinding>(context) {
    override fun createBinding(): RedBagPickEndDialogBinding {
        return RedBagPickEndDialogBinding.inflate(LayoutInflater.from(context))
    }

    override fun onViewInflate() {
        ImageLoader2.with(context).load(StringCodec.encode("")).into(binding.pickEndContainer)

        binding.pickEndBtn.setOnClickListener {
            dismiss()
            RedBagPickDialog(context).show()
        }
    }
}
