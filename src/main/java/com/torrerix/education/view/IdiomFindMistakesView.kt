/*
 * Runs an idiom quiz: it shows four characters, lets the user tap two as the wrong ones, and hands
 * the chosen positions to a view model that reports whether the answer is right.
 * loadQuestionsFromAssets parses a JSON list of knowledge levels, keeps the first 20 and shuffles
 * them, then calls doInitView. doInitView sets the answer slots, builds the result dialog,
 * observes the view model's LiveData, requests the first question and wires the clicks.
 * setDataJson must run before loadQuestionsFromAssets, because doInitView does nothing while data
 * is null. Character taps fill selectedIndices and filledCount, onSubmitClick sends them, and
 * onResult moves currentIndex forward or reloads the same question.
 */
package com.torrerix.education.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.data.IdiomFIndMistakesViewData
import com.torrerix.education.data.KnowledgeLevelData
import com.torrerix.education.databinding.EducationViewIdiomFindMistakesBinding
import com.torrerix.education.dialog.KnowledgeParkourDialog
import com.torrerix.education.viewmodel.IdiomFindMistakesViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.StringCodec

class IdiomFindMistakesView(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs) {
    private val binding = EducationViewIdiomFindMistakesBinding.inflate(LayoutInflater.from(context))
    private var data: IdiomFIndMistakesViewData? = null
    private lateinit var dialog: KnowledgeParkourDialog
    private val viewModel by lazy { IdiomFindMistakesViewModel() }

    private val selectedIndices = mutableSetOf<Int>() // 已选中的字符索引
    private var filledCount = 0 // 已填入的答案数量

    /**
     * Holds the two answer slots and stays empty until doInitView runs, so addAnswer ignores taps
     * before then because filledCount + 1 > 0.
     */
    private var answerViews: List<TextView> = emptyList()

    private var knowledgeLevels = listOf<KnowledgeLevelData>()
    /**
     * Position of the current question in knowledgeLevels; it is also sent with each request and
     * submission.
     */
    private var currentIndex = 0

    init {
        addView(binding.root)
    }

    constructor(context: Context) : this(context, null)

    /**
     * Fills the next free slot in tap order. For example, tapping the third character (index 2)
     * and then the first (0) puts the third character in error1 and the first in error2, leaving
     * selectedIndices {2, 0}. A third tap is then ignored because 2 + 1 > 2. A choice can only be
     * undone by loadQuestion.
     */
    private fun addAnswer(char: String, index: Int) {
        if (index in selectedIndices) return  // 已选中的不再响应
        if (filledCount + 1 > answerViews.size) {// 已全部填入
            return
        }

        answerViews[filledCount].text = char
        selectedIndices.add(index)
        filledCount++
    }

    private fun loadQuestion() {
        // 清空答案
        binding.error1.text = ""
        binding.error2.text = ""
        // 清空选中状态
        selectedIndices.clear()
        // Resetting the counter makes the next tap fill error1 again.
        filledCount = 0
        // 请求问题
        viewModel.requestQuestion(knowledgeLevels[currentIndex].name, currentIndex)
    }

