/*
 * A four-character picture quiz: each round shows a level's image and a grid of candidate
 * characters, and the player taps four of them into four slots. Data parsed by setDataJson must be
 * present before initData, which wires the views, loads the levels through
 * KnowledgeParkourViewModel and builds the dialog. resetQuestion and the click listener share
 * state: the current level, the next slot, the tapped positions and the typed characters. After
 * the fourth tap the joined input is checked against the level name, and a result dialog either
 * advances to the next level or retries.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.Gson
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.adapter.WordPearAnswerAdapter
import com.torrerix.education.data.KnowledgeLevelData
import com.torrerix.education.data.PhotoGuessIdiomViewData
import com.torrerix.education.databinding.EducationViewPhotoGuessIdiomBinding
import com.torrerix.education.dialog.KnowledgeParkourDialog
import com.torrerix.education.viewmodel.KnowledgeParkourViewModel
import unnamed.StringCodec

class PhotoGuessIdiomView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {


    private val binding: EducationViewPhotoGuessIdiomBinding by lazy {
        EducationViewPhotoGuessIdiomBinding.inflate(LayoutInflater.from(context))
    }

    init {
        addView(binding.root)
    }

    private lateinit var dialog: KnowledgeParkourDialog

    private val viewModel by activity().viewModels<KnowledgeParkourViewModel>()

    /**
     * Fed by the levels observer, which keeps at most 20 shuffled items.
     */
    private var levels = listOf<KnowledgeLevelData>()

    private var photoGuessData: PhotoGuessIdiomViewData? = null

    private var currentIndex = 0

    /**
     * Slot that the next tap fills, from 0 to 3; it stops at 3, where the answer is checked.
     */
    private var inputIndex = 0

    /**
     * Adapter positions already tapped this round, so one character cannot be used twice.
     */
    private val selectedIndices = mutableListOf<Int>()

    private var letters = mutableListOf<Pair<Char, Boolean?>>()

    //答案Adapter
    private val answerAdapter by lazy { WordPearAnswerAdapter() }

    private var typedChars = mutableListOf<String>()

    private var slotViews = mutableListOf<TextView>()

    /**
     * Clears all per-round state, loads the current level's image and rebuilds the character grid,
     * with every entry's flag set to null.
     */
    private fun resetQuestion() {
        binding.first.text = ""
        binding.second.text = ""
        binding.third.text = ""
        binding.fourth.text = ""
        inputIndex = 0
        selectedIndices.clear()
        typedChars.clear()
        GlideUtils.loadImage(context, binding.roundImage, levels[currentIndex].imageUrl)
        letters = viewModel.buildLetters(levels[currentIndex], 4, 1)
            .map { (it to null) }
            .toMutableList()
        answerAdapter.setNewData(letters)
    }

    /**
     * The grid has three columns, and each tap fills the slots from left to right.
     */
    private fun initAdapter() {
        binding.rvAnswer.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        binding.rvAnswer.adapter = answerAdapter
        answerAdapter.setOnItemClickListener { _, _, index ->
            if (index in selectedIndices) return@setOnItemClickListener
            selectedIndices.add(index)
            val charText = letters[index].first
            // A slot is written only while it is still empty; the character is appended to
            // typedChars either way.
            if (slotViews[inputIndex].text.toString().isEmpty()) {
                slotViews[inputIndex].text = charText.toString()
            }
            typedChars.add(charText.toString())
            if (inputIndex == 3) {
                val input = typedChars.joinToString("")
                // The comparison is exact. For example, taps spelling the level name in order
                // match, while the same four characters in another order do not.
                if (input == levels[currentIndex].name) {
                    dialog.show()
                    dialog.setTitle(StringCodec.encode(""))
                    dialog.setCancelText(null)
                    dialog.setAvatar(R.drawable.ic_correct)
                    dialog.setBodyText(null)
                    dialog.setConfirmText(StringCodec.encode(""))
                    dialog.setConfirmCallback {
                        // Moves to the next level or wraps around. With 20 levels, index 19 gives
                        // 20 > 19, so the index returns to 0 and the list is reshuffled before the
                        // next round.
                        if (currentIndex + 1 > levels.size - 1) {
                            currentIndex = 0
                            levels = levels.shuffled()
                            resetQuestion()
                            dialog.dismiss()
                        } else {
                            currentIndex += 1
                            resetQuestion()
                            dialog.dismiss()
                        }
                    }
                } else {
                    dialog.show()
                    dialog.setTitle(StringCodec.encode(""))
                    dialog.setCancelText(StringCodec.encode(""))
                    dialog.setAvatar(R.drawable.ic_wrong)
                    dialog.setBodyText(null)
                    dialog.setConfirmText(StringCodec.encode(""))
                    dialog.setConfirmCallback {
                        if (currentIndex + 1 > levels.size - 1) {
                            currentIndex = 0
                            levels = levels.shuffled()
                            resetQuestion()
                            dialog.dismiss()
                        } else {
                            currentIndex += 1
                            resetQuestion()
                            dialog.dismiss()
                        }
                    }
                    // A wrong answer also offers cancel, which resets the same level so the player
                    // can try again.
                    dialog.setCancelCallback {
                        resetQuestion()
                        dialog.dismiss()
                    }
                }
            } else {
                // Moves the cursor to the next slot only while slots remain; at 3 the answer is
                // checked instead.
                inputIndex += 1
            }
            // Writes the tapped entry back with a null flag and then refreshes the grid.
            letters[index] = charText to null
            answerAdapter.setNewData(letters)
        }
        answerAdapter.setNewData(letters)
    }

    private fun doSetupViews() {
        // Without parsed data from setDataJson, nothing is wired up and the view stays inert.
        photoGuessData?.let {
            //关闭
            binding.backNav.setOnClickListener {
                activity().finish()
            }

            binding.roundCircleView4.setStrokeColor(Color.parseColor(it.themeColor))

            // The observer replaces levels with 20 shuffled items whenever the view model
            // publishes a list.
            viewModel.levels.observe(this) { items ->
                levels = items.shuffled().take(20)
            }
            val json = context.assets.open(StringCodec.encode(""))
                .bufferedReader(Charsets.UTF_8)
                .use { reader -> reader.readText() }
            // The bundled asset text goes to the view model, which is the source of the observed
            // levels.
            viewModel.loadData(json)
            slotViews = mutableListOf(binding.first, binding.second, binding.third, binding.fourth)
            dialog = KnowledgeParkourDialog
                .Builder(context)
                .setCancelable(true)
                .setViewData(it)
                .build()
            // resetQuestion runs before initAdapter, so letters is already filled when the adapter
            // first receives it.
            resetQuestion()
            initAdapter()
        }
    }

    /**
     * All setup happens here, so setDataJson has to be called before this.
     */
    override fun initData() {
        doSetupViews()
    }

    override fun onRelease() {
    }

    override fun onPause() {

    }

    override fun onStop() {

    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        // Only the data JSON is used; the view and list JSON overrides ignore their input.
        photoGuessData = Gson().fromJson(dataJson, PhotoGuessIdiomViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {

    }
}
