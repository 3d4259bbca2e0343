/*
 * Screen for adding, previewing and editing one note. It reads view data, an optional preset
 * subject, a note id and a starting mode from the launching intent. It wires three Flexbox lists
 * (subjects, difficulties, pictures) to a shared WrongNotesViewModel. A mode LiveData drives the
 * UI: Add and Edit make fields editable and show Save, while Preview locks them and shows the edit
 * button. Subjects and the loaded note arrive through separate observers, so each observer tries
 * to resolve the subject from whichever data has already arrived. Save validates the form, then
 * calls addNote or updateNote depending on the mode.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.graphics.Color
import android.text.InputType
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.adapter.RadioBoxAdapter
import com.torrerix.education.adapter.WrongNotesSelectPicturesAdapter
import com.torrerix.education.data.Difficulty
import com.torrerix.education.data.WrongNotesEntity
import com.torrerix.education.data.WrongNotesPictureEntity
import com.torrerix.education.data.WrongNotesSubjectEntity
import com.torrerix.education.data.WrongNotesViewData
import com.torrerix.education.databinding.EducationActivityWrongNotesAddNoteBinding
import com.torrerix.education.db.notes.WrongNotesDao
import com.torrerix.education.db.notes.WrongNotesDatabase
import com.torrerix.education.viewmodel.WrongNotesViewModel
import com.torrerix.education.viewmodel.WrongNotesViewModel.ActionMode
import com.torrerix.education.viewmodel.WrongNotesViewModelFactory
import unnamed.PermissionHelper
import unnamed.StringCodec

class WrongNotesAddNoteActivity : BaseActivity<EducationActivityWrongNotesAddNoteBinding>() {
	/**
	 * Must be assigned first in initView, because the lazy adapters below read it when they are
	 * first built.
	 */
	private lateinit var viewData: WrongNotesViewData

	/**
	 * Set from the intent, a user pick, or a match against the loaded note's subjectId. Save is
	 * refused while it is null.
	 */
	private var subjectEntity: WrongNotesSubjectEntity? = null
	private var difficulty: Difficulty? = null
	/**
	 * -1 means no existing note. Any other value loads the note and registers the note observer in
	 * subscribeUi.
	 */
	private var noteId: Long? = null

	/**
	 * Opened lazily; first touched when viewModels builds the factory.
	 */
	private val dao: WrongNotesDao by lazy {
		WrongNotesDatabase.getInstance(this).getWrongNotesDao()
	}
	private val viewModel: WrongNotesViewModel by viewModels {
		WrongNotesViewModelFactory(dao)
	}

	private val subjectAdapter by lazy {
		RadioBoxAdapter(viewData)
	}
	private val difficultyAdapter by lazy {
		// Labels follow Difficulty declaration order, so a selected position maps back through
		// Difficulty.values()[position].
		RadioBoxAdapter(
			viewData,
			Difficulty.values().map {
				when (it) {
					Difficulty.Easy -> StringCodec.decode("")
					Difficulty.Medium -> StringCodec.decode("")
					Difficulty.Hard -> StringCodec.decode("")
				}
			}
		)
	}
	/**
	 * The mode is read once, when the adapter is created. Later mode changes reach it only through
	 * setActionMode in the mode observer.
	 */
	private val pictureAdapter by lazy {
		WrongNotesSelectPicturesAdapter(
			viewModel = viewModel,
			actionMode = viewModel.modeLiveData().value ?: WrongNotesViewModel.ActionMode.Add
		)
	}

	/**
	 * Registered as a field initializer because result launchers must be registered before the
	 * activity reaches the started state.
	 */
	private val pickImageLauncher: ActivityResultLauncher<Array<String>> =
		registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
			uri?.let {
				// The note stores only the uri string, so the read grant is persisted to keep that
				// uri readable after this activity ends.
				contentResolver.takePersistableUriPermission(it, Intent.FLAG_GRANT_READ_URI_PERMISSION)
				pictureAdapter.addPicture(WrongNotesPictureEntity(url = uri.toString()))
			}
		}

	override fun createViewBinding() = EducationActivityWrongNotesAddNoteBinding.inflate(LayoutInflater.from(this))

	override fun initContent() {
		initView()
		subscribeUi()
	}

	private fun initView() {
		// The intent must carry this extra; a missing extra makes the non-null cast throw.
		viewData = intent.getSerializableExtra(StringCodec.decode("")) as WrongNotesViewData

		subjectEntity = intent.getSerializableExtra(StringCodec.decode("")) as WrongNotesSubjectEntity?
		noteId = intent.getLongExtra(StringCodec.decode(""), -1L)
		// The int extra is used as an ActionMode ordinal. With no extra it falls back to 0, the
		// first declared mode.
		viewModel.setMode(
			ActionMode.values()[
					intent.getIntExtra(StringCodec.decode(""), 0)
			]
		)

		// For example, an intent without a note id yields -1, so nothing is loaded and the form
		// starts empty.
		if (noteId != -1L) {
			viewModel.loadNote(noteId ?: 0L)
		}

		// viewData.themeColor must be a format Color.parseColor accepts, such as "#3366FF";
		// otherwise this throws.
		val themeColor = Color.parseColor(viewData.themeColor)
		binding.save.setBackgroundColor(themeColor)
		binding.editButton.setBackgroundColor(themeColor)
		binding.editButton.setTextColor(Color.WHITE)

		// Same rule as onBackPressed: backing out of Edit returns to Preview instead of closing
		// the screen.
		binding.back.setOnClickListener {
			if (viewModel.modeLiveData().value == ActionMode.Edit) {
				viewModel.setMode(ActionMode.Preview)
			} else {
				finish()
			}
		}

		// This is decided once. With a preset subject the picker stays hidden in every mode, so
		// the subject cannot be changed.
		if (subjectEntity == null) {
			binding.subjectText.visibility = View.VISIBLE
			binding.subjectList.visibility = View.VISIBLE
		} else {
			binding.subjectText.visibility = View.GONE
			binding.subjectList.visibility = View.GONE
		}

		binding.pictureList.adapter = pictureAdapter
		binding.pictureList.layoutManager = FlexboxLayoutManager(this).apply {
			flexDirection = FlexDirection.ROW
			justifyContent = JustifyContent.FLEX_START
			flexWrap = FlexWrap.WRAP
		}

		// The document picker opens only from the permission helper's grant callback, never
		// directly from the click.
		pictureAdapter.setClickCallback {
			val message = StringCodec.decode("")
			PermissionHelper.requestPermission(this, StringCodec.decode(""), message) {
				pickImageLauncher.launch(arrayOf(StringCodec.decode("")))
			}
		}


		binding.subjectList.layoutManager = FlexboxLayoutManager(this).apply {
			flexDirection = FlexDirection.ROW
			justifyContent = JustifyContent.FLEX_START
			flexWrap = FlexWrap.WRAP
		}
		binding.subjectList.adapter = subjectAdapter

		binding.difficultyList.layoutManager = FlexboxLayoutManager(this).apply {
			flexDirection = FlexDirection.ROW
			justifyContent = JustifyContent.FLEX_START
			flexWrap = FlexWrap.WRAP
		}
		binding.difficultyList.adapter = difficultyAdapter
		// The position indexes Difficulty.values(), matching the label order built in
		// difficultyAdapter.
		difficultyAdapter.setOnItemSelectedListener { _, position ->
			difficulty = Difficulty.values()[position]
		}

		// Form state is read at tap time. Checks run in order (title, subject, difficulty), and
		// only the first failure is shown.
		binding.save.setOnClickListener {
			val title = binding.titleEditText.text?.toString()
			// A local copy lets the smart cast to non-null hold after the null check, which a
			// mutable property would not allow.
			val difficulty = difficulty
			val pictures = pictureAdapter.getValidPictures()
			val description = binding.descriptionEditText.text?.toString()

			// Validation
			when {
				title.isNullOrBlank() -> {
					Toast.makeText(this, StringCodec.decode(""), Toast.LENGTH_SHORT).show()
				}

				subjectEntity == null -> {
					Toast.makeText(this, StringCodec.decode(""), Toast.LENGTH_SHORT).show()
				}

				difficulty == null -> {
					Toast.makeText(this, StringCodec.decode(""), Toast.LENGTH_SHORT).show()
				}

				else -> {
					// 根据当前模式决定是添加还是更新
					when (viewModel.modeLiveData().value) {
						// On success, Add closes the screen, while Edit stays open and drops back
						// to Preview. In Preview the save button is hidden, so nothing happens.
						ActionMode.Add -> {
							viewModel.addNote(
								note = WrongNotesEntity(
									title = title,
									subjectId = subjectEntity?.id ?: 0L,
									difficulty = difficulty,
									content = description
								),
								pictures = pictures
							) {
								Toast.makeText(
									this@WrongNotesAddNoteActivity,
									StringCodec.decode(""),
									Toast.LENGTH_SHORT
								).show()
								finish()
							}
						}

						ActionMode.Edit -> {
							// noteId is reused as the entity id so the update targets the loaded
							// note.
							viewModel.updateNote(
								note = WrongNotesEntity(
									id = noteId ?: 0L,
									title = title,
									subjectId = subjectEntity?.id ?: 0L,
									difficulty = difficulty,
									content = description
								),
								pictures = pictures
							) {
								Toast.makeText(
									this@WrongNotesAddNoteActivity,
									StringCodec.decode(""),
									Toast.LENGTH_SHORT
								).show()
								// 保存成功后切换回预览模式
								viewModel.setMode(ActionMode.Preview)
							}
						}

						else -> {}
					}
				}
			}
		}

		// Any mode other than Preview, including Add, switches to Preview. The button itself is
		// visible only in Preview.
		binding.editButton.setOnClickListener {
			// 在预览模式与编辑模式之间切换
			val currentMode = viewModel.modeLiveData().value
			viewModel.setMode(
				if (currentMode == ActionMode.Preview) {
					ActionMode.Edit
				} else {
					ActionMode.Preview
				}
			)
		}
	}

	private fun subscribeUi() {
		// The selection listener is re-registered on each emission so its index always refers to
		// the latest list. An already-set subjectEntity is kept, not overwritten.
		viewModel.subjectsLiveData().observe(this) {
			it?.let { list ->
				subjectAdapter.setItems(list.map { it.subject.name })
				// If the note arrived first, its subjectId picks the subject here; otherwise the
				// note observer makes the match later.
				subjectEntity = subjectEntity ?: list.find { s -> s.subject.id == viewModel.noteLiveData().value?.note?.subjectId }?.subject
				subjectAdapter.setSelectedText(subjectEntity?.name)
				subjectAdapter.setOnItemSelectedListener { _, id ->
					subjectEntity = list[id].subject
				}
			}
		}

		// Registered only for an existing note, so a new note never runs this observer.
		if (noteId != -1L) {
			viewModel.noteLiveData().observe(this) {
				// Each emission rebuilds the list from a single null entry plus the note's
				// pictures, so repeated emissions do not stack pictures.
				pictureAdapter.setPictures(listOf(null))
				it.pictures.forEach { picture ->
					pictureAdapter.addPicture(picture)
				}
				// Re-setting the current mode reruns the mode observer, so Preview can re-check
				// picture and description visibility now that the note is known.
				viewModel.setMode(viewModel.modeLiveData().value ?: ActionMode.Add)

				with(it.note) {
					binding.titleEditText.setText(title)
					subjectEntity = subjectEntity ?: viewModel.subjectsLiveData().value?.find { s -> s.subject.id == subjectId }?.subject
					subjectAdapter.setSelectedText(subjectEntity?.name)
					difficultyAdapter.setSelectedText(
						when (difficulty) {
							Difficulty.Easy -> StringCodec.decode("")
							Difficulty.Medium -> StringCodec.decode("")
							Difficulty.Hard -> StringCodec.decode("")
						}
					)
					binding.descriptionEditText.setText(content)

					// Qualified to reach the activity field, because inside with(it.note) the bare
					// name is the note's own difficulty.
					this@WrongNotesAddNoteActivity.difficulty = difficulty
				}
			}
		}

		// Every branch sets the same full set of views, so switching modes back and forth leaves
		// nothing from the previous mode.
		viewModel.modeLiveData().observe(this) { mode ->
			pictureAdapter.setActionMode(mode)
			when (mode) {
				ActionMode.Add -> {
					binding.titleText.text = StringCodec.decode("").highlightAsterisk()
					binding.subjectText.text = StringCodec.decode("").highlightAsterisk()
					binding.difficultyText.text = StringCodec.decode("").highlightAsterisk()
					binding.topTitle.text = StringCodec.decode("")
					binding.editButton.visibility = View.GONE
					binding.save.visibility = View.VISIBLE
					subjectAdapter.setSelectable(true)
					difficultyAdapter.setSelectable(true)
					pictureAdapter.setEditable(true)
					binding.titleEditText.inputType = InputType.TYPE_CLASS_TEXT
					binding.descriptionEditText.inputType =
						InputType.TYPE_CLASS_TEXT.or(InputType.TYPE_TEXT_FLAG_MULTI_LINE)
					binding.descriptionEditText.isEnabled = true
					binding.pictureText.visibility = View.VISIBLE
					binding.pictureList.visibility = View.VISIBLE
					binding.descriptionText.visibility = View.VISIBLE
					binding.descriptionEditText.visibility = View.VISIBLE
				}

				ActionMode.Edit -> {
					binding.titleText.text = StringCodec.decode("").highlightAsterisk()
					binding.subjectText.text = StringCodec.decode("").highlightAsterisk()
					binding.difficultyText.text = StringCodec.decode("").highlightAsterisk()
					binding.topTitle.text = StringCodec.decode("")
					binding.editButton.visibility = View.GONE
					binding.save.visibility = View.VISIBLE
					subjectAdapter.setSelectable(true)
					difficultyAdapter.setSelectable(true)
					pictureAdapter.setEditable(true)
					binding.titleEditText.inputType = InputType.TYPE_CLASS_TEXT
					binding.descriptionEditText.inputType =
						InputType.TYPE_CLASS_TEXT.or(InputType.TYPE_TEXT_FLAG_MULTI_LINE)
					binding.descriptionEditText.isEnabled = true
					binding.pictureText.visibility = View.VISIBLE
					binding.pictureList.visibility = View.VISIBLE
					binding.descriptionText.visibility = View.VISIBLE
					binding.descriptionEditText.visibility = View.VISIBLE
				}

				ActionMode.Preview -> {
					// In this branch a loaded note with no pictures or a blank content hides that
					// section. Before any note loads, both count as empty.
					binding.titleText.text = StringCodec.decode("").highlightAsterisk()
					binding.subjectText.text = StringCodec.decode("").highlightAsterisk()
					binding.difficultyText.text = StringCodec.decode("").highlightAsterisk()
					binding.topTitle.text = StringCodec.decode("")
					binding.editButton.visibility = View.VISIBLE
					binding.save.visibility = View.GONE
					subjectAdapter.setSelectable(false)
					difficultyAdapter.setSelectable(false)
					pictureAdapter.setEditable(false)
					// TYPE_NULL stops the keyboard for the title, while the description is locked
					// by disabling it instead.
					binding.titleEditText.inputType = InputType.TYPE_NULL
					binding.descriptionEditText.inputType =
						InputType.TYPE_CLASS_TEXT.or(InputType.TYPE_TEXT_FLAG_MULTI_LINE)
					binding.descriptionEditText.isEnabled = false
					if (viewModel.noteLiveData().value?.pictures.isNullOrEmpty()) {
						binding.pictureText.visibility = View.GONE
						binding.pictureList.visibility = View.GONE
					} else {
						binding.pictureText.visibility = View.VISIBLE
						binding.pictureList.visibility = View.VISIBLE
					}
					if (viewModel.noteLiveData().value?.note?.content.isNullOrBlank()) {
						binding.descriptionText.visibility = View.GONE
						binding.descriptionEditText.visibility = View.GONE
					} else {
						binding.descriptionText.visibility = View.VISIBLE
						binding.descriptionEditText.visibility = View.VISIBLE
					}
				}
			}
		}
	}

	/**
	 * Matches the back arrow: Edit falls back to Preview, and any other mode closes the screen.
	 */
	override fun onBackPressed() {
		if (viewModel.modeLiveData().value == ActionMode.Edit) {
			viewModel.setMode(ActionMode.Preview)
		} else {
			finish()
		}
	}

	/**
	 * Only the last asterisk turns red. For example, "Title*" gets the span on index 5 to 6. A
	 * string with no asterisk comes back unstyled.
	 */
	private fun String.highlightAsterisk(): SpannableStringBuilder {
		val spannableString = SpannableStringBuilder(this)
		val lastIndex = this.lastIndexOf('*')
		if (lastIndex != -1) {
			spannableString.setSpan(
				ForegroundColorSpan(Color.RED),
				lastIndex,
				lastIndex + 1,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
			)
		}
		return spannableString
	}
}
