/*
 * Shows the end-of-game dialog for a match against the computer. It loads the exit icon image,
 * shows a decoded label with the timer appended, then fills the title and content according to the
 * player value. The exit and again buttons dismiss the dialog and then run their callbacks. Only
 * one of the two title image views is shown at a time, so each branch also sets visibility.
 */
package com.torrerix.component.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.torrerix.component.databinding.DialogStepFiveChessFinalPveBinding
import unnamed.ImageLoader
import unnamed.StringCodec

class StepFiveChessFinalPveDialog(
    context: Context,
    val player: Int,
    val timer: String,
    val exi: () -> Unit,
    val again: () -> Unit
) :
    BaseDialog<DialogStepFiveChessFinalPveBinding>(context) {
    override fun createBinding(): DialogStepFiveChessFinalPveBinding {
        return DialogStepFiveChessFinalPveBinding.inflate(LayoutInflater.from(context))
    }

    override fun bindViews() {
        ImageLoader.with(context)
            .load(StringCodec.decode(""))
            .into(binding.existIcon)
        binding.time.text = StringCodec.decode("") + timer
        // Players 1 and 2 show titleIcon, hide titleIcon1 and load the image into titleIcon. Every
        // other value does the reverse and loads into titleIcon1. Each branch sets both views, so
        // exactly one title image is visible after binding.
        when (player) {
            1 -> {
                binding.titleIcon.visibility = View.VISIBLE
                binding.titleIcon1.visibility = View.GONE
                binding.content.text = StringCodec.decode("")
                ImageLoader.with(context).load(StringCodec.decode("")).into(binding.titleIcon)
                binding.titleText.text = StringCodec.decode("")
            }
            2 -> {
                binding.titleIcon.visibility = View.VISIBLE
                binding.titleIcon1.visibility = View.GONE
                binding.content.text = StringCodec.decode("")
                ImageLoader.with(context).load(StringCodec.decode("")).into(binding.titleIcon)
                binding.titleText.text = StringCodec.decode("")
            }
            else -> {
                binding.titleIcon.visibility = View.GONE
                binding.titleIcon1.visibility = View.VISIBLE
                binding.content.text = StringCodec.decode("")
                ImageLoader.with(context).load(StringCodec.decode("")).into(binding.titleIcon1)
                binding.titleText.text = StringCodec.decode("")
            }
        }

        // dismiss runs before exi, so the exit callback is never reached while this dialog is
        // still showing.
        binding.existIcon.setOnClickListener {
            dismiss()
            exi()
        }
        binding.again.setOnClickListener {
            dismiss()
            again()
        }
    }

}
