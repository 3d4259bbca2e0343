/*
 * Shows subjects with their note counts in a RecyclerView and binds each row's icon, name, capped
 * count badge, click action and delete button. The owner replaces the data through setSubjects and
 * moves one entry through onItemMove. Both swap the private subjects list, which getItemCount,
 * bindItem and the delete check all read. An entry whose noteCount is -1 acts as the add tile:
 * tapping it opens the add-subject dialog instead of the list screen, and it shows no count.
 * setDragEnabled rebinds every row so each delete button animates in or out.
 */
package com.torrerix.education.adapter

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import com.torrerix.education.R
import com.torrerix.education.activity.WrongNotesListActivity
import com.torrerix.education.data.SubjectWithNoteCount
import com.torrerix.education.data.WrongNoteSubjectIconType
import com.torrerix.education.data.WrongNotesViewData
import com.torrerix.education.databinding.EducationItemWrongNoteSubjectBinding
import com.torrerix.education.dialog.WrongNotesAddSubjectDialog
import com.torrerix.education.viewmodel.WrongNotesViewModel
import unnamed.ImageLoader2
import unnamed.StringCodec

@SuppressLint("NotifyDataSetChanged")
class WrongNotesSubjectAdapter(
    private val viewData: WrongNotesViewData,
    private val addSubjectDialog: WrongNotesAddSubjectDialog,
    private val viewModel: WrongNotesViewModel,
    private var subjects: List<SubjectWithNoteCount> = listOf()
) : BaseViewBindingRecycleViewAdapter<EducationItemWrongNoteSubjectBinding>(EducationItemWrongNoteSubjectBinding::inflate) {

    /**
     * Read-only view of the same list that getCurrentList returns; the JvmName keeps this
     * property's JVM getter from clashing with that method's signature.
     */
    @get:JvmName("currentSubjects")
    val currentList: List<SubjectWithNoteCount> get() = subjects

    /**
     * Replaces the whole list and redraws every row with no diffing, so the caller's list is shown
     * exactly as given.
     */
    fun setSubjects(subjects: List<SubjectWithNoteCount>) {
        this.subjects = subjects
        notifyDataSetChanged()
    }

    /**
     * Works on a copy, so the list passed to setSubjects is not mutated, then swaps the copy in.
     * Remove-then-insert shifts the items in between: moving 0 to 2 in [A, B, C] gives [B, C, A].
     * notifyItemMoved lets the moved row animate instead of rebinding all rows. A position outside
     * the list throws IndexOutOfBoundsException.
     */
    fun onItemMove(fromPosition: Int, toPosition: Int) {
        val list = subjects.toMutableList()
        val fromItem = list.removeAt(fromPosition)
        list.add(toPosition, fromItem)
        subjects = list
        notifyItemMoved(fromPosition, toPosition)
    }

    fun getCurrentList(): List<SubjectWithNoteCount> {
        return subjects
    }

    override fun getItemCount(): Int {
        return subjects.size
    }

    /**
     * Decides whether bindItem grows each delete button to full size or shrinks it to zero; starts
     * true.
     */
    private var dragEnabled = true

    /**
     * The full rebind is needed so every visible row reruns its show or hide animation.
     */
    fun setDragEnabled(allowDrag: Boolean) {
        this.dragEnabled = allowDrag
        notifyDataSetChanged()
    }

    /**
     * Length in milliseconds of each scale and alpha animator below.
     */
    private val animDuration = 200L

    /**
     * 隐藏控件动画效果
     */
    private fun View.hideWithAnimation() {
        // Three independent animators run together and take scaleX, scaleY and alpha from their
        // current values to 0. The view keeps its visibility and its layout space.
        val anim1 = ObjectAnimator.ofFloat(this, StringCodec.decode(""), scaleX, 0f)
        anim1.duration = animDuration
        anim1.start()
        val anim2 = ObjectAnimator.ofFloat(this, StringCodec.decode(""), scaleY, 0f)
        anim2.duration = animDuration
        anim2.start()
        val anim4 = ObjectAnimator.ofFloat(this, StringCodec.decode(""), alpha, 0f)
        anim4.duration = animDuration
        anim4.start()
    }

    /**
     * 显示控件动画效果
     */
    private fun View.showWithAnimation() {
        // Mirror of hideWithAnimation: each value goes from its current level back to 1.
        val anim1 = ObjectAnimator.ofFloat(this, StringCodec.decode(""), scaleX, 1f)
        anim1.duration = animDuration
        anim1.start()
        val anim2 = ObjectAnimator.ofFloat(this, StringCodec.decode(""), scaleY, 1f)
        anim2.duration = animDuration
        anim2.start()
        val anim4 = ObjectAnimator.ofFloat(this, StringCodec.decode(""), alpha, 1f)
        anim4.duration = animDuration
        anim4.start()
    }

    override fun bindItem(holder: EducationItemWrongNoteSubjectBinding, position: Int) {
        super.bindItem(holder, position)
        // The click lambdas below capture this entry, so they act on it until the row is rebound,
        // even if the list is replaced first.
        val subject = subjects[position]
        // Exhaustive when used as an expression: a new WrongNoteSubjectIconType value will not
        // compile here until it is given a drawable.
        val icon = when (subject.subject.icon) {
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
        ImageLoader2.with(holder.icon).placeholder(icon).into(holder.icon)
        holder.name.text = subject.subject.name
        // Counts above 99 are replaced by a fixed capped text, so 150 shows that text while 42
        // shows 42, each wrapped in the same decoded prefix and suffix.
        holder.count.text = "${StringCodec.decode("")}${if (subject.noteCount > 99) StringCodec.decode("") else subject.noteCount}${StringCodec.decode("")}"
        // -1 marks the add tile, which has no count badge.
        holder.count.isVisible = subject.noteCount != -1
        holder.root.setOnClickListener {
            if (subject.noteCount == -1) {
                // add
                if (viewModel.editMode.value == false) {
                    addSubjectDialog.show()
                }
            } else {
                val context = it.context
                val intent = Intent(context, WrongNotesListActivity::class.java)
                // The list screen receives viewData and the tapped subject as extras, so both
                // types must be storable in an Intent.
                intent.putExtra(StringCodec.decode(""), viewData)
                intent.putExtra(StringCodec.decode(""), subject.subject)
                context.startActivity(intent)
            }
        }
        // The first row never shows a delete button. The animation below still runs on it, but the
        // button stays gone.
        holder.delete.isVisible = position != 0
        if (dragEnabled) {
            holder.delete.showWithAnimation()
        } else {
            holder.delete.hideWithAnimation()
        }
        holder.delete.setOnClickListener {
            // Refuses deletion while two or fewer entries remain and shows a toast instead;
            // otherwise the view model is asked to delete the subject captured at bind time.
            if (subjects.size <= 2) {
                // keep at least two entries
                Toast.makeText(it.context, StringCodec.decode(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            viewModel.deleteSubject(subject.subject)
        }
    }
}
