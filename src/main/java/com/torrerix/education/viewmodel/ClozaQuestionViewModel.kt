/*
 * Runs a cloze exercise. It picks one word of the current sentence as the blank and builds a
 * shuffled option set from the distractor word list plus that word. It then drives the screen
 * through LiveData that the layout binds to. loadModels must run first, since loadQuestion treats
 * a missing question model as zero questions and jumps straight to the finish screen. Tapping an
 * option fills the blank through fillBlank and redraws the buttons, and submitAnswer compares the
 * stored choice with the correct word and publishes feedback. The caller moves on with advance
 * followed by loadQuestion, and currentIndex is the only progress state.
 */
package com.torrerix.education.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.flexbox.FlexboxLayout
import com.torrerix.education.R
import com.torrerix.education.activity.EnglishFinishAllActivity
import com.torrerix.education.data.DisruptiveModel
import com.torrerix.education.data.EnglishQuestionsModel
import com.torrerix.education.data.StepByEnglishViewData
import unnamed.ClozeQuestion
import unnamed.ModelLoader
import unnamed.StringCodec

class ClozaQuestionViewModel : ViewModel() {

    private val sentenceData = MutableLiveData<String>()
    val sentence: LiveData<String> = sentenceData

    private val feedbackTextData = MutableLiveData<String?>()
    val feedback: LiveData<String?> = feedbackTextData

    private val errorTextData = MutableLiveData<String?>()
    val errorText: LiveData<String?> = errorTextData

    private val feedbackColorData = MutableLiveData<Int?>()
    val feedbackColor: LiveData<Int?> = feedbackColorData

    private val answerCorrectData = MutableLiveData<Boolean?>()
    val answerCorrect: LiveData<Boolean?> = answerCorrectData

    private val hintData = MutableLiveData<String>()
    val hint: LiveData<String> = hintData

    // 完形填空页的数据绑定（布局表达式）读取的名字
    val questionSentence: LiveData<String> get() = sentence
    val resultTv: LiveData<String?> get() = feedback
    val resultTvColor: LiveData<Int?> get() = feedbackColor
    /**
     * setNextVis mirrors answerCorrect, which loadQuestion resets to false and submitAnswer sets
     * to true in both of its answer branches, so the bound control shows after any submitted
     * answer.
     */
    val setNextVis: LiveData<Boolean?> get() = answerCorrect
    val setNextContent: LiveData<String> get() = hint
    val tipTv: LiveData<String?> get() = errorText
    /**
     * Both models stay null until loadModels assigns them, and every read of them is null-safe, so
     * a null model behaves as an empty list of sentences or options.
     */
    private var questionsModel: EnglishQuestionsModel? = null
    /**
     * Set by loadQuestion and read by refreshBlanks, fillBlank and submitAnswer, so none of those
     * may run before the first loadQuestion or the lateinit access throws.
     */
    private lateinit var currentQuestion: ClozeQuestion
    /**
     * The tapped option, cleared to an empty string only by submitAnswer, so an unsubmitted choice
     * carries over into the next question's button highlighting.
     */
    private var selectedOption: String? = null

    private var currentIndex = 0
    private var disruptiveModel: DisruptiveModel? = null
    private var disruptiveWords = listOf<String>()


    fun loadQuestion(
        context: Context,
        flexBoxLayout: FlexboxLayout,
        viewData: StepByEnglishViewData,
    ) {

        // Out of questions, or no model loaded and so a size of 0: open the finish screen and
        // close this one. The cast means the context passed in must be an Activity.
        if (currentIndex >= (questionsModel?.englishSentences?.size ?: 0)) {
            context.startActivity(
                Intent(context, EnglishFinishAllActivity::class.java).putExtra(
                    StringCodec.decode(""),
                    viewData
                )
            )

            (context as Activity).finish()
            return
        }

        feedbackTextData.value = ""
        errorTextData.value = ""
        // 每次加载新题目时重置选项状态
        answerCorrectData.value = false


        val  sentence =
            questionsModel?.englishSentences?.get(currentIndex)?.sentence

        val allList = sentence?.split(" ")
        // Candidate blank positions skip the first word and any word equal to one of the decoded
        // excluded tokens. If nothing is left, as with a one-word sentence, random() on the empty
        // list throws.
        val validIndices = allList?.indices?.filter { index ->
            index != 0 && allList[index] !in listOf(
                StringCodec.decode(""),
                StringCodec.decode(""),
                StringCodec.decode(""),
                StringCodec.decode(""),
                StringCodec.decode("")
            )
        }

        val randomIndex = validIndices?.random()

        val replaceWord = randomIndex?.let { allList?.get(it) }

        // Takes up to eight distractors that differ from the answer, adds the answer itself and
        // shuffles them. With 20 distractors that gives 9 buttons in random order. If the
        // distractor model is null the list is null and no buttons are drawn.
        val  optionList = disruptiveModel?.disruptive_words
            ?.filter { it != replaceWord }
            ?.take(8)
            ?.plus(replaceWord)
            ?.shuffled()

        // 创建题目对象
        currentQuestion = ClozeQuestion(
            originalSentence = sentence.toString(),
            blankIndex = randomIndex,
            correctAnswer = replaceWord,
            optionList = optionList
        )

        // 渲染选项
        refreshBlanks(context, flexBoxLayout)


    }

