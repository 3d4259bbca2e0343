/*
 * Shows a bottom-anchored dialog where the user picks one subject icon from a wrapping grid and
 * confirms it. initView runs doSetupViews, which lays out the list, fills the adapter and wires
 * the buttons. Tapping an item stores it in selectedIcon and redraws the grid, and convert shows a
 * themed border only on that item. Confirm passes the chosen icon to the registered callback and
 * closes the dialog, while show clears the previous choice before each appearance.
 */
package com.torrerix.education.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.view.RoundCircleView
import com.torrerix.education.R
import com.torrerix.education.data.WrongNoteSubjectIconType
import com.torrerix.education.databinding.EducationDialogWrongNotesIconsBinding

import unnamed.StringCodec

class WrongNotesAddIconDialog(
    context: Context,
    private val viewData: BaseJsonViewData,
) : BaseDialog<EducationDialogWrongNotesIconsBinding>(context) {


    override fun createViewBinding() = EducationDialogWrongNotesIconsBinding.inflate(LayoutInflater.from(context))


    /**
     * Null means nothing is chosen yet, which blocks confirm and hides every border.
     */
    private var selectedIcon: WrongNoteSubjectIconType? = null

    /**
     * May be null, in which case confirming still dismisses the dialog but reports the choice to
     * no one.
     */
    private var iconSelectedCallback: ((WrongNoteSubjectIconType) -> Unit)? = null
    fun setIconSelectedCallback(callback: ((WrongNoteSubjectIconType) -> Unit)?) {
        iconSelectedCallback = callback
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun doSetupViews() {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
        // themeColor must be a valid colour before setup runs.
        binding.confirmText.setTextColor(Color.parseColor(viewData.themeColor))
        // Wrap plus row direction places icons left to right and starts a new line when a row
        // fills, with rows packed to the start.
        binding.iconList.let { list ->
            list.layoutManager = FlexboxLayoutManager(context).also { manager ->
                manager.flexWrap = FlexWrap.WRAP
                manager.flexDirection = FlexDirection.ROW
                manager.justifyContent = JustifyContent.FLEX_START
            }

            list.adapter = adapter

            // the last icon type is not offered for selection
            val data = WrongNoteSubjectIconType.values().toList().dropLast(1)
            adapter.setList(data)
            // The position indexes the same data list given to the adapter, so the two must stay
            // in step. A full refresh hides the old border and shows the new one.
            adapter.setOnItemClickListener { _, _, position ->
                selectedIcon = data[position]
                adapter.notifyDataSetChanged()
            }
        }

        binding.cancelText.setOnClickListener {
            dismiss()
        }

        binding.confirmText.setOnClickListener {
            val type = selectedIcon
            // With no selection the dialog stays open and only shows a short toast.
            if (null == type) {
                Toast.makeText(context, StringCodec.decode(""), Toast.LENGTH_SHORT).show()
            } else {
                iconSelectedCallback?.invoke(type)
                dismiss()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun show() {
        // Clearing the choice before showing means a reopened dialog starts with no highlighted
        // icon instead of the last pick.
        selectedIcon = null
        adapter.notifyDataSetChanged()
        super.show()
    }

    private val adapter =
        object :
            BaseQuickAdapter<WrongNoteSubjectIconType, BaseViewHolder>(R.layout.education_item_wrong_note_icon) {
            override fun convert(
                holder: BaseViewHolder,
                item: WrongNoteSubjectIconType
            ) {
                // The when covers every enum value, so a new enum value needs its own drawable
                // branch here or the code will not compile.
                val res = when (item) {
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
                    WrongNoteSubjectIconType.IconAdd -> R.drawable.ic_add_cirle
                }
                holder.setImageResource(R.id.icon, res)

                // The border is set for every bound item because views are recycled. Skipping the
                // GONE case would leave stale highlights on reused rows.
                holder.getView<RoundCircleView>(R.id.border).let { border ->
                    border.setStrokeColor(Color.parseColor(viewData.themeColor))
                    border.visibility = if (item == selectedIcon) View.VISIBLE else View.GONE
                }
            }

        }

    override fun getGravity(): Int {
        // Anchors the dialog at the bottom of the screen.
        return Gravity.BOTTOM
    }

    /**
     * All list, listener and colour setup happens through this override.
     */
    override fun initView() {
        doSetupViews()
    }
}