    @SensorsDataInstrumented
    private fun onBackClick(view: View) {
        getActivity().finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onFirstCharClick(binding: EducationViewIdiomFindMistakesBinding, view: View) {
        // The index is the character's position in the idiom, matching s[0] to s[3] in
        // showFourCharacters.
        addAnswer(binding.first.text.toString(), 0)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onSecondCharClick(binding: EducationViewIdiomFindMistakesBinding, view: View){
        addAnswer(binding.second.text.toString(), 1)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onThirdCharClick(binding: EducationViewIdiomFindMistakesBinding, view: View) {
        addAnswer(binding.third.text.toString(), 2)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onFourthCharClick(binding: EducationViewIdiomFindMistakesBinding, view: View) {
        addAnswer(binding.fourth.text.toString(), 3)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Refuses to submit until two distinct positions are chosen; the click is tracked on both
     * paths.
     */
    @SensorsDataInstrumented
    private fun onSubmitClick(view: View) {
        // 判断是否已填满两个答案
        if (selectedIndices.size < 2) {
            ToastUtils.showShort(StringCodec.decode(""))
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            return
        }
        // 提交答案
        viewModel.submitAnswer(selectedIndices, currentIndex)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * The string needs at least four characters; a shorter one throws
     * StringIndexOutOfBoundsException.
     */
    private fun showFourCharacters(s: String) {
        binding.first.text = s[0].toString()
        binding.second.text = s[1].toString()
        binding.third.text = s[2].toString()
        binding.fourth.text = s[3].toString()
    }

    /**
     * The single dialog is reused, so its texts and callbacks are set again on every result. On a
     * correct answer the cancel text is set to null and confirm moves on. On a wrong answer
     * confirm also moves on, while cancel reloads the same question without changing currentIndex.
     */
    private fun onResult(b: Boolean) {
        if (b) {
            dialog.show()
            dialog.setTitle(StringCodec.decode(""))
            dialog.setCancelText(null)
            dialog.setAvatar(R.drawable.ic_correct)
            dialog.setBodyText(null)
            dialog.setConfirmText(StringCodec.decode(""))
            dialog.setConfirmCallback {
                currentIndex += 1
                // With 20 levels, confirming on index 19 gives 20 > 19, so the index returns to 0
                // and the list is reshuffled before the next round.
                if (currentIndex > knowledgeLevels.size - 1) {
                    currentIndex = 0
                    knowledgeLevels = knowledgeLevels.shuffled()
                    loadQuestion()
                    dialog.dismiss()
                } else {
                    loadQuestion()
                    dialog.dismiss()
                }
            }
        }else {
            dialog.show()
            dialog.setTitle(StringCodec.decode(""))
            dialog.setCancelText(StringCodec.decode(""))
            dialog.setAvatar(R.drawable.ic_wrong)
            dialog.setBodyText(null)
            dialog.setConfirmText(StringCodec.decode(""))
            dialog.setConfirmCallback {
                dialog.dismiss()
                currentIndex += 1
                if (currentIndex > knowledgeLevels.size - 1) {
                    currentIndex = 0
                    knowledgeLevels = knowledgeLevels.shuffled()
                    loadQuestion()
                    dialog.dismiss()
                } else {
                    loadQuestion()
                    dialog.dismiss()
                }
            }
            dialog.setCancelCallback {
                loadQuestion()
                dialog.dismiss()
            }
        }
    }

    private fun doInitView() {
        val binding = binding
        // Returns before any wiring when setDataJson has not supplied data.
        val data = data ?: return

        // Must be set before any click can reach addAnswer.
        answerViews = listOf(binding.error1, binding.error2)

        dialog = KnowledgeParkourDialog.Builder(context)
            .setCancelable(true)
            .setViewData(data).build()

        // 绑定viewModel LiveData
        viewModel.fourCharacters().observe(this) { showFourCharacters(it) }
        // The view passes itself as the lifecycle owner, so results arrive through onResult.
        viewModel.resultLiveData().observe(this) { onResult(it) }

        // 加载问题
        viewModel.requestQuestion(knowledgeLevels[currentIndex].name, currentIndex)

        // Each listener passes the outer binding, whose character texts were set by
        // showFourCharacters.
        binding.first.setOnClickListener {
            onFirstCharClick(binding, it)
        }

        binding.second.setOnClickListener {onSecondCharClick(binding, it) }

        binding.third.setOnClickListener {onThirdCharClick(binding, it) }

        binding.fourth.setOnClickListener {onFourthCharClick(binding, it) }

        binding.tvSubmit.setOnClickListener {
            onSubmitClick(it)
        }

        binding.backNav.setOnClickListener { onBackClick(it) }

    }

    /**
     * Reads the asset fully as UTF-8 text. The TypeToken keeps the list's element type for Gson.
     * The list is cut to 20 entries before shuffling, so the order changes but the set of levels
     * does not.
     */
    override fun loadQuestionsFromAssets() {
        val json = context.assets.open(StringCodec.decode(""))
            .use { it.readBytes() }.toString(Charsets.UTF_8)

        if (json.isNotEmpty()) {
            knowledgeLevels = Gson().fromJson<List<KnowledgeLevelData>>(json, object :
                TypeToken<List<KnowledgeLevelData>>() {}.type).take(20).shuffled()

        }

        doInitView()
    }

    /**
     * Only data JSON is used, so this hook and the remaining ones are left empty.
     */
    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        // Stores the data that doInitView checks and passes to the dialog builder.
        data = Gson().fromJson(dataJson, IdiomFIndMistakesViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun onDataCleared() {

    }

    override fun onViewCleared() {

    }

    override fun onLayoutReady() {

    }
}
