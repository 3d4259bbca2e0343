/*
 * Shows an image after a failed reaction-training round and passes the button tap to the caller.
 * BaseDialog supplies the layout through inflateBinding and wires it in setupViews; the callback
 * is the only way out to the caller.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogReactionTrainFailBinding
import unnamed.ImageLoader2
import unnamed.StringCodec

/**
 * 反应力训练失败弹窗
 */
class ReactionTrainFailDialog(context: Context, val callback: () -> Unit) : BaseDialog<EducationDialogReactionTrainFailBinding>(context) {
    override fun inflateBinding(): EducationDialogReactionTrainFailBinding {
        return EducationDialogReactionTrainFailBinding.inflate(LayoutInflater.from(context))
    }

    override fun setupViews() {
        ImageLoader2.with(context).load(StringCodec.decode("")).into(binding.trainImage)
        // The tap only runs the callback; this code does not dismiss the dialog.
        binding.trainButton.setOnClickListener {
            callback()
        }
    }
}
