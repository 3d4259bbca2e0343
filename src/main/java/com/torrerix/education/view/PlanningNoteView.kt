/*
 * Hosts a list of planning notebooks that can be shown as a two-column grid or as a single-column
 * list, and a tap on the header image switches between the two. Both adapters get the same
 * noteBooks list, so each add, copy or removal is followed by setList on both to keep the two
 * layouts in step. Calls must come in order: setDataJson fills viewData, initView builds the
 * adapters from it and wires the listeners, initData loads the notebooks and shows the grid, and
 * saveData passes the current list to the view model. In both layouts a tap on position 0 asks for
 * a new notebook name, while later positions open PlanningNote1Activity or the notebook dialogs.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.activity.PlanningNote1Activity
import com.torrerix.education.adapter.PlanningNoteGridAdapter
import com.torrerix.education.adapter.PlanningNoteLineAdapter
import com.torrerix.education.data.PlanNoteBookData
import com.torrerix.education.data.PlanningNoteViewData
import com.torrerix.education.databinding.EducationViewPlanningNoteBinding
import com.torrerix.education.dialog.InputStringDialog
import com.torrerix.education.dialog.NoteBookDetailedDialog
import com.torrerix.education.dialog.NoteBookTipDialog
import com.torrerix.education.viewmodel.PlanningNoteViewModel

import unnamed.ImageLoader
import unnamed.StringCodec

class PlanningNoteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    /**
     * Set only by setDataJson and read by initView, the image loads and every dialog and intent,
     * so setDataJson has to run first or the lateinit access throws.
     */
    private lateinit var viewData: PlanningNoteViewData

    private val binding = EducationViewPlanningNoteBinding
        .inflate(LayoutInflater.from(context))
    /**
     * Supplies the notebooks for initData and receives them back in saveData.
     */
    private val viewModel = PlanningNoteViewModel()

    private lateinit var lineAdapter: PlanningNoteLineAdapter
    private lateinit var gridAdapter: PlanningNoteGridAdapter

    // False while the grid layout is shown; flipped on each tap of the layout switch
    private var isGridMode = false
    /**
     * Shared by both adapters and every handler. Position 0 is handled as the add trigger, so new
     * notebooks go in at index 1, right behind it.
     */
    private var noteBooks: MutableList<PlanNoteBookData> = mutableListOf()

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, PlanningNoteViewData::class.java)
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun initView() {
        addView(binding.root)
        gridAdapter = PlanningNoteGridAdapter(viewData)
        lineAdapter = PlanningNoteLineAdapter(viewData)
        bindListeners()

        // The grid image matches the grid layout that initData sets up, so the toggle starts out
        // showing the grid state.
        loadGridImage()
    }

    private fun loadGridImage() {
        ImageLoader.with(context)
            .load(viewData.gridImgUrl)
            .into(binding.type)
    }

    private fun bindListeners() {

        binding.type.setOnClickListener {
            if (isGridMode) {
                // Reached on a tap while isGridMode is true, which means the list is showing, so
                // this restores the two-column grid.
                binding.recycler.layoutManager = GridLayoutManager(context, 2)
                binding.recycler.adapter = gridAdapter

                ImageLoader.with(context)
                    .load(viewData.gridImgUrl)
                    .into(binding.type)

            } else {
                binding.recycler.layoutManager = LinearLayoutManager(context)
                binding.recycler.adapter = lineAdapter

                ImageLoader.with(context)
                    .load(viewData.lineImgUrl)
                    .into(binding.type)
            }
            // Flipped after the branch so the next tap takes the other one. From the start
            // (false), the first tap shows the list and sets true, and the second tap returns to
            // the grid and sets false.
            isGridMode = !isGridMode
        }

        // The grid adapter gets its own pair of handlers, which behave the same as the line
        // adapter's pair below.
        gridAdapter.setOnItemClickListener { adapter, view, position ->
            onHeaderItemClick(adapter, view, position)
        }

        gridAdapter.setOnItemChildClickListener { adapter, view, position ->
            onNoteItemChildClickAndShow(adapter, view, position)
        }

        lineAdapter.setOnItemClickListener { adapter, view, position ->
            onPlanItemClick(adapter, view, position)
        }

        lineAdapter.setOnItemChildClickListener { adapter, view, position ->
            onNoteItemChildClick(adapter, view, position)
        }
    }

    private fun onPlanItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Position 0 never opens the activity. Any other position starts PlanningNote1Activity
        // with the view data and the tapped position as extras.
        if (position != 0) {
            val intent = Intent(context, PlanningNote1Activity::class.java)
            intent.putExtra(StringCodec.encode(""), viewData)
            intent.putExtra(StringCodec.encode(""), position)
            context.startActivity(intent)
        } else {
            // The first entry asks for the name of a new notebook
            val dialog = InputStringDialog(context, viewData, StringCodec.encode("")
            ) {
                // Index 1 keeps the new notebook just behind the entry at 0, so with [A, B, C] and
                // name N the list becomes [A, N, B, C]. Inserting at 1 needs at least one element,
                // and initData seeds entries when nothing was loaded.
                noteBooks.add(1, PlanNoteBookData(it, mutableListOf()))
                // Both adapters are refreshed so the layout not currently shown is also up to date
                // when the user switches to it.
                gridAdapter.setList(noteBooks)
                lineAdapter.setList(noteBooks)
            }
            dialog.show()
        }
    }

    private fun onNoteItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        if (position != 0) {
            // The cast holds because both adapters are given noteBooks, whose elements are
            // PlanNoteBookData. Only a child view with id note_name reacts.
            val noteBookItem = adapter.getItem(position) as PlanNoteBookData
            when(view.id) {
                R.id.note_name -> {
                    val dialog = NoteBookDetailedDialog(context, viewData,
                        noteBookItem.name,
                        object : NoteBookDetailedDialog.ActionListener {
                            override fun onEdit() {
                                // Inserts at index 1 a new notebook built from the name and note
                                // list of the entry at the tapped position. The position is read
                                // when the callback runs, so it refers to whatever sits at that
                                // index in noteBooks at that moment.
                                noteBooks.add(1, PlanNoteBookData(noteBooks[position].name, noteBooks[position].noteList))

                                gridAdapter.setList(noteBooks)
                                lineAdapter.setList(noteBooks)
                            }

                            override fun onDelete() {
                                val dialog = NoteBookTipDialog(context, viewData, noteBooks[position].name
                                ) {
                                    // Removes the first element equal to the item captured when
                                    // the detail dialog opened, instead of removing by index, so
                                    // an insert at index 1 in between does not change the target.
                                    // If nothing matches, the list stays as it was.
                                    noteBooks.remove(noteBookItem)

                                    gridAdapter.setList(noteBooks)
                                    lineAdapter.setList(noteBooks)
                                }

                                dialog.show()
                            }
                        })
                    dialog.show()
                }
            }
        }
    }

    private fun onHeaderItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Same branching as onPlanItemClick, but for taps in the grid layout.
        if (position != 0) {
            val intent = Intent(context, PlanningNote1Activity::class.java)
            intent.putExtra(StringCodec.encode(""), viewData)
            intent.putExtra(StringCodec.encode(""), position)
            context.startActivity(intent)
        } else {
            // The first entry asks for the name of a new notebook
            val dialog = InputStringDialog(context, viewData, StringCodec.encode("")) {
                noteBooks.add(1, PlanNoteBookData(it, mutableListOf()))

                gridAdapter.setList(noteBooks)
                lineAdapter.setList(noteBooks)
            }
            dialog.show()
        }
    }

    /**
     * Grid counterpart of onNoteItemChildClick, with the same note_name check, the same copy at
     * index 1 on edit and the same removal by equality on delete.
     */
    private fun onNoteItemChildClickAndShow(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        if (position != 0) {
            val noteBookItem = adapter.getItem(position) as PlanNoteBookData
            when(view.id) {
                R.id.note_name -> {
                    val dialog = NoteBookDetailedDialog(context, viewData,
                        noteBookItem.name,
                        object : NoteBookDetailedDialog.ActionListener {
                            override fun onEdit() {
                                noteBooks.add(1, PlanNoteBookData(noteBooks[position].name, noteBooks[position].noteList))

                                gridAdapter.setList(noteBooks)
                                lineAdapter.setList(noteBooks)
                            }

                            override fun onDelete() {
                                val dialog = NoteBookTipDialog(context, viewData, noteBooks[position].name
                                ) {
                                    noteBooks.remove(noteBookItem)

                                    gridAdapter.setList(noteBooks)
                                    lineAdapter.setList(noteBooks)
                                }

                                dialog.show()
                            }
                        })
                        dialog.show()
                }
            }
        }
    }

    /**
     * Must run after initView, since it uses both adapters.
     */
    override fun initData() {
        noteBooks = viewModel.loadNotes(context).toMutableList()
        // When the view model returns nothing, three notebooks are seeded so the list is never
        // empty and the inserts at index 1 in the handlers stay in range.
        if (noteBooks.size == 0) {
            noteBooks.add(PlanNoteBookData(StringCodec.encode(""), mutableListOf()))
            noteBooks.add(PlanNoteBookData(StringCodec.encode(""), mutableListOf()))
            noteBooks.add(PlanNoteBookData(StringCodec.encode(""), mutableListOf()))
        }

        gridAdapter.setList(noteBooks)
        lineAdapter.setList(noteBooks)

        // Starts in the grid layout, which matches isGridMode being false and the grid image
        // loaded in initView.
        binding.recycler.layoutManager = GridLayoutManager(context, 2)
        binding.recycler.adapter = gridAdapter
    }

    /**
     * Passes the whole current list to the view model, seeded, added and copied entries alike.
     */
    override fun saveData() {
        viewModel.saveNotes(context, noteBooks)
    }

    override fun release() {

    }
}
