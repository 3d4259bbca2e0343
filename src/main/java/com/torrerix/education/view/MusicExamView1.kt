/*
 * Shows three image buttons for a music exam step and, when one is tapped, loads saved questions
 * from the local exam database and opens them as an exam. setDataJson must run before initView,
 * because initView reads the lateinit stepData to load the button images and the click handlers
 * pass it on. Each tap launches a coroutine that queries the DAO, copies the rows into
 * ExamTableData and hands them to startExamActivity, which builds an Exam and starts ExamActivity.
 */
package com.torrerix.education.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.ExamActivity
import com.torrerix.education.data.Exam
import com.torrerix.education.data.ExamAction
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.ExamTableData
import com.torrerix.education.data.ExamType
import com.torrerix.education.data.StepMusicExmViewData
import com.torrerix.education.databinding.EducationViewMusicExam1Binding
import com.torrerix.education.db.exam.ExamDao
import com.torrerix.education.db.exam.ExamDatabase
import kotlinx.coroutines.launch
import unnamed.ImageRequest
import unnamed.StringCodec

class MusicExamView1 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    /**
     * Only setDataJson sets this, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var stepData: StepMusicExmViewData
    /**
     * Inflated without a parent, so initView attaches the root to this view itself.
     */
    private val binding = EducationViewMusicExam1Binding.inflate(LayoutInflater.from(context))
    /**
     * Resolved on first access, so the database is opened only when a button is first tapped.
     */
    private val dao : ExamDao by lazy {
        ExamDatabase.getDatabase(context).getExamDao()
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        // Malformed JSON makes Gson throw here and leaves stepData unset.
        stepData = Gson().fromJson(dataJson, StepMusicExmViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun initView() {
        // bindStatistics runs last and reads stepData, so the data JSON must already be parsed.
        addView(binding.root)
        initClick()
        bindStatistics()
    }

    private fun bindStatistics() {
        ImageRequest.getInstance(context).load(stepData.history).into(binding.history)
        ImageRequest.getInstance(context).load(stepData.collect).into(binding.collect)
        ImageRequest.getInstance(context).load(stepData.mistakes).into(binding.mistakes)
    }

    private fun initClick() {
        binding.history.setOnClickListener {
            // The sort is newest first, so distinctBy keeps each question's latest note. For
            // example, notes on one question created at 5 and 9 leave only the one at 9.
            lifecycleScope.launch {
                // Sorted notes, keeping only the first entry for each question
                val list = dao.getNotesByType(ExamType.StepMusic)
                    .sortedWith { first, second -> second.createdAt.compareTo(first.createdAt) }
                    .distinctBy { it.question }
                startExamActivity(ExamAction.Note, list.map {
                    ExamTableData(
                        it.id,
                        it.type,
                        it.action,
                        it.question,
                        it.answer,
                        it.option,
                        it.imageUrl,
                        it.createdAt
                    )
                })
            }
        }
        binding.collect.setOnClickListener {
            lifecycleScope.launch {
                // Starred rows are passed in the order the DAO returns them, with no sorting and
                // no removal of duplicates.
                startExamActivity(
                    ExamAction.Star,
                    dao.getExamsByTypeAndAction(ExamType.StepMusic, ExamAction.Star).map {
                        ExamTableData(
                            it.id,
                            it.type,
                            it.action,
                            it.question,
                            it.answer,
                            it.option,
                            it.imageUrl,
                            it.createdAt
                        )
                    })
            }
        }
        binding.mistakes.setOnClickListener {
            lifecycleScope.launch {
                // Follows the same path as the starred list but filters on the Wrong action.
                startExamActivity(
                    ExamAction.Wrong,
                    dao.getExamsByTypeAndAction(ExamType.StepMusic, ExamAction.Wrong).map {
                        ExamTableData(
                            it.id,
                            it.type,
                            it.action,
                            it.question,
                            it.answer,
                            it.option,
                            it.imageUrl,
                            it.createdAt
                        )
                    })
            }
        }
    }

    private fun startExamActivity(action: ExamAction, examData: List<ExamTableData>) {
        // Every exam built here allows starring and tips and shuffles its questions, whichever
        // list it came from.
        val exam = Exam(
            title = StringCodec.encode(""),
            examType = ExamType.StepMusic,
            examAction = action,
            questions = examData.map {
                ExamQuestion(
                    it.question,
                    it.answers,
                    it.options,
                    it.imageUrl
                )
            },
            canStar = true,
            canTip = true,
            shuffle = true
        )
        // The activity receives the same step data this view was given.
        ExamActivity.start(context, exam, stepData)
    }

    /**
     * Recycling, releasing or clearing this view leaves the binding and the DAO untouched.
     */
    override fun onRecycle() {
    }

    override fun onRelease() {
    }

    override fun onCleared() {
    }
}
