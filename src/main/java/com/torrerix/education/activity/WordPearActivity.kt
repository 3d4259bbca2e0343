/*
 * Runs a fill-in-the-blanks round for one level. The level's name is shown with its first and
 * third characters visible, and the player taps answer tiles to supply the second character and
 * then the fourth. initView reads the theme and options from the intent, loads level data from an
 * asset into KnowledgeParkourViewModel, and lets the view model read saved progress from MMKV.
 * After that, observeLevelChanges redraws the board through displayGameData each time the current
 * level changes. Each tap passes through recordAnswerChar into answerPair and is checked against
 * the name. A tap may then open resultDialog, whose buttons retry or advance the level, save
 * progress, and add or delete error-note entries.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.adapter.WordPearAnswerAdapter
import com.torrerix.education.data.ErrorNoteBooksData
import com.torrerix.education.data.ErrorNoteBooksEnum
import com.torrerix.education.data.KnowledgeParkourViewData
import com.torrerix.education.databinding.EducationActivityWordPearBinding
import com.torrerix.education.dialog.KnowledgeParkourDialog
import com.torrerix.education.viewmodel.ErrorNoteBooksViewModel
import com.torrerix.education.viewmodel.KnowledgeParkourViewModel
import com.tencent.mmkv.MMKV
import unnamed.MmkvProvider
import unnamed.StringCodec

/**
 * The fields below hold the screen's state: mode picks which dialog texts and actions follow an
 * answer, initialLevel and savedLevel come from the intent, and answerPair holds up to two picked
 * characters for the current board.
 */
class WordPearActivity : BaseActivity<EducationActivityWordPearBinding>() {
    //0练习 1闯关
    private var mode = 0

    /**
     * These are assigned in initView; when the data extra is missing, initView returns early and
     * leaves all of them unassigned.
     */
    private lateinit var parkourData: KnowledgeParkourViewData
    private lateinit var resultDialog: KnowledgeParkourDialog
    private lateinit var mmkv: MMKV

    /**
     * Both view models are scoped to this activity by viewModels, so they outlive configuration
     * changes and are shared by every callback below.
     */
    private val parkourViewModel by viewModels<KnowledgeParkourViewModel>()
    private val errorNoteViewModel by viewModels<ErrorNoteBooksViewModel>()

    /**
     * Both default to -1 when the intent has no value. savedLevel is applied only in mode 1 and
     * only when it is 0 or more, and initialLevel is what deleteNoteBook receives after a correct
     * mode-1 answer.
     */
    private var initialLevel = -1
    private var savedLevel = -1

    /**
     * The first slot holds the pick for the second blank and the second slot the pick for the
     * fourth; both null means nothing has been picked on this board.
     */
    private var answerPair: Pair<Char?, Char?> = Pair(null, null)

    /**
     * initView must run first, because it assigns the lateinit fields and loads the levels that
     * the level observer reads.
     */
    override fun initialize() {
        initView()
        observeLevelChanges()
    }

    /**
     * Each call builds a new lazy and reads it at once, so every call inflates a fresh binding.
     */
    override fun createViewBinding(): EducationActivityWordPearBinding = lazy {
        EducationActivityWordPearBinding.inflate(LayoutInflater.from(this))
    }.value

    private fun initView() {
        // A null extra shows a toast, finishes the activity and returns before any view setup; a
        // present value of another type fails the cast instead.
        parkourData = intent.getSerializableExtra(StringCodec.encode("")) as KnowledgeParkourViewData?
            ?: run {
                Toast.makeText(this, StringCodec.encode(""), Toast.LENGTH_SHORT).show()
                finish()
                return
            }

        // Mode falls back to 0 when the extra is absent.
        mode = intent.getIntExtra(StringCodec.encode(""), 0)
        initialLevel = intent.getIntExtra(StringCodec.encode(""), -1)
        // Every later progress read and write goes through this store.
        mmkv = MmkvProvider.openMmkv(this, StringCodec.encode(""))

        // A non-blank image URL takes priority; otherwise a top-to-bottom gradient is built from
        // the two color strings, and parseColor throws if either one is not in a form it accepts.
        if (!parkourData.bgImgUrl.isNullOrBlank()) {
            GlideUtils.loadBackground(
                parkourData.bgImgUrl,
                binding.root
            )
        } else {
            val gradient = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(
                    Color.parseColor(parkourData.bgColorStart),
                    Color.parseColor(parkourData.bgColorEnd)
                )
            )
            binding.root.background = gradient
        }

