/*
 * Shows and edits the notes of one notebook, picked by index from the notebook list that the view
 * model loads. On inflate it reads the theme data and notebook index from the intent, loads the
 * notebooks, styles the screen and binds the adapter. The add button puts a new note at the top,
 * and each row's child views either open the detail screen or ask through a dialog before
 * deleting. The list is saved through the view model in onPause and reloaded in onResume, so edits
 * made on the detail screen show up on return.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.d.lib.slidelayout.SlideLayout
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.R
import com.torrerix.education.adapter.PlanningNote1Adapter
import com.torrerix.education.data.PlanNoteBookData
import com.torrerix.education.data.PlanNoteData
import com.torrerix.education.data.PlanningNoteViewData
import com.torrerix.education.databinding.EducationActivityPlaningNote1Binding
import com.torrerix.education.dialog.NoteBookTipDialog
import com.torrerix.education.viewmodel.PlanningNoteViewModel
import com.page.travel.util.GlideUtils
import unnamed.DateUtils3
import unnamed.ImageLoader2
import unnamed.StringCodec

class PlanningNote1Activity : BaseActivity<EducationActivityPlaningNote1Binding>() {
    /**
     * Theme data from the intent, passed on to PlanningNote2Activity and NoteBookTipDialog so they
     * use the same look.
     */
    private lateinit var noteData: PlanningNoteViewData
    private var noteBooks: MutableList<PlanNoteBookData> = ArrayList()
    private lateinit var adapter: PlanningNote1Adapter
    private val viewModel = PlanningNoteViewModel()

    override fun inflateBinding(): EducationActivityPlaningNote1Binding {
        return EducationActivityPlaningNote1Binding.inflate(layoutInflater)
    }

    /**
     * Index into noteBooks; every handler reads noteBooks[bookIndex], so it must fall inside the
     * loaded list.
     */
    private var bookIndex = 0
    /**
     * 初始化视图
     */
    private fun initData() {
        GlideUtils.loadGradient(noteData.bgImgUrl, root = binding.root)
        // Color.parseColor throws IllegalArgumentException when themeColor is not a parsable color
        // string.
        binding.btn.setBackgroundColor(Color.parseColor(noteData.themeColor))

        ImageLoader2.with(this)
            .load(StringCodec.decode(""))
            .into(binding.img)
        binding.title.setText(noteBooks[bookIndex].name)

        // The empty-state image and tip stay visible only while this notebook has no notes.
        if (noteBooks[bookIndex].noteList.isEmpty()) {
            binding.img.setVisibility(View.VISIBLE)
            binding.tip.setVisibility(View.VISIBLE)
        } else {
            binding.img.setVisibility(View.INVISIBLE)
            binding.tip.setVisibility(View.INVISIBLE)
        }
    }

    override fun onPause() {
        super.onPause()
        // Writes the in-memory additions and deletions through the view model so the next
        // loadNotes call sees them.
        viewModel.saveNotes(this, noteBooks)
    }

    override fun onResume() {
        super.onResume()
        // noteBooks now points to a newly loaded list, so the adapter is given the new note list
        // to stay in step with it.
        noteBooks = viewModel.loadNotes(this)
        adapter.setList(noteBooks[bookIndex].noteList)
    }

    override fun onViewInflate() {
        // The as cast fails with an exception if this extra is absent, since the target type is
        // non-null.
        noteData = intent.getSerializableExtra(StringCodec.decode("")) as PlanningNoteViewData
        // Falls back to the first notebook when no index extra is sent.
        bookIndex = intent.getIntExtra(StringCodec.decode(""), 0)
        noteBooks = viewModel.loadNotes(this)

        initData()

        adapter = PlanningNote1Adapter()
        binding.back.setOnClickListener {
            finish()
        }
        binding.btn.setOnClickListener {

            // Inserting at index 0 puts the newest note first; with two notes, the new one takes
            // position 0 and the others move to 1 and 2.
            noteBooks[bookIndex].noteList.add(
                0, PlanNoteData(StringCodec.decode(""), DateUtils3.getTodayDotted(), mutableListOf())
            )
            adapter.setList(noteBooks[bookIndex].noteList)

            binding.img.setVisibility(View.INVISIBLE)
            binding.tip.setVisibility(View.INVISIBLE)
        }
        binding.recycler.setLayoutManager(LinearLayoutManager(this));
        // Click positions match noteList indices because the adapter is always filled from that
        // same list.
        adapter.setOnItemChildClickListener{ clickedAdapter: BaseQuickAdapter<*, *>, v: View, position: Int ->
            if (v.id == R.id.fasf) {
                val intent = Intent(this, PlanningNote2Activity::class.java)
                intent.putExtra(StringCodec.decode(""), noteData)
                intent.putExtra(StringCodec.decode(""), bookIndex)
                intent.putExtra(StringCodec.decode(""), position)
                startActivity(intent)
            } else if (v.id == R.id.cancel) {
                val data = clickedAdapter.getItem(position) as PlanNoteData
                val name = data.title
                NoteBookTipDialog(this, noteData, name)
                {
                    // Runs only when the dialog confirms, and removes the note at the clicked
                    // position.
                    noteBooks[bookIndex].noteList.removeAt(position)
                    if (noteBooks[bookIndex].noteList.isEmpty()) {
                        binding.img.setVisibility(View.VISIBLE)
                        binding.tip.setVisibility(View.VISIBLE)
                    }
                    adapter.setList(noteBooks[bookIndex].noteList)
                    (findViewById<SlideLayout>(R.id.win_score_records_slide)).`〇Obbld289738`(false, false)
                }.show()

            }
        }
        // Fills the list once before the adapter is attached, and the adapter is attached after
        // the layout manager is set.
        adapter.setList(noteBooks[bookIndex].noteList)
        binding.recycler.setAdapter(adapter)
    }

}
