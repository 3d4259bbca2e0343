/*
 * Lets the user pick a board size before a game starts. Each of the four size buttons builds an
 * Intent for StepFiveChessActivity carrying its size (9, 13, 15 or 19), the playType given to the
 * constructor and the optional data. It then dismisses the dialog and starts the activity from the
 * dialog's context. The cancel button only dismisses.
 */
package com.torrerix.component.dialog

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import com.torrerix.component.activity.StepFiveChessActivity
import com.torrerix.component.data.StepFiveChessViewData
import com.torrerix.component.databinding.StepFiveChessSizeDialogBinding
import unnamed.ImageLoader
import unnamed.StringCodec

/**
 * data may be null, and it is still put into every Intent, so the receiving activity can get no
 * value under that key.
 */
class StepFiveChessSizeDialog(
    context: Context,
    val playType: Int,
    val data: StepFiveChessViewData?
) :
    BaseDialog<StepFiveChessSizeDialogBinding>(context) {
    override fun createBinding(): StepFiveChessSizeDialogBinding {
        return StepFiveChessSizeDialogBinding.inflate(LayoutInflater.from(context))
    }

    override fun bindViews() {
        ImageLoader.with(context).load(StringCodec.decode("")).into(binding.chessSizeCancel)
        binding.chessSizeCancel.setOnClickListener { dismiss() }
        // Each size button starts the game with its board size, the play type and the data
        binding.chessSize9.setOnClickListener {
            // The extra keys come from StringCodec.decode, so reading the size, play type and data
            // back needs those same decoded keys, and a change to a key has to match on the
            // reading side.
            val intent = Intent(context, StepFiveChessActivity::class.java)
            intent.putExtra(StringCodec.decode(""), 9)
            intent.putExtra(StringCodec.decode(""), playType)
            intent.putExtra(StringCodec.decode(""), data)
            dismiss()
            context.startActivity(intent)
        }
        // The 13, 15 and 19 handlers repeat the 9 handler step for step and differ only in the
        // size value put first.
        binding.chessSize13.setOnClickListener {
            val intent = Intent(context, StepFiveChessActivity::class.java)
            intent.putExtra(StringCodec.decode(""), 13)
            intent.putExtra(StringCodec.decode(""), playType)
            intent.putExtra(StringCodec.decode(""), data)
            dismiss()
            context.startActivity(intent)
        }
        binding.chessSize15.setOnClickListener {
            val intent = Intent(context, StepFiveChessActivity::class.java)
            intent.putExtra(StringCodec.decode(""), 15)
            intent.putExtra(StringCodec.decode(""), playType)
            intent.putExtra(StringCodec.decode(""), data)
            dismiss()
            context.startActivity(intent)
        }
        binding.chessSize19.setOnClickListener {
            val intent = Intent(context, StepFiveChessActivity::class.java)
            intent.putExtra(StringCodec.decode(""), 19)
            intent.putExtra(StringCodec.decode(""), playType)
            intent.putExtra(StringCodec.decode(""), data)
            dismiss()
            context.startActivity(intent)
        }
    }
}
