/*
 * Asks for confirmation about the note named noteName and colors the confirm button with the theme
 * color. Cancel only dismisses. Confirm dismisses first and then runs action.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.data.PlanningNoteViewData
import com.torrerix.education.databinding.EducationDialogNoteBookTipBinding
import unnamed.StringCodec

class NoteBookTipDialog(
    val dialogContext: Context,
    val viewData: PlanningNoteViewData,
    val noteName: String,
    val action: () -> Unit
) : BaseDialog<EducationDialogNoteBookTipBinding>(dialogContext) {


    override fun createBinding(): EducationDialogNoteBookTipBinding {
        return EducationDialogNoteBookTipBinding.inflate(LayoutInflater.from(dialogContext))
    }

    override fun onViewInflate() {
        binding.yes.setBackgroundColor(Color.parseColor(viewData.themeColor))
        // noteName is inserted verbatim between a decoded prefix and a decoded suffix.
        binding.container.text = StringCodec.decode("") + noteName + StringCodec.decode("")
        binding.cancel.setOnClickListener {
            dismiss()
        }
        binding.yes.setOnClickListener {
            dismiss()
            action.invoke()
        }
    }

}
