/*
 * Hosts a subject grid for wrong-answer notes inside a JSON-configured container view, driven by
 * an activity-scoped WrongNotesViewModel. The host must call setDataJson before onViewInit,
 * because layout setup and the lazily built dialogs and adapter all read viewData. Subject lists
 * from the view model are rendered with a leading add tile, and drag reordering is fed back
 * through updateOrder only while edit mode is on. Default subjects come from setDataListJson,
 * either parsed from JSON or from a built-in fallback, and are seeded at most once per stored
 * boolean flag.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.component.viewmodel.JsonViewModel
import com.torrerix.education.activity.WrongNotesAddNoteActivity
import com.torrerix.education.adapter.DragSortCallback
import com.torrerix.education.adapter.WrongNotesSubjectAdapter
import com.torrerix.education.data.SubjectWithNoteCount
import com.torrerix.education.data.WrongNoteSubjectIconType
import com.torrerix.education.data.WrongNotesDefaultData
import com.torrerix.education.data.WrongNotesSubjectEntity
import com.torrerix.education.data.WrongNotesViewData
import com.torrerix.education.databinding.EducationViewWrongNotesBinding
import com.torrerix.education.db.notes.WrongNotesDao
import com.torrerix.education.db.notes.WrongNotesDatabase
import com.torrerix.education.dialog.WrongNotesAddIconDialog
import com.torrerix.education.dialog.WrongNotesAddSubjectDialog
import com.torrerix.education.viewmodel.WrongNotesViewModel
import com.torrerix.education.viewmodel.WrongNotesViewModelFactory

import unnamed.MmkvProvider
import unnamed.StringCodec

class WrongNotesView : JsonBaseView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * MMKV store holding the one-shot seeding flags read in setDataListJson and
     * initDefaultSubjects.
     */
    private val shared by lazy {
        MmkvProvider.getMmkv(context)
    }

    private val binding by lazy {
        EducationViewWrongNotesBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * Set only by setDataJson. Reading it earlier throws UninitializedPropertyAccessException, and
     * the dialogs and adapter keep the instance they were built with.
     */
    private lateinit var viewData: WrongNotesViewData

    private val dao: WrongNotesDao by lazy {
        WrongNotesDatabase.getInstance(context).getWrongNotesDao()
    }

    /**
     * The activity is resolved when this view is constructed, but the ViewModel is only created on
     * first access. It lives in the activity's store, so other views in the same activity get the
     * same instance, built by a factory around the shared DAO.
     */
    private val viewModel: WrongNotesViewModel by fragmentActivity().let { activity ->
        ViewModelLazy(
            viewModelClass = WrongNotesViewModel::class,
            storeProducer = {
                activity.viewModelStore
            },
            factoryProducer = {
                WrongNotesViewModelFactory(
                    dao
                )
            }
        )
    }

    private val addSubjectDialog by lazy {
        WrongNotesAddSubjectDialog(context, viewData)
    }

    private val selectIconDialog by lazy {
        WrongNotesAddIconDialog(context, viewData)
    }

    private val subjectAdapter by lazy {
        WrongNotesSubjectAdapter(viewData, addSubjectDialog, viewModel)
    }

    /**
     * Sends each drag-completed order to updateOrder. Dragging is only possible while
     * applyEditMode has set allowDrag to true.
     */
    private val dragSortCallback by lazy {
        DragSortCallback(subjectAdapter) { reorderedList ->
            viewModel.updateOrder(reorderedList)
        }
    }

    /**
     * Scoped to the activity store like viewModel, but created with the activity's default factory
     * instead of a DAO-backed one.
     */
    private val jsonViewModel: JsonViewModel by fragmentActivity().let { activity ->
        ViewModelLazy(viewModelClass = JsonViewModel::class,
            storeProducer = {
                activity.viewModelStore
            },
            factoryProducer = {
                activity.defaultViewModelProviderFactory
            })
    }

    /**
     * The binding root must be attached before setup, and setup must finish before observing, so
     * the first emitted list finds the adapter already in place.
     */
    override fun onViewInit() {
        this.addView(binding.root)
        // Set up UI.
        doSetupViews()
        // Observe view model.
        observeViewModel()
    }

    override fun onViewResume() {
    }

    override fun onViewDestroy() {
    }

    override fun onViewPause() {
    }

    override fun setDataJson(dataJson: String) {
        val gson = Gson()
        // Replaces viewData with a fresh parse. Dialogs or an adapter already built keep the old
        // object.
        viewData = gson.fromJson(dataJson, WrongNotesViewData::class.java)
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {
        try {
            val gson = Gson()
            val dataList: List<WrongNotesDefaultData> =
                gson.fromJson(dataListJson, object : TypeToken<List<WrongNotesDefaultData>>() {}.type)
            // Assigning the value notifies the initialSubjects observer. LiveData also delivers
            // this latest value when the observer becomes active, so calling this before
            // onViewInit still seeds.
            viewModel.initialSubjects.value = dataList.toMutableList()
        } catch (e: Exception) {
            // Any failure in the try block ends up here, including a parse error. The stored flag
            // defaults to true and is cleared before adding, so this fallback seeds at most once
            // per flag.
            if (shared.getBoolean(StringCodec.encode(""), true)) {
                shared.putBoolean(StringCodec.encode(""), false)
                val defaultSubjects = listOf(
                    WrongNotesSubjectEntity(
                        0,
                        StringCodec.encode(""),
                        WrongNoteSubjectIconType.Icon1
                    ),
                    WrongNotesSubjectEntity(
                        0,
                        StringCodec.encode(""),
                        WrongNoteSubjectIconType.Icon2
                    ),
                    WrongNotesSubjectEntity(
                        0,
                        StringCodec.encode(""),
                        WrongNoteSubjectIconType.Icon3
                    ),
                    WrongNotesSubjectEntity(
                        0,
                        StringCodec.encode(""),
                        WrongNoteSubjectIconType.Icon4
                    ),
                    WrongNotesSubjectEntity(
                        0,
                        StringCodec.encode(""),
                        WrongNoteSubjectIconType.Icon5
                    ),
                    WrongNotesSubjectEntity(
                        0,
                        StringCodec.encode(""),
                        WrongNoteSubjectIconType.Icon6
                    ),
                    WrongNotesSubjectEntity(
                        0,
                        StringCodec.encode(""),
                        WrongNoteSubjectIconType.Icon7
                    ),
                    WrongNotesSubjectEntity(
                        0,
                        StringCodec.encode(""),
                        WrongNoteSubjectIconType.Icon8
                    ),
                    WrongNotesSubjectEntity(
                        0,
                        StringCodec.encode(""),
                        WrongNoteSubjectIconType.Icon9
                    ),
                )
                // Subjects are passed in reverse, so addSubject receives the Icon9 entry first and
                // the Icon1 entry last.
                defaultSubjects.reversed().forEach { viewModel.addSubject(it) }
            }
        }
    }

    private fun doSetupViews() {
        // Color.parseColor throws IllegalArgumentException on an unparsable color string, which
        // would abort setup here.
        val color = Color.parseColor(viewData.themeColor)
        binding.addNote.setBackgroundColor(color)
        binding.addNoteContainer.setBackgroundColor(Color.parseColor(viewData.addNoteContainerColor))
        GlideUtils.loadImage(context, binding.addNoteIcon, viewData.addNoteBookIconUrl)
        binding.subjectList.layoutManager =
            StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        binding.subjectList.adapter = subjectAdapter
        ItemTouchHelper(dragSortCallback).attachToRecyclerView(binding.subjectList)
        binding.addNote.setOnClickListener {
            onAddNoteClick(it)
        }
        binding.manageSubject.setOnClickListener {
            onResetClick(it)
        }
        // The two dialogs are chained. The icon button in the add dialog opens the icon picker,
        // and the chosen icon is written back into the add dialog through setIconType.
        addSubjectDialog.setIconClickCallback {
            selectIconDialog.show()
        }
        addSubjectDialog.setSubmitCallback { iconId, name ->
            val addSubject = WrongNotesSubjectEntity(
                0,
                name,
                iconId
            )
            // Builds a new entity with id 0 from the submitted icon and name, then hands it to the
            // view model.
            viewModel.addSubject(addSubject)
        }
        selectIconDialog.setIconSelectedCallback {
            addSubjectDialog.setIconType(it)
        }
    }


    /**
     * The list and edit-mode observers are tied to the activity lifecycle. The initialSubjects
     * observer is tied to this view's own lifecycle.
     */
    private fun observeViewModel() {
        viewModel.subjects.observe(fragmentActivity()) {
            // The adapter always receives one extra leading entry built with IconAdd. For example,
            // 3 stored subjects become 4 adapter items, with the add entry at index 0.
            val list = it.toMutableList()
            list.add(
                0,
                SubjectWithNoteCount(
                    WrongNotesSubjectEntity(
                        0,
                        StringCodec.encode(""),
                        WrongNoteSubjectIconType.IconAdd,
                        0,
                        -1
                    ),
                    -1
                )
            )
            subjectAdapter.setSubjects(list)
        }
        viewModel.editMode.observe(fragmentActivity()) { isEdit ->
            applyEditMode(isEdit)
        }
        viewModel.initialSubjects.observe(this) {
            initDefaultSubjects(it)
        }
    }

    private fun initDefaultSubjects(defaultData: List<WrongNotesDefaultData>) {
        // An empty list returns before the flag is touched, so a later non-empty list can still
        // seed.
        if (defaultData.isEmpty()) {
            return
        }
        if (shared.getBoolean(StringCodec.encode(""), true)) {
            shared.putBoolean(StringCodec.encode(""), false)
            val subjects = mutableListOf<WrongNotesSubjectEntity>()
            defaultData.forEach {
                subjects.add(WrongNotesSubjectEntity(0, it.name, it.icon))
            }
            // Same reversed insertion as the fallback. For defaults [A, B, C], addSubject is
            // called with C, then B, then A.
            subjects.reversed()
                .forEach { viewModel.addSubject(it) }
        }
    }

    /**
     * Drag permission goes both to the touch callback and to the adapter, and the button label is
     * swapped to match the mode.
     */
    private fun applyEditMode(editMode: Boolean) {
        dragSortCallback.allowDrag = editMode
        subjectAdapter.setDragEnabled(editMode)
        if (editMode) {
            binding.manageSubject.text =
                StringCodec.encode("")
        } else {
            binding.manageSubject.text =
                StringCodec.encode("")
        }
    }

    private fun onResetClick(v: View) {
        viewModel.reset()
    }

    private fun onAddNoteClick(v: View) {
        // Adding a note is blocked while in edit mode. With no subjects, whether the list is null
        // or empty, a toast is shown instead of opening the editor.
        if (viewModel.editMode.value == true) {
            return
        }
        if (viewModel.subjects.value.isNullOrEmpty()) {
            Toast.makeText(
                context,
                StringCodec.encode(""),
                Toast.LENGTH_SHORT
            )
                .show()
            return
        }
        // Opens the editor in Add mode with no preselected subject.
        context.launch(viewData, null, actionModel = WrongNotesViewModel.ActionMode.Add)
    }

    companion object NoteLauncher {
        /**
         * Returns the companion object itself.
         */
        val noteLauncher get() = this

        /**
         * Without the JVM rename, this function and the Context.launch extension would compile to
         * the same JVM signature: a Context, the view data, the subject, the mode and the id. This
         * form forwards to the extension.
         */
        @JvmName("launchFrom")
        fun launch(context: Context, viewData: WrongNotesViewData?, subject: WrongNotesSubjectEntity?,
                   actionModel: WrongNotesViewModel.ActionMode = WrongNotesViewModel.ActionMode.Add, noteId: Long? = null) =
            context.launch(viewData, subject, actionModel, noteId)

        fun Context.launch(
            viewData: WrongNotesViewData?,
            subject: WrongNotesSubjectEntity?,
            actionModel: WrongNotesViewModel.ActionMode = WrongNotesViewModel.ActionMode.Add,
            noteId: Long? = null
        ) {
            val intent = Intent(this, WrongNotesAddNoteActivity::class.java).apply {
                putExtra(StringCodec.encode(""), viewData)
                putExtra(StringCodec.encode(""), subject)
                // The mode travels as its enum ordinal, so reordering ActionMode entries changes
                // what the receiving activity decodes.
                putExtra(StringCodec.encode(""), actionModel.ordinal)
                putExtra(StringCodec.encode(""), noteId)
            }
            startActivity(intent)
        }
    }
}
