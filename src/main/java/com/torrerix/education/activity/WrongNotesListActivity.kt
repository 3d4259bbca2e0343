/*
 * Lists the wrong notes of one subject, with a toggle between normal and edit mode and a button to
 * add a note. initViewData first reads the view data and subject from the intent, starts loading
 * notes for the subject id and attaches the adapter. It then observes the view model's notes and
 * edit-mode streams. Each notes update reaches the adapter and the empty placeholder, and each
 * edit-mode change restyles the edit button and switches dragging on or off.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.adapter.WrongNotesListAdapter
import com.torrerix.education.data.WrongNotesEntity
import com.torrerix.education.data.WrongNotesSubjectEntity
import com.torrerix.education.data.WrongNotesViewData
import com.torrerix.education.databinding.EducationActivityWrongNotesListBinding
import com.torrerix.education.db.notes.WrongNotesDao
import com.torrerix.education.db.notes.WrongNotesDatabase
import com.torrerix.education.view.WrongNotesView
import com.torrerix.education.viewmodel.WrongNotesViewModel
import com.torrerix.education.viewmodel.WrongNotesViewModelFactory
import unnamed.StringCodec

class WrongNotesListActivity : BaseActivity<EducationActivityWrongNotesListBinding>() {
    private lateinit var viewData: WrongNotesViewData
    private lateinit var subject: WrongNotesSubjectEntity
    /**
     * The factory lambda runs on first access of viewModel, so the DAO and database are only
     * resolved at that moment.
     */
    private val viewModel: WrongNotesViewModel by viewModels { WrongNotesViewModelFactory(dao) }
    /**
     * Lazy because the adapter captures viewData and subject when it is built; touching it before
     * initView assigns them would throw an uninitialized-property error.
     */
    private val adapter by lazy {
        WrongNotesListAdapter(
            viewData = viewData,
            notes = emptyList(),
            viewModel = viewModel,
            subjectEntity = subject
        )
    }
    private val dao: WrongNotesDao by lazy { WrongNotesDatabase.getInstance(this).getWrongNotesDao() }

    override fun initViewData() {
        initView()
        observeData()
    }

    private fun observeData() {
        // Each emitted item is unwrapped to its note field before it reaches the adapter.
        viewModel.notes.observe(this) { submitNotes(it.map { it.note }) }
        viewModel.editMode.observe(this) { onEditModeChanged(it) }
    }

    private fun onEditModeChanged(editMode: Boolean) {
        if (editMode) {
            binding.edit.text = StringCodec.decode("")
            binding.edit.setTextColor(Color.WHITE)
            // In edit mode the background takes the theme colour from the view data.
            binding.edit.setBackgroundColor(Color.parseColor(viewData.themeColor))
        } else {
            binding.edit.text = StringCodec.decode("")
            binding.edit.setTextColor(Color.parseColor(StringCodec.decode("")))
            binding.edit.setBackgroundColor(Color.parseColor(StringCodec.decode("")))
        }
        // Notes can be dragged only while edit mode is on.
        adapter.setDragEnabled(editMode)
    }

    private fun submitNotes(notes: List<WrongNotesEntity>) {
        adapter.setNotes(notes)
        // The empty placeholder shows exactly when the submitted list has no notes.
        binding.emptyContainer.isVisible = notes.isEmpty()
    }

    private fun initView() {
        // Both extras are required: a missing extra or one of another type makes the cast throw.
        viewData = intent.getSerializableExtra(StringCodec.decode("")) as WrongNotesViewData
        subject = intent.getSerializableExtra(StringCodec.decode("")) as WrongNotesSubjectEntity
        binding.back.setOnClickListener { finish() }
        binding.edit.setOnClickListener { viewModel.reset() }
        viewModel.loadNotes(subject.id)
        with(binding.noteList) {
            // A staggered grid with a span count of 1 lays the notes out as a single vertical
            // column.
            layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
            adapter = this@WrongNotesListActivity.adapter
        }
        binding.add.setOnClickListener {
            WrongNotesView.launch(this, viewData, subject, WrongNotesViewModel.ActionMode.Add)
        }
    }

    override fun createViewBinding(): EducationActivityWrongNotesListBinding =
        EducationActivityWrongNotesListBinding.inflate(LayoutInflater.from(this))
}
