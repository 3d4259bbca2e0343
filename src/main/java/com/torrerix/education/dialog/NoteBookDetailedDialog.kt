/*
 * Shows the details of one note, titled with noteName and tinted with viewData.themeColor, with
 * back, copy and delete actions. Copy and delete each dismiss the dialog before calling onEdit or
 * onDelete on the supplied ActionListener, so the listener always runs with the dialog already
 * closed.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.data.PlanningNoteViewData
import com.torrerix.education.databinding.EducationDialogNoteBookDetailedBinding
import unnamed.ImageLoader2
import unnamed.StringCodec

class NoteBookDetailedDialog(
    val dialogContext: Context,
    val viewData: PlanningNoteViewData,
    val noteName: String,
    val click: ActionListener,
) : BaseDialog<EducationDialogNoteBookDetailedBinding>(dialogContext) {


    override fun createBinding(): EducationDialogNoteBookDetailedBinding {
        return EducationDialogNoteBookDetailedBinding.inflate(LayoutInflater.from(dialogContext))
    }

    override fun onViewInflate() {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so a bad
        // themeColor fails here while the view is being set up.
        binding.container.setTextColor(Color.parseColor(viewData.themeColor))
        binding.copy.setTextColor(Color.parseColor(viewData.themeColor))
        binding.del.setTextColor(Color.parseColor(viewData.themeColor))
        ImageLoader2.with(dialogContext.applicationContext)
            .load(StringCodec.decode(""))
            .into(binding.img1)
        ImageLoader2.with(dialogContext.applicationContext)
            .load(StringCodec.decode(""))
            .into(binding.img2)
        binding.container.text = noteName
        binding.back.setOnClickListener {
            dismiss()
        }
        // The copy button is wired to onEdit; no separate copy callback exists.
        binding.copy.setOnClickListener {
            dismiss()
            click.onEdit()
        }
        binding.del.setOnClickListener {
            dismiss()
            click.onDelete()
        }
    }

    /**
     * Back dismisses without calling either method.
     */
    interface ActionListener {
        fun onEdit()
        fun onDelete()
    }

}
