/*
 * Runs a multiple-choice quiz inside a JSON-configured view. Questions come from a JSON list
 * cached in MMKV or, when none is cached, from a network request. They are shown one at a time
 * through a RecyclerView adapter. A tap marks the options, and one second later the score and
 * position advance and the next question renders. After the last question the counters reset and a
 * result dialog opens, whose callback fetches a new set. saveState writes the position counters to
 * MMKV, and doRestoreState, called from initViews, reads them back.
 */
package com.torrerix.component.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.adapter.JourneyWestQueAdapter
import com.torrerix.component.data.JourneyWestQueViewData
import com.torrerix.component.data.JourneyWestQuestionData
import com.torrerix.component.databinding.ComponentJourneyWestViewBinding
import com.torrerix.component.dialog.JourneyWestQueDialog
import com.torrerix.component.viewmodel.JsonViewModel
import unnamed.ImageLoader2
import unnamed.MmkvProvider
import unnamed.StringCodec

class JourneyWestQueView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    JsonBaseView(context, attributeSet) {
    private val binding = ComponentJourneyWestViewBinding.inflate(LayoutInflater.from(context))
    init { addView(binding.root) }
    /**
     * Questions in display order; replaced by getList or onQuestionsReceived and emptied when a
     * round ends.
     */
    private var questions: MutableList<JourneyWestQuestionData> = mutableListOf()
    /**
     * Zero-based index into questions, paired with the one-based questionNumber; both advance
     * together and reset to 0 and 1.
     */
    private var questionIndex = 0
    /**
     * The layout manager is set before doRestoreState because restoring may render straight into
     * the recycler.
     */
    override fun initViews() { setupLayoutManager(); doRestoreState() }
    private fun setupLayoutManager() { binding.recycler.layoutManager = LinearLayoutManager(context) }
    private var correctCount = 0
    private lateinit var adapter: JourneyWestQueAdapter
    private var viewData: JourneyWestQueViewData? = null
    private var savedCount = 0
    private var questionNumber = 1
    /**
     * Rebuilt for each question from the shuffled option strings; the adapter is re-fed this same
     * list after its flags change.
     */
    private var options: List<Option> = mutableListOf()
    /**
     * Blocks further taps during the one-second delay; it is cleared only when the next question
     * renders.
     */
    private var isAnswering = false
    /**
     * Builds a fresh adapter on every call; with 10 questions and questionNumber 3 the counter
     * reads "(3/10)".
     */
    private fun renderQuestion() {
        isAnswering = false
        binding.trueNumber.text = StringCodec.decode("") + correctCount; binding.progressBar.max = questions.size; binding.queNumber.text =
            "($questionNumber/${questions.size})"; binding.question.text = questions[questionIndex].question; options = questions[questionIndex].options.shuffled().map { Option(it) }.toMutableList(); adapter =
            JourneyWestQueAdapter(options) { position, name ->
                if (!isAnswering) {
                    if (questions.isNotEmpty()) {
                        // isSelected is true only on the tapped row, while isCorrect is set on
                        // every option whose text equals the answer, so a wrong tap still reveals
                        // the right one.
                        binding.progressBar.progress = binding.progressBar.progress + 1; isAnswering = true; options.forEachIndexed { oI, o ->
                            o.isSelected = (oI == position)
                            o.isCorrect = (questions[questionIndex].answer == o.option)
                        }; adapter.setItems(options)
                        // Keep the marked options visible for a second before moving on
                        binding.root.postDelayed({
                            // The tapped option's text is compared with the answer, so scoring
                            // depends on text, not row position.
                            if (questions[questionIndex].answer == name) {
                                correctCount++
                            }; questionNumber++; questionIndex++
                            if (questionIndex < questions.size) {
                                renderQuestion()
                            } else {
                                // The score is copied to cc before resetting, so the label and
                                // dialog show the finished round's result.
                                questionIndex = 0; questionNumber = 1; val cc = correctCount; correctCount =
                                    0; questions.clear(); binding.trueNumber.text = StringCodec.decode("") + cc; viewData?.let {
                                    JourneyWestQueDialog(context, it, cc) {
                                        // The progress bar is reset only here, when the dialog
                                        // callback starts a new round.
                                        correctCount = 0; getHttpData(); binding.progressBar.progress = 0
                                    }.show()
                                }
                            }
                        }, 1000)
                    }
                }
            }; binding.recycler.adapter = adapter
    }

