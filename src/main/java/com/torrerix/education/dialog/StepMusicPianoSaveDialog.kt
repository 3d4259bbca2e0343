/*
 * Dialog that asks for a name for a piano recording. Cancel reports a discard to the listener, and
 * save reports the trimmed title. Either one then dismisses the dialog. An empty title keeps the
 * dialog open and only shows a toast.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.Toast
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogStepMusicPianoSaveBinding
import unnamed.StringCodec

/**
 * 钢琴录音保存弹窗：输入名称后保存，或放弃这段录音
 */
class StepMusicPianoSaveDialog(val dialogContext: Context) :
    BaseDialog<EducationDialogStepMusicPianoSaveBinding>(dialogContext) {

    interface Listener {
        fun onSave(title: String)
        fun onDiscard()
    }

    /**
     * Stays null until setListener is called. Without a listener, the buttons still dismiss but
     * report to no one.
     */
    private var listener: Listener? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    override fun createBinding(): EducationDialogStepMusicPianoSaveBinding {
        return EducationDialogStepMusicPianoSaveBinding.inflate(LayoutInflater.from(dialogContext))
    }

    override fun setupViews() {
        binding.cancel.setOnClickListener {
            listener?.onDiscard()
            dismiss()
        }
        binding.save.setOnClickListener {
            val title = binding.edit.text.toString().trim()
            // Because the text is trimmed first, a title made only of spaces counts as empty. The
            // click then returns without calling the listener and without dismissing.
            if (title.isEmpty()) {
                Toast.makeText(dialogContext, StringCodec.decode(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            listener?.onSave(title)
            dismiss()
        }
    }
}