        // parseColor throws here too if the theme color string can't be parsed.
        binding.roundCircleView4.setBackgroundColor(Color.parseColor(parkourData.themeColor))

        binding.backNav.setOnClickListener { finish() }

        savedLevel = intent.getIntExtra(StringCodec.encode(""), -1)

        // A single dialog instance is built here and reused for every result; each use clears and
        // reconfigures it.
        resultDialog = KnowledgeParkourDialog.Builder(this)
            .setCancelable(true)
            .setViewData(parkourData)
            .build()

        // The whole asset is read, decoded by Kotlin's String(ByteArray) as UTF-8, and closed by
        // use before it reaches the view model.
        parkourViewModel.loadData(assets.open(StringCodec.encode("")).use { String(it.readBytes()) })

        // The view model pulls stored progress through this lambda, which yields null if nothing
        // has been saved yet.
        parkourViewModel.setSavedProvider { mmkv.getString(StringCodec.encode(""), null) }

        // Only mode 1 jumps to a saved level; a negative value means none was passed.
        if (mode == 1 && savedLevel >= 0) {
            parkourViewModel.selectLevel(savedLevel)
        }

        // Answer tiles sit in three vertical columns; the adapter itself is attached per level in
        // displayGameData.
        binding.answers.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
    }

    private fun observeLevelChanges() {
        // Each value the level LiveData delivers while this activity is active, null included,
        // redraws the board.
        parkourViewModel.currentLevel.observe(this) { level ->
            displayGameData(level)
        }
    }

    /**
     * Clears both blanks and answerPair, then draws the level at index level, with name characters
     * 0 and 2 in the fixed slots and 1 and 3 as the targets. For a name ABCD the board shows A _ C
     * _, and the player must tap B and then D. If level or the level list is null, it returns
     * early and leaves the blanks empty.
     */
    private fun displayGameData(level: Int?) {
        binding.second.text = ""
        binding.fourth.text = ""
        answerPair = Pair(null, null)

        level ?: return
        val levels = parkourViewModel.levels.value ?: return
        // This throws if level is outside the list.
        val currentLevelData = levels[level]
        GlideUtils.loadImage(this, binding.img, currentLevelData.imageUrl)
        // A null name throws here, and a name shorter than four characters throws on the index
        // reads that follow.
        val nameArr = (currentLevelData.name ?: throw NullPointerException(StringCodec.encode(""))).toCharArray().toList()
        binding.first.text = nameArr[0].toString()
        binding.third.text = nameArr[2].toString()

        val answers = parkourViewModel.answerChars(currentLevelData)
        // Each tile starts as (char, null). The second value becomes true or false once that tile
        // is judged, and the whole list is pushed to the adapter again after every change.
        val answersList = answers.map { Pair(it, null) }.toMutableList<Pair<Char, Boolean?>>()

        // Holds the positions already tapped on this board; a fresh list and adapter are made on
        // every call, so a redraw clears it.
        val selectedIndex = mutableListOf<Int>()
        val attachedAdapter = WordPearAnswerAdapter()

        binding.answers.adapter = attachedAdapter.apply {
            setNewData(answersList)
            setOnItemClickListener { _, _, pos ->
                if (selectedIndex.contains(pos)) return@setOnItemClickListener
                selectedIndex.add(pos)
                // The pick fills the first free slot of answerPair, so the first tap counts for
                // the second blank and later taps count for the fourth.
                recordAnswerChar(answersList[pos].first)
                binding.second.text = answerPair.first.toString()
                // This is true only right after the first pick. Once both slots are set, every
                // further tap goes to the else branch and replaces the fourth character.
                if (answerPair.first != null && answerPair.second == null) {
                    // A correct first pick only marks the tile; nothing else happens until the
                    // fourth character is picked.
                    if (answerPair.first == nameArr[1]) {
                        answersList[pos] = Pair(answersList[pos].first, true)
                        attachedAdapter.setNewData(answersList)
                    } else {
                        answersList[pos] = Pair(answersList[pos].first, false)
                        attachedAdapter.setNewData(answersList)
                        // On a wrong first pick the dialog is shown, cleared and refilled. Mode 0
                        // offers retry or next level, while other modes offer retry or a redraw of
                        // the same board.
                        resultDialog.run {
                            show()
                            setCancelable(true)
                            clear()
                            setAvatar(R.drawable.ic_wrong)
                            if (mode == 0) {
                                setTitle(StringCodec.encode(""))
                                setCancelText(StringCodec.encode(""))
                                setConfirmText(StringCodec.encode(""))
                                setCancelCallback {
                                    // The view model retries the level and then hands back the
                                    // progress string to store.
                                    parkourViewModel.retryLevel()
                                    parkourViewModel.saveProgress {
                                        mmkv.putString(
                                            StringCodec.encode(""),
                                            it
                                        )
                                    }
                                    // Records this board's level and image in the error notebook
                                    // under the view model's note key, stamped with the current
                                    // time.
                                    errorNoteViewModel.addNote(
                                        this@WordPearActivity, errorNoteViewModel.getNoteKey(), ErrorNoteBooksData(
                                            System.currentTimeMillis(), ErrorNoteBooksEnum.IDIOMS_PICK_GAME_LOAD,
                                            gameLevel = level, imgUrls = mutableListOf(ErrorNoteBooksData.NotesUrls(currentLevelData.imageUrl))
                                        )
                                    )
                                    resultDialog.dismiss()
                                }
                                setConfirmCallback {
                                    // After advancing, displayGameData is called directly with the
                                    // level captured when this board was drawn.
                                    parkourViewModel.nextLevel()
                                    parkourViewModel.saveProgress {
                                        mmkv.putString(
                                            StringCodec.encode(""),
                                            it
                                        )
                                    }
                                    errorNoteViewModel.addNote(
                                        this@WordPearActivity, errorNoteViewModel.getNoteKey(), ErrorNoteBooksData(
                                            System.currentTimeMillis(), ErrorNoteBooksEnum.IDIOMS_PICK_GAME_LOAD,
                                            gameLevel = level, imgUrls = mutableListOf(ErrorNoteBooksData.NotesUrls(currentLevelData.imageUrl))
                                        )
                                    )
                                    displayGameData(level)
                                    resultDialog.dismiss()
                                }
                            } else {
                                setTitle(StringCodec.encode(""))
                                setCancelText(StringCodec.encode(""))
                                setConfirmText(StringCodec.encode(""))
                                setCancelCallback {
                                    parkourViewModel.retryLevel()
                                    parkourViewModel.saveProgress {
                                        mmkv.putString(StringCodec.encode(""), it)
                                    }
                                    // Here the level and image are read from the view model at
                                    // click time, after retryLevel, rather than from the values
                                    // captured for this board; the !! reads throw if either is
                                    // null.
                                    errorNoteViewModel.addNote(
                                        this@WordPearActivity, errorNoteViewModel.getNoteKey(), ErrorNoteBooksData(
                                            System.currentTimeMillis(), ErrorNoteBooksEnum.IDIOMS_PICK_GAME_LOAD,
                                            gameLevel = parkourViewModel.currentLevel.value!!, imgUrls = mutableListOf(ErrorNoteBooksData.NotesUrls(parkourViewModel.levels.value!![parkourViewModel.currentLevel.value!!].imageUrl))
                                        )
                                    )
                                    resultDialog.dismiss()
                                }
                                setConfirmCallback {
                                    displayGameData(level)
                                    resultDialog.dismiss()
                                }
                            }
                        }
                        // This entry is added as soon as the wrong pick is made, whichever button
                        // is pressed later.
                        errorNoteViewModel.addNote(
                            this@WordPearActivity, errorNoteViewModel.getNoteKey(), ErrorNoteBooksData(
                                System.currentTimeMillis(), ErrorNoteBooksEnum.IDIOMS_PICK_GAME_LOAD,
                                gameLevel = level, imgUrls = mutableListOf(ErrorNoteBooksData.NotesUrls(currentLevelData.imageUrl))
                            )
                        )
                    }
                } else {
                    // On a second-stage tap the latest pick is shown in the fourth blank and
                    // compared with name character 3.
                    binding.fourth.text = answerPair.second.toString()
                    if (answerPair.second == nameArr[3]) {
                        answersList[pos] = Pair(answersList[pos].first, true)
                        attachedAdapter.setNewData(answersList)
                        // On a correct fourth pick the dialog is made non-cancelable. Mode 1
                        // offers retry, or leaving with the notebook entry for initialLevel
                        // deleted; other modes show one button that retries and saves.
                        resultDialog.run {
                            show()
                            setCancelable(false)
                            clear()
                            setAvatar(R.drawable.ic_correct)
                            if (mode == 1) {
                                setTitle(StringCodec.encode(""))
                                setCancelText(StringCodec.encode(""))
                                setConfirmText(StringCodec.encode(""))
                                setCancelCallback {
                                    parkourViewModel.retryLevel()
                                    parkourViewModel.saveProgress {
                                        mmkv.putString(StringCodec.encode(""), it)
                                    }
                                    resultDialog.dismiss()
                                }
                                setConfirmCallback {
                                    errorNoteViewModel.deleteNoteBook(this@WordPearActivity, errorNoteViewModel.getNoteKey(), initialLevel)
                                    finish()
                                }
                            } else {
                                setTitle(StringCodec.encode(""))
                                setCancelText(null)
                                setConfirmText(StringCodec.encode(""))
                                setConfirmCallback {
                                    parkourViewModel.retryLevel()
                                    parkourViewModel.saveProgress {
                                        mmkv.putString(
                                            StringCodec.encode(""),
                                            it
                                        )
                                    }
                                    // Inside run the dialog is the receiver, so this dismiss
                                    // closes the dialog.
                                    dismiss()
                                }
                            }
                        }
                    } else {
                        // A wrong fourth pick gets the same dialog choices as a wrong first pick,
                        // plus the unconditional notebook entry below.
                        answersList[pos] = Pair(answersList[pos].first, false)
                        attachedAdapter.setNewData(answersList)
                        resultDialog.run {
                            show()
                            setCancelable(true)
                            clear()
                            setAvatar(R.drawable.ic_wrong)
                            if (mode == 0) {
                                setTitle(StringCodec.encode(""))
                                setCancelText(StringCodec.encode(""))
                                setConfirmText(StringCodec.encode(""))
                                setCancelCallback {
                                    parkourViewModel.retryLevel()
                                    parkourViewModel.saveProgress {
                                        mmkv.putString(
                                            StringCodec.encode(""),
                                            it
                                        )
                                    }
                                    errorNoteViewModel.addNote(
                                        this@WordPearActivity, errorNoteViewModel.getNoteKey(), ErrorNoteBooksData(
                                            System.currentTimeMillis(), ErrorNoteBooksEnum.IDIOMS_PICK_GAME_LOAD,
                                            gameLevel = level, imgUrls = mutableListOf(ErrorNoteBooksData.NotesUrls(currentLevelData.imageUrl))
                                        )
                                    )
                                    resultDialog.dismiss()
                                }
                                setConfirmCallback {
                                    parkourViewModel.nextLevel()
                                    parkourViewModel.saveProgress {
                                        mmkv.putString(
                                            StringCodec.encode(""),
                                            it
                                        )
                                    }
                                    displayGameData(level)
                                    resultDialog.dismiss()
                                }
                            } else {
                                setTitle(StringCodec.encode(""))
                                setCancelText(StringCodec.encode(""))
                                setConfirmText(StringCodec.encode(""))
                                setCancelCallback {
                                    parkourViewModel.retryLevel()
                                    parkourViewModel.saveProgress {
                                        mmkv.putString(StringCodec.encode(""), it)
                                    }
                                    errorNoteViewModel.addNote(
                                        this@WordPearActivity, errorNoteViewModel.getNoteKey(), ErrorNoteBooksData(
                                            System.currentTimeMillis(), ErrorNoteBooksEnum.IDIOMS_PICK_GAME_LOAD,
                                            gameLevel = parkourViewModel.currentLevel.value!!, imgUrls = mutableListOf(ErrorNoteBooksData.NotesUrls(parkourViewModel.levels.value!![parkourViewModel.currentLevel.value!!].imageUrl))
                                        )
                                    )
                                    resultDialog.dismiss()
                                }
                                setConfirmCallback {
                                    displayGameData(level)
                                    resultDialog.dismiss()
                                }
                            }
                        }
                        errorNoteViewModel.addNote(
                            this@WordPearActivity, errorNoteViewModel.getNoteKey(), ErrorNoteBooksData(
                                System.currentTimeMillis(), ErrorNoteBooksEnum.IDIOMS_PICK_GAME_LOAD,
                                gameLevel = level, imgUrls = mutableListOf(ErrorNoteBooksData.NotesUrls(currentLevelData.imageUrl))
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Puts char into the first slot while it is empty, otherwise into the second, replacing any
     * earlier second pick. For example, taps X, then Y, then Z give (X,null), then (X,Y), then
     * (X,Z).
     */
    fun recordAnswerChar(char: Char?) {
        answerPair = if (answerPair.first == null) {
            Pair(char, null)
        } else {
            Pair(answerPair.first, char)
        }
    }

    /**
     * Progress is saved after the view model is told to release, and the returned string is
     * written to MMKV.
     */
    override fun onDestroy() {
        super.onDestroy()
        parkourViewModel.release()
        parkourViewModel.saveProgress { mmkv.putString(StringCodec.encode(""), it) }
    }
}
