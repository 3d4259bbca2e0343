/*
 * Collects a subject name and an icon type and hands both to a submit callback, keeping the dialog
 * open with a short toast while either is missing. The icon view does not choose a type itself: a
 * tap only runs the icon-click callback, and a type reaches the dialog only through setIconType,
 * which records it and swaps the picture. Confirm checks the name first and the type second. Each
 * show clears the type, the text and the picture, so a reused instance starts empty.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.Toast
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.R
import com.torrerix.education.data.WrongNoteSubjectIconType
import com.torrerix.education.databinding.EducationDialogWrongNotesAddSubjectBinding
import unnamed.StringCodec

/**
 * viewData supplies themeColor for the confirm button; Color.parseColor throws
 * IllegalArgumentException if that string cannot be parsed.
 */
class WrongNotesAddSubjectDialog(
    context: Context,
    private val viewData: BaseJsonViewData
) : BaseDialog<EducationDialogWrongNotesAddSubjectBinding>(context) {

    /**
     * All three callbacks may be null. A null one is skipped by the safe call, and cancel and
     * confirm still dismiss.
     */
    private var cancelCallback: (() -> Unit)? = null
    private var submitCallback: ((type: WrongNoteSubjectIconType, name: String) -> Unit)? = null
    private var iconClickCallback  : (() -> Unit)? = null
    override fun createViewBinding(): EducationDialogWrongNotesAddSubjectBinding {
        return EducationDialogWrongNotesAddSubjectBinding.inflate(LayoutInflater.from(context))
    }

    private fun bindEvents() {
        binding.confirmButton.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.cancelButton.setOnClickListener {
            cancelCallback?.invoke()
            dismiss()
        }
        binding.confirmButton.setOnClickListener {
            val name = binding.subjectName.text?.toString()
            // Only blank text is rejected. The name is passed untrimmed, so " Math " reaches the
            // callback with its spaces.
            if (name == null || name.isBlank()) {
                Toast.makeText(context, StringCodec.decode(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // With both the name and the type missing, only the name toast appears, because the
            // name check returns first.
            val type = selectedType
            if (type == null) {
                Toast.makeText(context, StringCodec.decode(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // The callback runs before dismiss, so it still sees the dialog showing.
            submitCallback?.invoke(type, name)
            dismiss()
        }
        // Tapping the icon changes nothing here; selectedType stays as it was until setIconType is
        // called.
        binding.addIconView.setOnClickListener { iconClickCallback?.invoke() }
    }

    fun setSubmitCallback(callback: (type: WrongNoteSubjectIconType, name: String) -> Unit) {
        submitCallback = callback
    }

    /**
     * Null means no icon chosen yet. show() resets it, and confirm refuses a null value.
     */
    private var selectedType: WrongNoteSubjectIconType? = null

    fun setIconType(type: WrongNoteSubjectIconType) {
        selectedType = type
        binding.addIconView.setImageResource(
            when (type) {
                // IconAdd is a real type: once set, it passes confirm's null check like the
                // numbered icons.
                WrongNoteSubjectIconType.IconAdd -> R.drawable.ic_add_cirle
                WrongNoteSubjectIconType.Icon1 -> R.drawable.ic_wrong_notes_1
                WrongNoteSubjectIconType.Icon2 -> R.drawable.ic_wrong_notes_2
                WrongNoteSubjectIconType.Icon3 -> R.drawable.ic_wrong_notes_3
                WrongNoteSubjectIconType.Icon4 -> R.drawable.ic_wrong_notes_4
                WrongNoteSubjectIconType.Icon5 -> R.drawable.ic_wrong_notes_5
                WrongNoteSubjectIconType.Icon6 -> R.drawable.ic_wrong_notes_6
                WrongNoteSubjectIconType.Icon7 -> R.drawable.ic_wrong_notes_7
                WrongNoteSubjectIconType.Icon8 -> R.drawable.ic_wrong_notes_8
                WrongNoteSubjectIconType.Icon9 -> R.drawable.ic_wrong_notes_9
                WrongNoteSubjectIconType.Icon10 -> R.drawable.ic_wrong_notes_10
                WrongNoteSubjectIconType.Icon11 -> R.drawable.ic_wrong_notes_11
                WrongNoteSubjectIconType.Icon12 -> R.drawable.ic_wrong_notes_12
                WrongNoteSubjectIconType.Icon13 -> R.drawable.ic_wrong_notes_13
                WrongNoteSubjectIconType.Icon14 -> R.drawable.ic_wrong_notes_14
                WrongNoteSubjectIconType.Icon15 -> R.drawable.ic_wrong_notes_15
                WrongNoteSubjectIconType.Icon16 -> R.drawable.ic_wrong_notes_16
                WrongNoteSubjectIconType.Icon17 -> R.drawable.ic_wrong_notes_17
                WrongNoteSubjectIconType.Icon18 -> R.drawable.ic_wrong_notes_18
                WrongNoteSubjectIconType.Icon19 -> R.drawable.ic_wrong_notes_19
                WrongNoteSubjectIconType.Icon20 -> R.drawable.ic_wrong_notes_20
            }
        )
    }

    override fun show() {
        // The type is cleared before super.show. The text and picture are reset after it, using
        // ic_add_card, which differs from the drawable IconAdd maps to.
        selectedType = null
        super.show()
        binding.subjectName.setText("")
        binding.addIconView.setImageResource(R.drawable.ic_add_card)
    }

    override fun setupViews() {
        bindEvents()
    }

    fun setIconClickCallback(callback: (() -> Unit)?) {
        iconClickCallback = callback
    }

    fun setCancelCallback(callback: (() -> Unit)?) {
        cancelCallback = callback
    }

}
