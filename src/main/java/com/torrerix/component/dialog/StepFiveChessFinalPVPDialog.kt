/*
 * Shows the end-of-game dialog for a two-player match. It loads an image into the exit icon, picks
 * the winner text from the player value and shows a decoded label followed by the timer string.
 * Both buttons dismiss the dialog before calling their callback, so each callback runs after the
 * dialog has closed.
 */
package com.torrerix.component.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.component.databinding.DialogStepFiveChessFinalBinding
import unnamed.ImageLoader
import unnamed.StringCodec

class StepFiveChessFinalPVPDialog(
    context: Context,
    val player: Int,
    val timer: String,
    val exi: () -> Unit,
    val again: () -> Unit
) :
    BaseDialog<DialogStepFiveChessFinalBinding>(context) {
    override fun createBinding(): DialogStepFiveChessFinalBinding {
        return DialogStepFiveChessFinalBinding.inflate(LayoutInflater.from(context))
    }

    override fun bindViews() {
        ImageLoader.with(context)
            .load(StringCodec.decode(""))
            .into(binding.existIcon)
        // Players 1 and 2 each get their own decoded winner text, and any other value, such as 0
        // or a negative number, falls to the else branch.
        when (player) {
            1 -> {
                binding.winner.text = StringCodec.decode("")
            }
            2 -> {
                binding.winner.text = StringCodec.decode("")
            }
            else -> {
                binding.winner.text = StringCodec.decode("")
            }
        }
        binding.time.text = StringCodec.decode("") + timer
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