    private fun refreshBlanks(context: Context, flexBoxLayout: FlexboxLayout) {
        val sentenceParts = currentQuestion.originalSentence?.split(" ")?.toMutableList()
        // Swaps the chosen word for the decoded blank marker before the sentence is published to
        // the bound text.
        currentQuestion.blankIndex?.let { sentenceParts?.set(it, StringCodec.decode("")) }

        val result = sentenceParts?.joinToString(" ")
        sentenceData.value = result
        renderOptions(context, flexBoxLayout, currentQuestion.optionList)
    }


    private fun renderOptions(
        context: Context,
        flexBoxLayout: FlexboxLayout,
        options: List<String?>?
    ) {
        // Buttons are rebuilt from scratch on every call, which is how a click refreshes the
        // selected and unselected looks of all options.
        flexBoxLayout.removeAllViews()
        options?.forEach { option ->
            val button = Button(context)
            button.text = option

            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(
                dp(3, context),
                dp(8, context),
                dp(3, context),
                dp(8, context)
            ) // 可调整间距
            button.setPadding(dp(5, context), dp(5, context), dp(5, context), dp(5, context)) // 设置内边距
            button.layoutParams = params

            button.setOnClickListener {
                selectedOption = option
                fillBlank(option.toString())
                // 重新渲染按钮状态，更新颜色
                renderOptions(context, flexBoxLayout, options)
            }
            button.isAllCaps = false
            // The selected option's button keeps its slot but shows no text, since its word now
            // sits in the sentence blank.
            val isSelected = selectedOption != null && selectedOption == option
            if (isSelected) {
                // 选中状态：设置为空但保留原有尺寸
                button.text = ""
                button.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.component_bg_step_by_english_selected_words
                )
            } else {
                // 未选中状态：恢复原文字
                button.text = option
                button.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.component_bg_step_by_english_select_words
                )
            }
            // 设置按钮样式

            button.setTextColor(ContextCompat.getColor(context, R.color.black))
            button.textSize = 14f

            flexBoxLayout.addView(button)
        }
    }

    /**
     * Converts dp to pixels and truncates the result, e.g. 8 dp at density 2.75 gives 22 px.
     */
    private fun dp(value: Int, context: Context): Int {
        return (value * context.resources.displayMetrics.density).toInt()
    }

    private fun fillBlank(selectedOption: String) {
        // Always starts from the original sentence, so picking a different option overwrites the
        // previous choice instead of stacking words.
        val sentenceParts = currentQuestion.originalSentence?.split(" ")?.toMutableList()
        currentQuestion.blankIndex?.let { sentenceParts?.set(it, selectedOption) }

        val result = sentenceParts?.joinToString(" ")
        sentenceData.value = result
    }


    fun loadModels(context: Context) {
        disruptiveModel = ModelLoader.loadModel(
            context,
            StringCodec.decode(""),
            DisruptiveModel::class.java
        )

        questionsModel = ModelLoader.loadModel(
            context,
            StringCodec.decode(""),
            EnglishQuestionsModel::class.java
        )


        disruptiveWords = disruptiveModel?.disruptive_words ?: listOf()

    }


    /**
     * Returns false when no option is chosen, leaving the feedback untouched. Otherwise it
     * publishes colour, text and hint for a right or wrong answer and returns true.
     */
    fun submitAnswer(context: Context): Boolean {
        return if (selectedOption?.isNotEmpty() == true) {
            if (selectedOption == currentQuestion.correctAnswer) {
                // 回答正确的逻辑处理
                feedbackTextData.value = StringCodec.decode("")
                feedbackColorData.value = ContextCompat.getColor(context, R.color.english_correct)
                errorTextData.value = StringCodec.decode("")
                answerCorrectData.value = true
                hintData.value = StringCodec.decode("")
            } else {
                // 回答错误的逻辑处理
                feedbackTextData.value = StringCodec.decode("")
                feedbackColorData.value = ContextCompat.getColor(context, R.color.english_error)
                errorTextData.value =
                    StringCodec.decode("") + currentQuestion.originalSentence
                answerCorrectData.value = true
                hintData.value = StringCodec.decode("")
            }
            // Clearing the choice after each attempt means the next renderOptions shows every
            // option unselected.
            selectedOption = ""
            true
        } else {
            selectedOption = ""
            false
        }
    }


    /**
     * Only moves the index, so the caller must call loadQuestion afterwards to show the next
     * sentence or the finish screen.
     */
    fun advance() {
        currentIndex++
    }

}
