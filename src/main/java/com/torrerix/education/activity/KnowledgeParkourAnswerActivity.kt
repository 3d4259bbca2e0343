/*
 * Runs one quiz round of the knowledge parkour game: a level's image is shown with lettered
 * options, and a tap is graded by comparing the option's name with the level's name. initViewData
 * sets the shared KnowledgeParkourView.gameMode and calls initView. initView reads the intent
 * extras, styles the screen, and feeds asset text and saved MMKV progress into
 * KnowledgeParkourViewModel. It then observes the view model's levels to bind the options. Each
 * answer locks further taps, adds an ErrorNoteBooksData entry when wrong, shows the reused result
 * dialog, and writes progress back to MMKV.
 */
package com.torrerix.education.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.data.ErrorNoteBooksData
import com.torrerix.education.data.ErrorNoteBooksEnum
import com.torrerix.education.data.KnowledgeParkourViewData
import com.torrerix.education.databinding.EducationActivityKnowledgeParkourAnswerBinding
import com.torrerix.education.databinding.EducationItemKnowledgeParkourListBinding
import com.torrerix.education.dialog.KnowledgeParkourDialog
import com.torrerix.education.view.KnowledgeParkourView
import com.torrerix.education.viewmodel.ErrorNoteBooksViewModel
import com.torrerix.education.viewmodel.KnowledgeParkourViewModel
import com.tencent.mmkv.MMKV
import unnamed.MmkvProvider
import unnamed.StringCodec

class KnowledgeParkourAnswerActivity : BaseActivity<EducationActivityKnowledgeParkourAnswerBinding>() {

    private val knowledgeParkourViewModel by viewModels<KnowledgeParkourViewModel>()
    private val errorNoteBooksViewModel by viewModels<ErrorNoteBooksViewModel>()

    /**
     * -1 marks "not supplied"; initView finishes the screen when the extra is missing or negative.
     */
    private var levelIndex = -1       // 当前关卡下标
    /**
     * Only used when gameMode is 1, as the position passed to deleteNoteBook after a correct
     * replay.
     */
    private var sourceIndex = -1        // 从错题本来源下标
    /**
     * Only the value 1 is checked; every other value takes the normal dialog branches.
     */
    private var gameMode = 0         // 游戏模式
    private var parkourData: KnowledgeParkourViewData? = null

    /**
     * Opened first in initView because the saved-progress provider, the per-answer save and
     * onDestroy all read or write it.
     */
    private lateinit var mmkv: MMKV

    //结果弹窗
    private lateinit var resultDialog: KnowledgeParkourDialog

    //选项
    private lateinit var itemBindings: List<EducationItemKnowledgeParkourListBinding>

    /**
     * BaseActivity calls this to obtain the binding; it is inflated without a parent.
     */
    override fun createViewBinding(): EducationActivityKnowledgeParkourAnswerBinding {
        return EducationActivityKnowledgeParkourAnswerBinding.inflate(LayoutInflater.from(this))
    }

    @SuppressLint("")
    private fun initView() {
        mmkv = MmkvProvider.openMmkv(this, StringCodec.decode(""))
        // May be null; every later read goes through safe calls with decoded fallbacks.
        parkourData = intent.getSerializableExtra(StringCodec.decode("")) as KnowledgeParkourViewData?
        gameMode = intent.getIntExtra(StringCodec.decode(""), 0)
        sourceIndex = intent.getIntExtra(StringCodec.decode(""), -1)

        val bgImgUrl = parkourData?.bgImgUrl
        // A background image wins; otherwise a top-to-bottom gradient is built from the two
        // colours, each with its own fallback. Color.parseColor throws IllegalArgumentException on
        // a string it cannot parse.
        if (!bgImgUrl.isNullOrBlank()) {
            GlideUtils.loadBackground(bgImgUrl, binding.root)
        } else {
            val startColor = Color.parseColor(parkourData?.bgColorStart ?: StringCodec.decode(""))
            val endColor = Color.parseColor(parkourData?.bgColorEnd ?: StringCodec.decode(""))
            binding.root.background =
                GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(startColor, endColor))
        }

