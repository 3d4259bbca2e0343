/*
 * Displays a list of wrong-note entries, each row showing a difficulty label, the formatted
 * creation date and the title, with the label background and date text tinted from
 * viewData.themeColor. setNotes and setDragEnabled replace adapter state and rebind every row
 * through bindItem. Each row's delete button is shown only while dragEnabled is true and passes
 * the item to viewModel.editNote. Tapping the row container launches WrongNotesView.noteLauncher
 * in Preview mode for that note's id.
 */
package com.torrerix.education.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import com.torrerix.education.data.Difficulty
import com.torrerix.education.data.WrongNotesEntity
import com.torrerix.education.data.WrongNotesSubjectEntity
import com.torrerix.education.data.WrongNotesViewData
import com.torrerix.education.databinding.EducationItemWrongNoteBinding
import com.torrerix.education.view.WrongNotesView
import com.torrerix.education.viewmodel.WrongNotesViewModel
import java.text.SimpleDateFormat
import java.util.Locale
import unnamed.StringCodec

internal class WrongNotesListAdapter(
    private val viewData: WrongNotesViewData,
    private var notes: List<WrongNotesEntity>,
    private val viewModel: WrongNotesViewModel,
    private val subjectEntity: WrongNotesSubjectEntity
) : BaseViewBindingRecycleViewAdapter<EducationItemWrongNoteBinding>(
    EducationItemWrongNoteBinding::inflate
) {

    /**
     * Starts true and is read in bindItem to set the delete button's visibility, so a change only
     * shows after the full rebind done in setDragEnabled.
     */
    private var dragEnabled = true

    private val dateFormat = SimpleDateFormat(
        StringCodec.decode(""),
        Locale.getDefault()
    )

    @SuppressLint("NotifyDataSetChanged")
    fun setNotes(newNotes: List<WrongNotesEntity>) {
        // The list reference is swapped, not copied, and with no diff computed every row is
        // rebound.
        notes = newNotes
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return notes.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setDragEnabled(allowDrag: Boolean) {
        dragEnabled = allowDrag
        notifyDataSetChanged()
    }

    override fun bindItem(binding: EducationItemWrongNoteBinding, position: Int) {
        super.bindItem(binding, position)
        val item = notes[position]

        // Color.parseColor throws IllegalArgumentException if themeColor is not a parsable color
        // string, and it is parsed again on every bind.
        val accent = Color.parseColor(viewData.themeColor)
        binding.run {
            difficulty.setBackgroundColor(accent)
            date.setTextColor(accent)
            // This when is used as an expression without an else branch, so it must cover every
            // Difficulty case.
            difficulty.text = when (item.difficulty) {
                Difficulty.Easy -> StringCodec.decode("")
                Difficulty.Medium -> StringCodec.decode("")
                Difficulty.Hard -> StringCodec.decode("")
            }
            date.text = dateFormat.format(item.createdAt)
            content.text = item.title

            delete.visibility = if (dragEnabled) {
                View.VISIBLE
            } else {
                View.GONE
            }
            delete.setOnClickListener {
                viewModel.editNote(item)
            }
            container.setOnClickListener {
                WrongNotesView.noteLauncher.launch(
                    it.context,
                    viewData,
                    subjectEntity,
                    WrongNotesViewModel.ActionMode.Preview,
                    item.id
                )
            }
        }
    }


}
