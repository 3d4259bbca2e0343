/*
 * Shows the result of an answer. A correct answer offers to delete the matching row from the local
 * idiom database and then announce the change on EventBus, while a wrong answer offers to move on.
 * The owner learns the outcome through AnswerCallback: cancel and the correct-answer confirm end
 * with onFinish, and the wrong-answer confirm ends with onNext.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.view.LayoutInflater

import com.torrerix.component.data.BaseEventData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.database.SkillIdiom.SkillIdiomDataBase
import com.torrerix.education.databinding.EducationDialogKnowledgeParkourAnswerBinding

import org.greenrobot.eventbus.EventBus
import unnamed.ImageLoader
import unnamed.StringCodec

/**
 * data is the only selection argument of the delete, so it must equal the stored value of the row
 * to remove.
 */
class IdiomErrorNoteDialog(val dialogContext: Context, val correct:Boolean, val data:String, val click: AnswerCallback): BaseDialog<EducationDialogKnowledgeParkourAnswerBinding>(dialogContext) {
    override fun initView() {
        binding.cancel.text = StringCodec.decode("")
        binding.cancel.setOnClickListener {
            click.onFinish()
            dismiss()
        }
        if(correct){
            binding.title.text = StringCodec.decode("")
            binding.description.text = StringCodec.decode("")
            ImageLoader.with(context).load(StringCodec.decode("")).into(binding.avatar)
            binding.confirm.text = StringCodec.decode("")
            binding.confirm.setOnClickListener {
                // Each click opens a fresh writable handle and deletes the rows matching data,
                // using a decoded table name and where clause; the handle is closed only after the
                // event is posted.
                val db = SkillIdiomDataBase(context).writableDatabase
                db.delete(StringCodec.decode(""), StringCodec.decode(""), arrayOf(data))
                // The event is posted after the delete, so any subscriber that reads the table
                // already finds the row gone.
                EventBus.getDefault().post(BaseEventData(StringCodec.decode("")))
                db.close()
                dismiss()
                click.onFinish()
            }
        }else{
            binding.title.text = StringCodec.decode("")
            binding.description.text = StringCodec.decode("")
            ImageLoader.with(context).load(StringCodec.decode("")).into(binding.avatar)
            binding.confirm.text = StringCodec.decode("")
            binding.confirm.setOnClickListener {
                click.onNext()
                dismiss()
            }
        }
    }
    override fun inflateBinding(): EducationDialogKnowledgeParkourAnswerBinding {
        return EducationDialogKnowledgeParkourAnswerBinding.inflate(LayoutInflater.from(dialogContext))
    }
    /**
     * onNext is called only by the wrong-answer confirm, and onFinish by cancel and by the
     * correct-answer confirm.
     */
    interface AnswerCallback{
        fun onNext()
        fun onFinish()
    }
}