        // The theme colour, or its fallback, is applied to the five accent views below.
        val color = parkourData?.themeColor?.let { Color.parseColor(it) } ?: Color.parseColor(StringCodec.decode(""))
        binding.roundText4.setBackgroundColor(color)
        binding.roundCircle1.setBackgroundColor(color)
        binding.roundCircle2.setBackgroundColor(color)
        binding.roundCircle3.setBackgroundColor(color)
        binding.roundCircle4.setBackgroundColor(color)

        binding.backNav.setOnClickListener {
            finish()
        }

        // The list order ties option index 0..3 to these rows and to the letters A..D.
        itemBindings = listOf(binding.first, binding.second, binding.third, binding.fourth)

        levelIndex = intent.getIntExtra(StringCodec.decode(""), -1)
        // This returns before resultDialog and the view model are set up, so nothing below runs
        // for a bad level.
        if (levelIndex < 0) {
            finish()
            Toast.makeText(this, StringCodec.decode(""), Toast.LENGTH_SHORT).show()
            return
        }
        // One dialog is built here and reconfigured for every answer instead of being recreated.
        resultDialog = KnowledgeParkourDialog.Builder(this).setCancelable(false).setViewData(parkourData).build()

        // The whole asset is read as UTF-8 text, and use closes the stream even if reading fails.
        knowledgeParkourViewModel.loadData(assets.open(StringCodec.decode("")).use { it.readBytes().toString(Charsets.UTF_8) })
        // The provider is a lambda, so the view model reads the saved string when it needs it;
        // null means nothing was saved.
        knowledgeParkourViewModel.setSavedProvider { mmkv.getString(StringCodec.decode(""), null) }

        // In mode 1 the view model is pointed at the level before reset is called.
        if (gameMode == 1) {
            knowledgeParkourViewModel.selectLevel(levelIndex)
        }

        knowledgeParkourViewModel.reset()