    /**
     * Reads the four counters with defaults 0, 0, 0 and 1, then styles and loads images from
     * viewData, so it relies on setDataJson having run first.
     */
    private fun doRestoreState() {
        questionIndex = MmkvProvider.mmkv(context).getInt(StringCodec.decode(""), 0); correctCount =
            MmkvProvider.mmkv(context).getInt(StringCodec.decode(""), 0); savedCount =
            MmkvProvider.mmkv(context).getInt(StringCodec.decode(""), 0); questionNumber =
            MmkvProvider.mmkv(context).getInt(StringCodec.decode(""), 1); binding.progressBar.progress = questionNumber; binding.trueNumber.setTextColor(
                Color.parseColor(viewData?.themeColor)
            ); binding.queText.setTextColor(Color.parseColor(viewData?.themeColor)); binding.queNumber.setTextColor(
                Color.parseColor(viewData?.themeColor)
            ); binding.question.setTextColor(Color.parseColor(viewData?.themeColor)); binding.queContainer.setBackgroundColor(
                Color.parseColor(viewData?.docColor)
            ); ImageLoader2.with(context).load(viewData?.titleImgUrl).into(binding.queNumberImg); ImageLoader2.with(context)
            .load(viewData?.docImgUrl).into(binding.docImg1); ImageLoader2.with(context).load(viewData?.docImgUrl)
            .into(binding.docImg2); questions = getList(); if (questions.isEmpty()) {
                // Nothing cached means a fresh fetch; otherwise the quiz resumes at the restored
                // index.
                getHttpData()
            } else {
                renderQuestion()
            }
    }

    /**
     * The shuffled order is cached as JSON, so a restored session sees the same sequence the saved
     * index points into.
     */
    private fun onQuestionsReceived(json: List<JourneyWestQuestionData>) {
        questions = json.shuffled().toMutableList(); MmkvProvider.mmkv(context)
            .putString(StringCodec.decode(""), Gson().toJson(questions)); renderQuestion()
    }

    override fun setDataListJson(dataListJson: String) {}
    private fun getHttpData() {
        JsonViewModel().apply {
            // The view acts as the LifecycleOwner, and the cast is unchecked because the result's
            // element type is erased.
            getResult().observe(this@JourneyWestQueView) { @Suppress("UNCHECKED_CAST") onQuestionsReceived(it as List<JourneyWestQuestionData>) };
            requestList(StringCodec.decode(""), 1, 100, JourneyWestQuestionData::class.java, getResult())
        }
    }

    /**
     * A null or blank stored string yields an empty list; the TypeToken keeps Gson from returning
     * untyped maps.
     */
    fun getList(): MutableList<JourneyWestQuestionData> = (MmkvProvider.mmkv(context).getString(StringCodec.decode(""), "")
        ?: "").let { json ->
        if (json.isBlank()) mutableListOf() else Gson().fromJson(
            json, object : TypeToken<MutableList<JourneyWestQuestionData>>() {}.type
        )
    }

    override fun onReleased() {}
    /**
     * Only the counters are written here; the question list itself is cached when it arrives.
     */
    override fun saveState() {
        MmkvProvider.mmkv(context).putInt(StringCodec.decode(""), questionIndex); MmkvProvider.mmkv(
            context
        ).putInt(StringCodec.decode(""), correctCount); MmkvProvider.mmkv(context).putInt(StringCodec.decode(""), savedCount); MmkvProvider.mmkv(
            context
        ).putInt(StringCodec.decode(""), questionNumber)
    }

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, JourneyWestQueViewData::class.java)
    }

    override fun setViewJson(viewJson: String) {}
    override fun onResumed() {}
    /**
     * isCorrect stays null until the question is answered, then becomes true or false for each
     * option.
     */
    data class Option(val option: String, var isSelected: Boolean = false, var isCorrect: Boolean? = null)
}
