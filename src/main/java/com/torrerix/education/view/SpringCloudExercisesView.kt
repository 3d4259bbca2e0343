/*
 * Shows the exercises of ExamType.SpringCloud as five sets in a list, and opens ExamActivity with
 * an Exam built from whichever set is tapped. onInit wires the RecyclerView, asks
 * JsonEducationViewModel for the exercises and applies the theme. When the exercises arrive, an
 * observer splits them into pages keyed by list position and fills the adapter. The data parsed in
 * setDataJson styles the view and is handed on to ExamActivity. onRefresh reads stored exam
 * records and notes from ExamDao on the IO dispatcher and writes counts and percentages into the
 * binding on the main thread.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.ExamActivity
import com.torrerix.education.adapter.SpringCloudExerciseAdapter
import com.torrerix.education.data.Exam
import com.torrerix.education.data.ExamAction
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.ExamTableData
import com.torrerix.education.data.ExamType
import com.torrerix.education.data.OptionSerialType
import com.torrerix.education.data.SpringCloudExerciseData
import com.torrerix.education.data.SpringCloudListData
import com.torrerix.education.databinding.EducationViewSpringCloudExercisesBinding
import com.torrerix.education.db.exam.ExamDao
import com.torrerix.education.db.exam.ExamDatabase
import com.torrerix.education.viewmodel.JsonEducationViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CardLayoutHelper
import unnamed.ClickRouter
import unnamed.StringCodec

class SpringCloudExercisesView : JsonBaseView {
    val binding = EducationViewSpringCloudExercisesBinding.inflate(LayoutInflater.from(context))
    private var exercises: List<SpringCloudExerciseData> = mutableListOf()
    /**
     * Keys 0 to 4 match adapter positions, so a tapped row's position selects its own page.
     */
    private var exercisePages = mutableMapOf<Int, List<SpringCloudExerciseData>>()
    private val adapter = SpringCloudExerciseAdapter()
    private var listItems: List<SpringCloudListData> = mutableListOf()
    var data = BaseJsonViewData()
    /**
     * The database is opened on first access, which happens inside updateProgress on the IO
     * dispatcher.
     */
    private val dao: ExamDao by lazy {
        ExamDatabase.getDatabase(context).getExamDao()
    }
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        addView(binding.root)
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        // A blank string leaves the previous data in place; applyTheme reads it during onInit, so
        // it must be set before then.
        if (dataJson.isNotBlank()) {
            val view = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
            data = view
        }
    }

    override fun setDataListJson(dataListJson: String) = Unit

    override fun onRelease() {

    }

    override fun onInit() {
        doInitView()
        loadExercises()
        applyTheme()
    }

    private fun doInitView() {
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            ClickRouter.route(
                {
                    // A null page, before any exercises have loaded, becomes an empty question
                    // list below.
                    val page = exercisePages[position]
                    println(page)
                    // Each option is paired with null, and each question shuffles its own options
                    // and labels them with letters.
                    val questions = page?.map { exerciseData ->
                        ExamQuestion(
                            exerciseData.question,
                            exerciseData.answers,
                            exerciseData.options.map { it to null },
                            exerciseData.imgUrl,
                            2.0, shuffle = true, serialType = OptionSerialType.Letter
                        )
                    }
                    // The exam itself is not shuffled, so questions keep the page's order.
                    val exam = Exam(
                        listItems[position].title,
                        ExamType.SpringCloud,
                        ExamAction.Answer,
                        ArrayList(questions ?: listOf()),
                        canStar = false,
                        shuffle = false,
                        canTip = true
                    )
                    ExamActivity.start(context, exam, data)
                }, {}
            )
        }
    }

    private fun loadExercises() {
        // Results are delivered into this instance's springCloudExercises, although the load below
        // goes through a second instance that is handed that LiveData.
        val viewModel = JsonEducationViewModel()
        viewModel.springCloudExercises.observe(this) {
            exercises = it
            splitIntoPages()
        }
        JsonEducationViewModel()
            .loadSplitData(StringCodec.encode(""), 1, 1000, SpringCloudExerciseData::class.java, viewModel.springCloudExercises)
    }

    // Five pages: 50, 49, 50 and 50 exercises, then all that remain
    private fun splitIntoPages() {
        // take and drop accept short lists, so 120 exercises yield pages of 50, 49, 21, 0 and 0;
        // every call rebuilds all five pages.
        exercisePages[0] = exercises.take(50).toMutableList()
        val offset1 = exercises.drop(50).toMutableList()
        exercisePages[1] = offset1.take(49).toMutableList()
        val offset2 = offset1.drop(49).toMutableList()
        exercisePages[2] = offset2.take(50).toMutableList()
        val offset3 = offset2.drop(50).toMutableList()
        exercisePages[3] = offset3.take(50).toMutableList()
        val offset4 = offset3.drop(50).toMutableList()
        exercisePages[4] = offset4.toMutableList()
        // Each row's third field is its page's size, e.g. "共50题"; setItems below pushes these five
        // rows to the adapter.
        listItems = mutableListOf(
            SpringCloudListData(StringCodec.encode(""), StringCodec.encode(""), "共${exercisePages[0]?.size}题"),
            SpringCloudListData(StringCodec.encode(""), StringCodec.encode(""), "共${exercisePages[1]?.size}题"),
            SpringCloudListData(StringCodec.encode(""), StringCodec.encode(""), "共${exercisePages[2]?.size}题"),
            SpringCloudListData(StringCodec.encode(""), StringCodec.encode(""), "共${exercisePages[3]?.size}题"),
            SpringCloudListData(StringCodec.encode(""), StringCodec.encode(""), "共${exercisePages[4]?.size}题"),
        )
        adapter.setItems(listItems)
    }

    private fun applyTheme() {
        // Color.parseColor throws IllegalArgumentException unless themeColor is a color string it
        // accepts.
        adapter.setHighlightColor(Color.parseColor(data.themeColor))
        CardLayoutHelper.bind(data, binding.topLayout)
    }

    private fun updateProgress() {
        lifecycleScope.launch(Dispatchers.IO) {
            val list1 = dao.getExamsByType(ExamType.SpringCloud)
            // Keep only the first record of each question
            val list = mutableListOf<ExamTableData>()
            // Records are compared by question text, so answering a question twice still counts it
            // once in totalNumber.
            list1.forEach {
                if (!list.any { l ->
                    l.question == it.question
                }) list.add(it)
            }
            // Wrong records are not deduplicated, unlike list above.
            val list2 = dao.getExamsByTypeAndAction(ExamType.SpringCloud, ExamAction.Wrong)
            val list3 = dao.getNotesByType(ExamType.SpringCloud)
            // Only today's notes remain: both timestamps are reduced to the start of their day and
            // compared.
            val list4 = list3.filter {
                CalendarUtil.dayStartOf(it.createdAt) == CalendarUtil.dayStartOf(System.currentTimeMillis())
            }
            val list5 = dao.getNotesByTypeAndAction(ExamType.SpringCloud, ExamAction.Wrong)
            val list6 = list5.filter {
                CalendarUtil.dayStartOf(it.createdAt) == CalendarUtil.dayStartOf(System.currentTimeMillis())
            }
            val totalNumber = list.size
            val todayNoteNumber = list4.size
            val wrongNumber = list2.size
            val todayWrongNoteNumber = list6.size
            val noteCorrectNumber = todayNoteNumber - todayWrongNoteNumber
            // For example, 80 distinct records with 12 wrong give 68 correct.
            val totalCorrectNumber = totalNumber - wrongNumber
            // Views may only be touched on the main thread, hence the switch after the queries.
            withContext(Dispatchers.Main) {
                binding.count.text = todayNoteNumber.toString()
                binding.correctCount.text = noteCorrectNumber.toString()
                // With no notes today this is 0 / 0, which is NaN, and Float.toInt turns NaN into
                // 0, so the text shows "0%".
                binding.correctWeightCount.text = "${((noteCorrectNumber.toFloat() / todayNoteNumber) * 100).toInt()}%"
                // For example, 83 distinct records give 83 / 249 ≈ 0.333, shown as "33%".
                val totalQuestionsProgress = totalNumber.toFloat() / 249
                val correctQuestionsProgress = totalCorrectNumber.toFloat() / totalNumber
                binding.numberWeight.text = "${(totalQuestionsProgress * 100).toInt()}%"
                binding.correctWeight.text = "${(correctQuestionsProgress * 100).toInt()}%"
                // NaN reaches only the second bar, when totalNumber is zero; the check sends 0 to
                // the bar instead.
                binding.numberProgress.setProgress(if (totalQuestionsProgress.isNaN()) 0f else totalQuestionsProgress)
                binding.correctProgress.setProgress(if (correctQuestionsProgress.isNaN()) 0f else correctQuestionsProgress)
            }
        }
    }

    override fun onHide() {

    }

    override fun onRefresh() {
        // Progress is refreshed only here, not in onInit, so counts stay empty until the host
        // calls onRefresh.
        updateProgress()
    }
}