        // The guard keeps levelIndex inside the list. The click listeners are rebound on every
        // emission, so they always capture the latest currentLevel.
        knowledgeParkourViewModel.levels.observe(this) {
            if (!it.isNullOrEmpty() && levelIndex <= it.lastIndex) {
                val currentLevel = it[levelIndex]
                GlideUtils.load(this, binding.img, currentLevel.imageUrl)
                //图片
                //select name
                val selectOption = knowledgeParkourViewModel.getOptions(currentLevel)
                //select item
                selectOption.forEachIndexed { index, option ->
                    val itemBinding = itemBindings[index]
                    // Example: index 2 gives 'A' + 2 = 'C', so the row reads "C.<option name>".
                    // The row is taken by index, so each option fills the next of the four rows.
                    itemBinding.title.text = "${('A' + index)}.${option.name}"

                    itemBinding.root.setOnClickListener { view: View ->
                        if (knowledgeParkourViewModel.isAnswerLocked.value == true) return@setOnClickListener
                        val isCorrect = option.name == currentLevel.name
                        // The shared static holds 1 after a correct answer and 2 after a wrong
                        // one; initViewData starts it at 2.
                        KnowledgeParkourView.gameMode = if (isCorrect) 1 else 2
                        showOptionState(index, isCorrect)
                        knowledgeParkourViewModel.markAnswered()
                        if (isCorrect) {
                            // The view model advances before the dialog appears, so the
                            // saveProgress call at the end of this listener stores the advanced
                            // state.
                            knowledgeParkourViewModel.nextLevel()
                            resultDialog.show()
                            // Cancelable is set to false again after show, so only the dialog's
                            // buttons close it.
                            resultDialog.setCancelable(false)
                            resultDialog.clear()
                            resultDialog.setAvatar(R.drawable.ic_correct)
                            // In mode 1, cancel only leaves, while confirm deletes the notebook
                            // entry at sourceIndex under getNoteKey() and then leaves.
                            if (gameMode == 1) {
                                resultDialog.setTitle(StringCodec.decode(""))
                                resultDialog.setCancelText(StringCodec.decode(""))
                                resultDialog.setConfirmText(StringCodec.decode(""))
                                resultDialog.setCancelCallback {
                                    finish()
                                }
                                resultDialog.setConfirmCallback {
                                    errorNoteBooksViewModel.deleteNoteBook(this@KnowledgeParkourAnswerActivity,errorNoteBooksViewModel.getNoteKey(),sourceIndex)
                                    finish()
                                }
                            } else {
                                resultDialog.setTitle(StringCodec.decode(""))
                                resultDialog.setBodyText(StringCodec.decode(""))
                                // Normal mode passes null cancel text and wires only the confirm
                                // callback, which closes the screen.
                                resultDialog.setCancelText(null)
                                resultDialog.setConfirmText(StringCodec.decode(""))
                                resultDialog.setConfirmCallback {
                                    finish()
                                }
                            }
                        } else {
                            // A wrong answer records the current time, the KNOWLEDGE_RUN_GAME_LOAD
                            // source, the level index and the level image URL.
                            errorNoteBooksViewModel.addNote(
                                this@KnowledgeParkourAnswerActivity, errorNoteBooksViewModel.getNoteKey(), ErrorNoteBooksData(
                                    recordDate = System.currentTimeMillis(),
                                    recordWay = ErrorNoteBooksEnum.KNOWLEDGE_RUN_GAME_LOAD,
                                    gameLevel = levelIndex,
                                    imgUrls = mutableListOf(
                                        ErrorNoteBooksData.NotesUrls(currentLevel.imageUrl)
                                    )
                                )
                            )
                            resultDialog.show()
                            resultDialog.setCancelable(false)
                            resultDialog.clear()
                            resultDialog.setAvatar(R.drawable.ic_wrong)
                            if (gameMode == 1) {
                                resultDialog.setTitle(StringCodec.decode(""))
                                resultDialog.setCancelText(StringCodec.decode(""))
                                resultDialog.setConfirmText(StringCodec.decode(""))
                                resultDialog.setCancelCallback {
                                    finish()
                                }
                                resultDialog.setConfirmCallback {
                                    // Retry path: the row visuals are cleared, reset unlocks
                                    // answering, and the dialog closes, so the same level stays on
                                    // screen.
                                    resetOptionViews()
                                    knowledgeParkourViewModel.reset()
                                    resultDialog.dismiss()
                                }
                            }  else {
                                resultDialog.setTitle(StringCodec.decode(""))
                                resultDialog.setBodyText(StringCodec.decode(""))
                                resultDialog.setCancelText(null)
                                resultDialog.setConfirmText(StringCodec.decode(""))
                                resultDialog.setConfirmCallback {
                                    resetOptionViews()
                                    knowledgeParkourViewModel.reset()
                                    resultDialog.dismiss()
                                }
                            }
                        }
                        // This runs after both branches, so every graded tap is persisted through
                        // the callback that receives the serialized content.
                        knowledgeParkourViewModel.saveProgress { content ->
                            mmkv.putString(StringCodec.decode(""), content)
                        }
                    }
                }
            }
        }
    }

    /**
     * Hides every check mark and restores the default background on all four rows.
     */
    private fun resetOptionViews() {
        itemBindings.forEach { binding ->
            binding.check.visibility = View.INVISIBLE
            binding.container.setBackgroundColor(Color.parseColor(StringCodec.decode("")))
        }
    }

    private fun showOptionState(index: Int, isCorrect: Boolean) {
        // All rows are cleared first, so only the tapped row shows a state. Its check mark is
        // visible only when the answer is correct.
        resetOptionViews()
        itemBindings[index].check.visibility = if (isCorrect) View.VISIBLE else View.INVISIBLE
        itemBindings[index].container.setBackgroundColor(
            Color.parseColor(StringCodec.decode(if (isCorrect) "" else ""))
        )
    }

    override fun initViewData() {
        // The shared mode is reset to 2 each time the screen opens, before any answer sets it.
        KnowledgeParkourView.gameMode = 2
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model is reset before progress is saved, and the result is written under the
        // same MMKV key used after each answer.
        knowledgeParkourViewModel.reset()
        knowledgeParkourViewModel.saveProgress { content -> mmkv.putString(StringCodec.decode(""), content) }
    }
}
