/*
 * Holds up to three picture slots for editing a note, where a null entry is the add-picture
 * placeholder. addPicture inserts before the last entry while the list has fewer than three items,
 * then overwrites index 2. Starting from the default [null], adding A, B and C gives [A,null],
 * then [A,B,null], then [A,B,C]. removePicture turns index 2 back into a placeholder and removes
 * lower indices outright, so removing index 2 from [A,B,C] gives [A,B,null]. The editable flag and
 * actionMode only affect binding, and every mutator rebinds all rows.
 */
package com.torrerix.education.adapter

import android.annotation.SuppressLint
import android.view.View
import com.torrerix.education.data.WrongNotesPictureEntity
import com.torrerix.education.databinding.EducationItemWrongNotesSelectPicBinding
import com.torrerix.education.viewmodel.WrongNotesViewModel
import unnamed.ImageLoader2

/**
 * @description 错题编辑——图片
 */
internal class WrongNotesSelectPicturesAdapter(
    private val pictures: MutableList<WrongNotesPictureEntity?> = mutableListOf(null),
    private val viewModel: WrongNotesViewModel,
    private var actionMode: WrongNotesViewModel.ActionMode,
) :
    BaseViewBindingRecycleViewAdapter<EducationItemWrongNotesSelectPicBinding>(
        EducationItemWrongNotesSelectPicBinding::inflate
    ) {

    private var clickCallback: (() -> Unit)? = null

    private var editable = true

    @SuppressLint("NotifyDataSetChanged")
    private fun removePicture(position: Int) {
        // Lower indices shift the rest down, so removing index 0 from [A,B,null] gives [B,null].
        if (position >= 2) {
            pictures[position] = null
        } else {
            pictures.removeAt(position)
        }
        notifyDataSetChanged()
    }

    /**
     * Drops placeholder nulls so only real pictures are returned.
     */
    fun getValidPictures(): List<WrongNotesPictureEntity> {
        return pictures.filterNotNull()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setEditable(edit: Boolean) {
        editable = edit
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setActionMode(actionMode: WrongNotesViewModel.ActionMode) {
        this.actionMode = actionMode
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setPictures(list: List<WrongNotesPictureEntity?>) {
        pictures.clear()
        pictures.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return pictures.size
    }

    fun setClickCallback(callback: (() -> Unit)?) {
        clickCallback = callback
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addPicture(item: WrongNotesPictureEntity) {
        // Index size-1 must be valid here, so the list needs at least one entry whenever it holds
        // fewer than three.
        if (pictures.size < 3) {
            pictures.add(
                pictures.size - 1,
                item
            )
        } else {
            pictures[2] = item
        }
        notifyDataSetChanged()
    }

    override fun bindItem(binding: EducationItemWrongNotesSelectPicBinding, position: Int) {
        super.bindItem(binding, position)
        val item = pictures[position]
        if (item == null) {
            ImageLoader2.showImg(binding.picture).clear(binding.picture)
            binding.remove.visibility = View.INVISIBLE
            binding.root.setOnClickListener {
                // Taps on the placeholder do nothing in Preview mode; in any other mode the
                // registered callback runs, if one is set.
                if (actionMode != WrongNotesViewModel.ActionMode.Preview) {
                    clickCallback?.invoke()
                }
            }
            if (actionMode == WrongNotesViewModel.ActionMode.Preview) {
                binding.root.visibility = View.INVISIBLE
            } else {
                binding.root.visibility = View.VISIBLE
            }
        } else {
            ImageLoader2.showImg(binding.picture).load(item.url)
                .into(binding.picture)
            binding.remove.visibility = if (editable) View.VISIBLE else View.INVISIBLE
            // A filled slot has no click action of its own; removal goes only through the remove
            // button.
            binding.root.setOnClickListener(null)
            if (actionMode != WrongNotesViewModel.ActionMode.Preview) {
                binding.root.visibility = View.VISIBLE
            }
        }

        binding.remove.setOnClickListener {
            if (actionMode == WrongNotesViewModel.ActionMode.Preview) return@setOnClickListener

            // The view model is told about the removal only in Edit mode and only for a real
            // picture. The local list is updated in every non-Preview mode, using the position
            // captured when this row was bound.
            if (actionMode == WrongNotesViewModel.ActionMode.Edit && item != null) {
                viewModel.removePicture(item)
            }
            removePicture(position)
        }
    }
}
