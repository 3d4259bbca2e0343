/*
 * Shows a themed entry panel for a music exam and, when its button is tapped, draws a random exam
 * from questions loaded in the background and opens it in ExamActivity. setDataJson parses the
 * panel settings into examData, which initView reads at once, so it must be called first. initView
 * attaches the layout, wires the click listener, applies the settings and starts the question
 * load, which later replaces stepList whenever the LiveData emits. The click handler reads
 * whatever stepList holds at tap time, so a tap before loading finishes draws from an empty list.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.ExamActivity
import com.torrerix.education.data.Exam
import com.torrerix.education.data.ExamAction
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.ExamType
import com.torrerix.education.data.MusicExamView2Data
import com.torrerix.education.data.OptionSerialType
import com.torrerix.education.data.StepMusicExmQueData
import com.torrerix.education.databinding.EducationViewMusicExam2Binding
import com.torrerix.education.viewmodel.JsonEducationViewModel
import kotlin.random.Random

class MusicExamView2 @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : JsonBaseView(context, attributeSet) {

    private val binding = EducationViewMusicExam2Binding.inflate(LayoutInflater.from(context))
    /**
     * Starts empty and is replaced as a whole on each LiveData emission, never appended to.
     */
    private var stepList: List<StepMusicExmQueData> = mutableListOf()

    private lateinit var examData: MusicExamView2Data

    override fun setDataJson(dataJson: String) {
        // Gson throws on malformed JSON; a successful parse is needed before initView, since
        // updateView and the click handler both read examData.
        examData = Gson().fromJson(dataJson, MusicExamView2Data::class.java)
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun setViewJson(viewJson: String) {
    }


    private fun loadQuestions() {
        JsonEducationViewModel().apply {
            // The view itself is the lifecycle owner here, so emissions stop reaching it once its
            // lifecycle ends.
            getStepMusicExmQues().observe(this@MusicExamView2) { stepList = it }
            // The request runs on a separate view model but posts into this one's LiveData
            JsonEducationViewModel().loadSplitData("", 1, 1000, StepMusicExmQueData::class.java, getStepMusicExmQues())
        }
    }

    override fun initView() {
        addView(binding.root)
        bindListeners()
        updateView()
        loadQuestions()
    }

    private fun updateView() {
        binding.apply {
            container.text = examData.str
            // Color.parseColor throws IllegalArgumentException if themeColor is not a colour
            // string it recognises.
            toExm.setBackgroundColor(Color.parseColor(examData.themeColor))
        }

    }

    private fun bindListeners() {
        binding.apply {
            toExm.setOnClickListener {
                // Pick up to 50 distinct questions at random
                val exam = LinkedHashMap<Int, Int>()
                val prepareList = mutableListOf<StepMusicExmQueData>()
                // Capping the target at the list size lets the loop end: with 30 loaded questions
                // all 30 are taken in random order, with 200 only 50, and with none the loop is
                // skipped and an exam with no questions opens.
                while (prepareList.size < minOf(50, stepList.size)) {
                    val temp = (0 until stepList.size).random(Random.Default)
                    // The map only records indices already drawn; a repeated index is redrawn, so
                    // every picked question is distinct.
                    if (!exam.containsKey(temp)) {
                        prepareList.add(stepList[temp])
                        exam[temp] = 0
                    }
                }
                prepareList.map {
                    // Each question's single answer is wrapped in a list and every option is
                    // paired with null, while its image URL is kept.
                    ExamQuestion(
                        it.question,
                        mutableListOf(it.answer),
                        it.options.map { option -> option to null },
                        it.imgUrl,
                        2.0,
                        true,
                        OptionSerialType.Letter
                    )
                }.let {

                    // The exam title is the same str shown in the container text.
                    val mExam = Exam(
                        examData.str,
                        ExamType.StepMusic,
                        ExamAction.Answer,
                        it,
                        true,
                        true,
                        true
                    )
                    ExamActivity.start(
                        context, mExam, examData
                    )
                }
            }
        }
    }

    override fun onReset() {

    }

    override fun onRefresh() {

    }

    override fun onRelease() {

    }

}
