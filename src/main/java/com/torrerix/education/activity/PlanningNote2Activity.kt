/*
 * Loads every notebook through the view model and shows one note, chosen by two index extras from
 * the intent. On each pause it copies the edited text back into that note and saves the whole list
 * again.
 */
package com.torrerix.education.activity

import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.data.PlanNoteBookData
import com.torrerix.education.databinding.EducationActivityPlaningNote2Binding
import com.torrerix.education.viewmodel.PlanningNoteViewModel
import unnamed.StringCodec

/** 笔记本中一篇笔记的编辑页：显示标题与内容，离开时把改过的内容存回笔记本。 */
class PlanningNote2Activity : BaseActivity<EducationActivityPlaningNote2Binding>() {

    private val viewModel = PlanningNoteViewModel()
    private var noteBooks = mutableListOf<PlanNoteBookData>()
    private var bookIndex = 0
    private var noteIndex = 0

    override fun inflateBinding(): EducationActivityPlaningNote2Binding =
        EducationActivityPlaningNote2Binding.inflate(layoutInflater)

    override fun onViewInflate() {
        // Both indices default to 0 when the extra is absent.
        bookIndex = intent.getIntExtra(StringCodec.decode(""), 0)
        noteIndex = intent.getIntExtra(StringCodec.decode(""), 0)
        noteBooks = viewModel.loadNotes(this)
        val note = noteBooks[bookIndex].noteList[noteIndex]
        binding.title.text = note.title
        // Lines are joined with newlines here and split on newlines in onPause, so the contents
        // ["a", "b"] round-trip through the text "a\nb".
        binding.edit.setText(note.contents.joinToString("\n"))
        binding.back.setOnClickListener { finish() }
    }

    override fun onPause() {
        super.onPause()
        val contents = noteBooks[bookIndex].noteList[noteIndex].contents
        // Replaces the note's lines in place inside noteBooks, so saveNotes writes this edit and
        // leaves every other note as loaded.
        contents.clear()
        contents.addAll(binding.edit.text.toString().split("\n"))
        viewModel.saveNotes(this, noteBooks)
    }
}
