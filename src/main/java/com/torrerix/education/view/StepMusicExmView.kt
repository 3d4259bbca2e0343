/*
 * Shows a practice dashboard for the StepMusic exam type, with today's and overall counts and
 * rates read from the exam database and four buttons that each build an Exam and open
 * ExamActivity. setDataJson must run before initView, because initView and every click handler
 * read the lateinit viewData. initView also starts an asynchronous load of the question bank into
 * questionList. onRefresh recomputes the statistics on an IO coroutine and writes them to the
 * views on the main thread.
 */
package com.torrerix.education.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.ExamActivity
import com.torrerix.education.data.Exam
import com.torrerix.education.data.ExamAction.Answer
import com.torrerix.education.data.ExamAction.Note
import com.torrerix.education.data.ExamAction.Star
import com.torrerix.education.data.ExamAction.Wrong
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.ExamTableData
import com.torrerix.education.data.ExamTableNoteData
import com.torrerix.education.data.ExamType.StepMusic
import com.torrerix.education.data.OptionSerialType
import com.torrerix.education.data.StepMusicExmQueData
import com.torrerix.education.data.StepMusicExmViewData
import com.torrerix.education.databinding.EducationViewStepMusicExmBinding
import com.torrerix.education.db.exam.ExamDao
import com.torrerix.education.db.exam.ExamDatabase
import com.torrerix.education.viewmodel.JsonEducationViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CardLayoutHelper
import unnamed.ImageLoader2
import unnamed.StringCodec

class StepMusicExmView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs) {
    /**
     * The binding is inflated without a parent, and initView attaches its root to this view.
     */
    private val binding = EducationViewStepMusicExmBinding.inflate(LayoutInflater.from(context))
    private lateinit var viewData: StepMusicExmViewData
    /**
     * Stays empty until the observed live data delivers the bank, so a tap on the exam button
     * before then builds an exam with no questions.
     */
    private var questionList: List<StepMusicExmQueData> = ArrayList()
    /**
     * Lazy, so the database is opened only on the first statistics query or click.
     */
    private val dao: ExamDao by lazy {
        ExamDatabase.getDatabase(context).getExamDao()
    }

    override fun setViewJson(viewJson: String) {
    }

    /**
     * Each refresh queries the database again, so the counts reflect any records added since the
     * last refresh.
     */
    override fun onRefresh() {
        paintView()
    }

    /**
     * Adds the layout before images and listeners are bound to its children. loadImages reads
     * viewData here, so data must already have been set.
     */
    override fun initView() {
        addView(binding.root)
        loadQuestions()
        initClickListeners()
        loadImages()
    }

    private fun initClickListeners() {
        binding.history.setOnClickListener(::onNoteClick)
        binding.collect.setOnClickListener(::onStarClick)
        binding.mistakes.setOnClickListener(::onWrongClick)
        binding.toExm.setOnClickListener(::onToExamClick)
    }

    private fun loadQuestions() {
        val viewModel = JsonEducationViewModel()
        viewModel.getStepMusicExmQues().observe(this) {
            // A null emission is ignored, which keeps the previous list rather than clearing it.
            questionList = it ?: return@observe
        }
        // The load runs on a fresh view model and posts into the observed live data
        JsonEducationViewModel().loadSplitData(
            StringCodec.decode(""),
            1,
            1000,
            StepMusicExmQueData::class.java,
            viewModel.getStepMusicExmQues()
        )
    }

    private fun loadImages() {
        ImageLoader2.requestBuilder(context).load(viewData.history).into(binding.history)
        ImageLoader2.requestBuilder(context).load(viewData.collect).into(binding.collect)
        ImageLoader2.requestBuilder(context).load(viewData.mistakes).into(binding.mistakes)
        CardLayoutHelper.bind(viewData, binding.topLayout)
    }

    /**
     * Runs all queries on the IO dispatcher and switches to Main only to write views, so the
     * database is never touched on the UI thread.
     */
    private fun paintView() {
        lifecycleScope.launch(Dispatchers.IO) {
            val allRes = dao.getNotesByType(StepMusic).toMutableList()
            val wrongRes = dao.getNotesByTypeAndAction(StepMusic, Wrong)
            // A record counts as today's only when the start of day of its createdAt matches the
            // start of day of the current time.
            val allResToday =
                dao.getNotesByType(StepMusic).filter { CalendarUtil.getStartOfDayMillis(it.createdAt) == CalendarUtil.getStartOfDayMillis(System.currentTimeMillis()) }
            val wrongResToday =
                dao.getNotesByTypeAndAction(StepMusic, Wrong).filter { CalendarUtil.getStartOfDayMillis(it.createdAt) == CalendarUtil.getStartOfDayMillis(System.currentTimeMillis()) }
            val allCount = allRes.size //总进度练习数量
            val todayCount = allResToday.size //当日的练习数量
            val wrongCount = wrongRes.size // 总错误量
            val wrongCountToday = wrongResToday.size  // 当日的错误量

            withContext(Dispatchers.Main) {
                binding.count.text = "$todayCount"
                binding.correctCount.text = "${todayCount - wrongCountToday}"
                // With no practice today this is 0/0, which gives NaN. In Kotlin NaN.toInt() is 0,
                // so the label shows "0%".
                val todayOverAllRate = (todayCount - wrongCountToday).toFloat() / todayCount
                binding.correctWeightCount.text = "${(todayOverAllRate * 100).toInt()}%"
                // A fixed divisor of 472. For example, 118 records give 0.25 and the label reads
                // "25%". Nothing caps the value at 1.
                val overAllRate = allCount.toFloat() / 472 // 总进度
                // Derived as (all records − wrong records) / all records. For example, 40 records
                // with 6 wrong give 0.85, shown as "85%".
                val correctRate = (allCount - wrongCount).toFloat() / allCount // 正确率
                binding.numberWeight.text = "${(overAllRate * 100).toInt()}%"
                binding.correctWeight.text = "${(correctRate * 100).toInt()}%"
                // Progress bars get 0 instead of NaN when there are no records at all.
                binding.numberProgress.setProgress(if (overAllRate.isNaN()) 0f else overAllRate)
                binding.correctProgress.setProgress(if (correctRate.isNaN()) 0f else correctRate)
            }
        }
    }

