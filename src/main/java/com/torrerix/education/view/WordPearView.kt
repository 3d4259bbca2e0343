/*
 * Runs a word-completion game for four-character names: the first and third characters are shown,
 * and the player fills the second and fourth blanks in order by tapping options in a three-column
 * grid. Level data is read from a JSON asset into KnowledgeParkourViewModel, and each change to
 * its currentLevel redraws the board through displayGameData. Progress is stored in an MMKV
 * instance through saveProgress callbacks, and in gameType 0 a wrong answer is added as a note
 * through ErrorNoteBooksViewModel. setDataJson must run before initLayout, because doInitView
 * reads viewData and opens kv.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.Gson
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.adapter.WordPearAnswerAdapter
import com.torrerix.education.data.ErrorNoteBooksData
import com.torrerix.education.data.ErrorNoteBooksEnum
import com.torrerix.education.data.KnowledgeParkourViewData
import com.torrerix.education.databinding.EducationViewWordPearBinding
import com.torrerix.education.dialog.KnowledgeParkourDialog
import com.torrerix.education.viewmodel.ErrorNoteBooksViewModel
import com.torrerix.education.viewmodel.KnowledgeParkourViewModel
import com.tencent.mmkv.MMKV
import unnamed.MmkvProvider
import unnamed.StringCodec

class WordPearView: JsonBaseView {
    /**
     * Inflated on first access without a parent; initLayout attaches the root to this view.
     */
    private val bindingLazy = lazy {
        EducationViewWordPearBinding.inflate(LayoutInflater.from(context))
    }
    /**
     * Both view models are scoped to the host activity, so other views in the same activity get
     * the same instances.
     */
    private val viewModelLazy = getActivity().viewModels<KnowledgeParkourViewModel>()
    private val noteViewModelLazy = getActivity().viewModels<ErrorNoteBooksViewModel>()
    private val binding
        get() = bindingLazy.value
    private val viewModel
        get() = viewModelLazy.value
    private val noteViewModel
        get() = noteViewModelLazy.value

    /**
     * Built once in doInitView and reused for every result; each use calls clear and sets the
     * avatar, texts and callbacks again.
     */
    private lateinit var dialog: KnowledgeParkourDialog
    /**
     * Chooses the dialog flow: 1, with a non-negative selectedLevelPosition, opens that level at
     * start and finishes the activity after a correct answer; any other value plays level by
     * level.
     */
    private var gameType: Int = 0
    /**
     * Opened in doInitView, so onDestroy before initLayout throws
     * UninitializedPropertyAccessException when it touches kv.
     */
    private lateinit var kv: MMKV

    constructor(context: Context): super(context)

    constructor(context: Context, attrs: AttributeSet): super(context, attrs)

    /**
     * Parses with a new Gson each call; the result is only read later, when initLayout runs
     * doInitView.
     */
    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, KnowledgeParkourViewData::class.java)
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {

    }

    /**
     * Data is loaded and a level may be selected before observing, so the observer's first
     * delivery shows the prepared level.
     */
    override fun initLayout() {
        addView(binding.root)
        doInitView()
        observeData()
    }

    /**
     * Releases the view model first, then hands it a callback that writes the serialized progress
     * string into kv.
     */
    override fun onDestroy() {
        viewModel.release()
        viewModel.saveProgress {
            kv.putString(StringCodec.decode(""), it)
        }
    }

    override fun onResume() {

    }

    override fun onPause() {

    }

    /**
     * Level index taken from the launching intent, -1 when the extra is absent; also passed to
     * deleteNoteBook after a correct answer in gameType 1.
     */
    private var selectedLevelPosition = -1

    /**
     * first holds the first tapped character and second the next one; displayGameData resets both
     * to null for every new or retried board.
     */
    private var selectedPair: Pair<Char?, Char?> = Pair(null, null)

    private fun doInitView() {
        kv = MmkvProvider.openMmkv(context, StringCodec.decode(""))
        // A non-blank image URL wins; otherwise a top-to-bottom gradient is built from the two
        // colour strings, and Color.parseColor throws IllegalArgumentException on a string it
        // cannot parse.
        if (!viewData.bgImgUrl.isNullOrBlank()) {
            GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)
        } else {
            val bgStartColor = Color.parseColor(viewData.bgColorStart)
            val bgEndColor = Color.parseColor(viewData.bgColorEnd)
            binding.root.background = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(bgStartColor, bgEndColor))
        }

        val dividerColor = Color.parseColor(viewData.themeColor)
        binding.roundCircle.setBackgroundColor(dividerColor)

        binding.backNav.setOnClickListener {
            getActivity().finish()
        }
        selectedLevelPosition = getActivity().intent.getIntExtra(StringCodec.decode(""), -1)
        dialog = KnowledgeParkourDialog.Builder(context)
            .setCancelable(true)
            .setViewData(viewData)
            .build()
        // Reads the whole asset into memory and decodes it as UTF-8; use closes the stream even if
        // reading fails.
        val wordsJson = context.assets.open(StringCodec.decode("")).use {
            it.readBytes()
        }.toString(Charsets.UTF_8)
        viewModel.loadData(wordsJson)
        // Supplies the view model with a way to read the stored progress string, null when nothing
        // is stored.
        viewModel.setSavedProvider {
            kv.getString(StringCodec.decode(""), null)
        }
        if (gameType == 1 && selectedLevelPosition >= 0) {
            viewModel.selectLevel(selectedLevelPosition)
        }
        // Three columns, growing vertically.
        binding.answers.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
    }

    private fun observeData() {
        viewModel.currentLevel.observe(this) {
            displayGameData(it)
        }
    }

    /**
     * Clears both blanks and the current selection, then, only when both the level index and the
     * level list are present, loads the image and builds a fresh adapter with its own click state.
     * The name must have at least four characters: index 2 is read here and index 3 on the second
     * tap, so shorter names throw IndexOutOfBoundsException.
     */
    private fun displayGameData(level: Int?) {
        binding.secondText.text = ""
        binding.fourthText.text = ""
        selectedPair = Pair(null, null)
        val knowledgeLevelWords = viewModel.levels.value
        if (level != null && knowledgeLevelWords != null) {
            val data = knowledgeLevelWords[level]
            GlideUtils.loadImage(context, binding.image, data.imageUrl)
            val chars = data.name.toCharArray().toList()
            binding.firstText.text = chars[0].toString()
            binding.thirdText.text = chars[2].toString()
            // Each option paired with its result: null until picked, then whether it was right.
            val pairs = viewModel.answerChars(data).map<Char, Pair<Char, Boolean?>> {
                it to null
            }.toMutableList()
            // Positions already tapped on this board; each option counts once, and the list starts
            // empty again on every redraw.
            val clickedPositions = mutableListOf<Int>()
            binding.answers.adapter = WordPearAnswerAdapter().apply {
                setList(pairs)
                setOnItemClickListener { _, _, position ->
                    if (clickedPositions.contains(position)) {
                        return@setOnItemClickListener
                    }
                    clickedPositions.add(position)
                    // Fills the first slot if it is empty, otherwise the second, before the text
                    // views are updated.
                    setInput(pairs[position].first)
                    binding.secondText.text = selectedPair.first.toString()
                    // The blanks are the second and fourth characters of the name.
                    if (selectedPair.first != null && selectedPair.second == null) {
                        // First pick checked against the second character: for the name ABCD,
                        // tapping X shows X in the first blank, and since X is not B the option is
                        // marked false and the wrong-answer dialog opens.
                        if (selectedPair.first != chars[1]) {
                            pairs[position] = pairs[position].let {
                                it.copy(second = false)
                            }
                            setList(pairs)
                            dialog.show()
                            dialog.setCancelable(true)
                            dialog.clear()
                            dialog.setAvatar(R.drawable.ic_wrong)
                            // In gameType 0, cancel moves to the next level and confirm retries
                            // this one; both save progress and record the level and image as a
                            // note, and confirm also redraws the board.
                            if (gameType == 0) {
                                dialog.setTitle(StringCodec.decode(""))
                                dialog.setCancelText(StringCodec.decode(""))
                                dialog.setConfirmText(StringCodec.decode(""))
                                dialog.setCancelCallback {
                                    viewModel.nextLevel()
                                    viewModel.saveProgress {
                                        kv.putString(StringCodec.decode(""), it)
                                    }
                                    noteViewModel.addNote(dialog.context, noteViewModel.getNoteKey(), ErrorNoteBooksData(
                                        System.currentTimeMillis(), ErrorNoteBooksEnum.IDIOMS_PICK_GAME_LOAD, gameLevel = level, imgUrls = mutableListOf(ErrorNoteBooksData.NotesUrls(data.imageUrl))
                                    ))
                                    dialog.dismiss()
                                }
                                dialog.setConfirmCallback {
                                    viewModel.retryLevel()
                                    viewModel.saveProgress {
                                        kv.putString(StringCodec.decode(""), it)
                                    }
                                    noteViewModel.addNote(dialog.context, noteViewModel.getNoteKey(), ErrorNoteBooksData(
                                        System.currentTimeMillis(), ErrorNoteBooksEnum.IDIOMS_PICK_GAME_LOAD, gameLevel = level, imgUrls = mutableListOf(ErrorNoteBooksData.NotesUrls(data.imageUrl))
                                    ))
                                    displayGameData(level)
                                    dialog.dismiss()
                                }
                            } else {
                                // Outside gameType 0 nothing is saved or noted; cancel only
                                // dismisses and leaves the board as it is, while confirm redraws
                                // the level.
                                dialog.setTitle(StringCodec.decode(""))
                                dialog.setCancelText(StringCodec.decode(""))
                                dialog.setConfirmText(StringCodec.decode(""))
                                dialog.setCancelCallback {
                                    dialog.dismiss()
                                }
                                dialog.setConfirmCallback {
                                    displayGameData(level)
                                    dialog.dismiss()
                                }
                            }
                            // Stops here so a wrong first pick never reaches the second-blank
                            // check.
                            return@setOnItemClickListener
                        }
                        // A correct first pick is marked true, and the handler waits for the next
                        // tap to fill the fourth blank.
                        pairs[position] = pairs[position].let {
                            it.copy(second = true)
                        }
                        setList(pairs)
                        return@setOnItemClickListener
                    }
                    // Reached only when the second slot has just been set, because setInput always
                    // fills the first slot with a non-null option before this point.
                    binding.fourthText.text = selectedPair.second.toString()
                    // Same two-way wrong-answer handling as the first blank, checked against the
                    // fourth character.
                    if (selectedPair.second != chars[3]) {
                        pairs[position] = pairs[position].let {
                            it.copy(second = false)
                        }
                        setList(pairs)
                        dialog.show()
                        dialog.setCancelable(true)
                        dialog.clear()
                        dialog.setAvatar(R.drawable.ic_wrong)
                        if (gameType == 0) {
                            dialog.setTitle(StringCodec.decode(""))
                            dialog.setCancelText(StringCodec.decode(""))
                            dialog.setConfirmText(StringCodec.decode(""))
                            dialog.setCancelCallback {
                                viewModel.nextLevel()
                                viewModel.saveProgress {
                                    kv.putString(StringCodec.decode(""), it)
                                }
                                noteViewModel.addNote(dialog.context, noteViewModel.getNoteKey(), ErrorNoteBooksData(
                                    System.currentTimeMillis(), ErrorNoteBooksEnum.IDIOMS_PICK_GAME_LOAD, gameLevel = level, imgUrls = mutableListOf(ErrorNoteBooksData.NotesUrls(data.imageUrl))
                                ))
                                dialog.dismiss()
                            }
                            dialog.setConfirmCallback {
                                viewModel.retryLevel()
                                viewModel.saveProgress {
                                    kv.putString(StringCodec.decode(""), it)
                                }
                                noteViewModel.addNote(dialog.context, noteViewModel.getNoteKey(), ErrorNoteBooksData(
                                    System.currentTimeMillis(), ErrorNoteBooksEnum.IDIOMS_PICK_GAME_LOAD, gameLevel = level, imgUrls = mutableListOf(ErrorNoteBooksData.NotesUrls(data.imageUrl))
                                ))
                                displayGameData(level)
                                dialog.dismiss()
                            }
                        } else {
                            dialog.setTitle(StringCodec.decode(""))
                            dialog.setCancelText(StringCodec.decode(""))
                            dialog.setConfirmText(StringCodec.decode(""))
                            dialog.setCancelCallback {
                                dialog.dismiss()
                            }
                            dialog.setConfirmCallback {
                                displayGameData(level)
                                dialog.dismiss()
                            }
                        }
                        return@setOnItemClickListener
                    }
                    // Both picks matched, so the option is marked true and the success dialog is
                    // shown.
                    pairs[position] = pairs[position].let {
                        it.copy(second = true)
                    }
                    setList(pairs)
                    dialog.show()
                    // Not cancelable, so the player must use a button to leave the finished board.
                    dialog.setCancelable(false)
                    dialog.clear()
                    dialog.setAvatar(R.drawable.ic_correct)
                    // In gameType 1 both buttons finish the activity; confirm first deletes the
                    // note stored at selectedLevelPosition.
                    if (gameType == 1) {
                        dialog.setTitle(StringCodec.decode(""))
                        dialog.setCancelText(StringCodec.decode(""))
                        dialog.setConfirmText(StringCodec.decode(""))
                        dialog.setCancelCallback {
                            getActivity().finish()
                        }
                        dialog.setConfirmCallback {
                            noteViewModel.deleteNoteBook(dialog.context, noteViewModel.getNoteKey(), selectedLevelPosition)
                            getActivity().finish()
                        }
                    } else {
                        dialog.setTitle(StringCodec.decode(""))
                        // Passes null as the cancel text and sets only a confirm callback, which
                        // advances to the next level, saves progress and dismisses.
                        dialog.setCancelText(null)
                        dialog.setConfirmText(StringCodec.decode(""))
                        dialog.setConfirmCallback {
                            viewModel.nextLevel()
                            viewModel.saveProgress {
                                kv.putString(StringCodec.decode(""), it)
                            }
                            dialog.dismiss()
                        }
                    }
                }
            }
        }
    }

    /**
     * While the first slot is empty the input goes there; after that every call replaces only the
     * second slot, so inputs B, D, E leave the pair as (B, E).
     */
    fun setInput(input: Char?) {
        selectedPair = if (selectedPair.first == null) {
            Pair(input, null)
        } else {
            Pair(selectedPair.first, input)
        }
    }

    /**
     * Assigned only by setDataJson; doInitView and every redraw read it.
     */
    private lateinit var viewData: KnowledgeParkourViewData
}
