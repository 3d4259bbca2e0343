/*
 * Builds a dialog whose layout is inflated from dialogContext and whose three image views are
 * filled through ImageLoader2 from decoded StringCodec sources. Two controls close it. close only
 * dismisses, while neverText first writes true under a decoded key in MmkvProvider storage, where
 * later code can read it back.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.view.LayoutInflater

import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogHappyEntryBinding

import unnamed.ImageLoader2
import unnamed.MmkvProvider
import unnamed.StringCodec

class HappyEntryDialog(val dialogContext: Context) : BaseDialog<EducationDialogHappyEntryBinding>(dialogContext) {
    override fun createBinding(): EducationDialogHappyEntryBinding {
        return EducationDialogHappyEntryBinding.inflate(LayoutInflater.from(dialogContext))
    }

    override fun initViews() {
        // The three loads differ only in the decoded source and the target view.
        ImageLoader2.with(dialogContext.applicationContext)
            .load(StringCodec.decode(""))
            .into(binding.title)
        ImageLoader2.with(dialogContext.applicationContext)
            .load(StringCodec.decode(""))
            .into(binding.firstImage)
        ImageLoader2.with(dialogContext.applicationContext)
            .load(StringCodec.decode(""))
            .into(binding.secondImage)
        binding.close.setOnClickListener {
            dismiss()
        }
        binding.neverText.setOnClickListener {
            // Store a boolean flag, then close the dialog
            MmkvProvider.getMmkv(context).putBoolean(StringCodec.decode(""), true)
            dismiss()
        }
    }
}