    @SensorsDataInstrumented
    private fun onNoteClick(v: View) {
        // The launch does not block the click, so the analytics call below may run before
        // ExamActivity starts.
        lifecycleScope.launch {
            val notes = dao.getNotesByType(StepMusic)
            // Sorting newest first makes the deduplication below keep the latest record of each
            // question.
            val sortedNotes = notes.sortedWith(compareByDescending<ExamTableNoteData> { it.createdAt })
            val uniqueQuestions = HashSet<String>()
            // HashSet.add returns true only for the first sight of a question text. If three
            // records share one question, only the newest passes.
            val uniqueNotes = sortedNotes.filter { entry ->
                uniqueQuestions.add(entry.question)
            }
            val exams = uniqueNotes.map {
                ExamTableData(it.id, it.type, it.action, it.question, it.answer, it.option, it.imageUrl, it.createdAt)
            }
            val examQuestions = exams.map {
                ExamQuestion(it.question, it.answers, it.options, it.imageUrl)
            }
            val exam = Exam(
                StringCodec.decode(""),
                StepMusic,
                Note,
                examQuestions,
                canStar = true,
                canTip = true,
                shuffle = true
            )
            ExamActivity.start(context, exam, viewData)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    @SensorsDataInstrumented
    private fun onStarClick(v: View) {
        lifecycleScope.launch {
            // Unlike the history button, starred records are passed through without removing
            // duplicates.
            val notes = dao.getExamsByTypeAndAction(StepMusic, Star)
            val exams = notes.map {
                ExamTableData(it.id, it.type, it.action, it.question, it.answer, it.option, it.imageUrl, it.createdAt)
            }
            val examQuestions = exams.map {
                ExamQuestion(it.question, it.answers, it.options, it.imageUrl)
            }
            val exam = Exam(
                StringCodec.decode(""),
                StepMusic,
                Star,
                examQuestions,
                canStar = true,
                canTip = true,
                shuffle = true
            )
            ExamActivity.start(context, exam, viewData)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    @SensorsDataInstrumented
    private fun onWrongClick(v: View) {
        lifecycleScope.launch {
            // Built the same way as the starred exam, but from records with the Wrong action.
            val notes = dao.getExamsByTypeAndAction(StepMusic, Wrong)
            val exams = notes.map {
                ExamTableData(it.id, it.type, it.action, it.question, it.answer, it.option, it.imageUrl, it.createdAt)
            }
            val examQuestions = exams.map {
                ExamQuestion(it.question, it.answers, it.options, it.imageUrl)
            }
            val exam = Exam(
                StringCodec.decode(""),
                StepMusic,
                Wrong,
                examQuestions,
                canStar = true,
                canTip = true,
                shuffle = true
            )
            ExamActivity.start(context, exam, viewData)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    @SensorsDataInstrumented
    private fun onToExamClick(v: View) {
        // Used only as a set of indices already picked. The stored value is never read.
        val usedIndices = mutableMapOf<Int, Int>()
        val randomElements = mutableListOf<StepMusicExmQueData>()
        // Picks distinct random indices until it has 50 or the whole bank, whichever is smaller.
        // An empty bank gives a target of 0, so the loop never runs and random() is never called
        // on an empty range.
        while (randomElements.size != minOf(50, questionList.size)) {
            val randomIndex = (0 until questionList.size).random()
            if (!usedIndices.containsKey(randomIndex)) {
                randomElements.add(questionList[randomIndex])
                usedIndices[randomIndex] = 0
            }
        }
        val examQuestions = randomElements.map {
            // Each sampled item becomes a single-answer question worth 2.0 points, with its
            // options paired with null and labelled with letters.
            ExamQuestion(
                question = it.question,
                answers = mutableListOf(it.answer),
                options = it.options.map { option ->
                    Pair(option, null)
                },
                imageUrl = it.imgUrl,
                score = 2.0,
                shuffle = true,
                serialType = OptionSerialType.Letter
            )
        }
        val exam = Exam(
            StringCodec.decode(""),
            StepMusic,
            Answer,
            examQuestions,
            canStar = true,
            canTip = true,
            shuffle = true
        )
        // Unlike the other buttons, this one starts the activity synchronously, before the
        // analytics call.
        ExamActivity.start(context, exam, viewData)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Must be called before initView and before any click, because those read viewData without
     * checking whether it is initialized.
     */
    override fun setDataJson(dataJson: String) {
        viewData =
            Gson().fromJson(
                dataJson,
                StepMusicExmViewData::class.java
            )
    }

    override fun clearData() {
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun release() {
    }
}
