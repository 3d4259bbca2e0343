/*
 * Builds a one-week learning report inside a JSON-driven base view. paintView reads answer records
 * and wrong-answer notes on an IO coroutine and reduces them to per-day counts, a weekly total and
 * an accuracy ratio, which are shown in text fields, a progress bar and a line chart on the main
 * thread. Every count treats the same question on the same day as one item. setDataJson stores the
 * theme and recolors widgets, initView attaches the layout and styles the chart, and loadData
 * starts a refresh.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.data.ExamAction
import com.torrerix.education.data.ExamTableNoteData
import com.torrerix.education.data.ExamType
import com.torrerix.education.data.ReportData
import com.torrerix.education.database.LearningReport.LearningReportDao
import com.torrerix.education.database.LearningReport.LearningReportDataBase
import com.torrerix.education.databinding.EducationViewLearningReportBinding
import com.torrerix.education.db.exam.ExamDatabase
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.StringCodec

class LearningReportView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs) {

    private val binding = EducationViewLearningReportBinding.inflate(LayoutInflater.from(context))
    /**
     * Lazy, so the exam database is first opened inside paintView's IO coroutine rather than at
     * construction.
     */
    private val dao by lazy { ExamDatabase.getDatabase(context).getExamDao() }

    /**
     * These fields are rewritten by each refresh in the background and read on the main thread
     * only after paintView switches back with withContext.
     */
    private val dateLabels = mutableListOf<String>() // 日期标签列表
    private val dailyCounts = mutableListOf<Int>() // 每天做题数列表
    private var weeklyTotal = 0 // 一周总题目数
    private var correctCount = 0 // 正确题目数
    private var wrongCount = 0 // 错误题目数
    private var progress = 0f // 一周正确率

    private lateinit var viewData: BaseJsonViewData // 视图数据（主题色等）

    // 日期格式化工具
    private val dayFormat = SimpleDateFormat(StringCodec.decode(""), Locale.getDefault())
    /**
     * dayFormat output is both the chart label and the bucket key. dateTimeFormat output is joined
     * to the question id to dedupe answers inside a bucket.
     */
    private val dateTimeFormat = SimpleDateFormat(StringCodec.decode(""), Locale.getDefault())

    // 绘制视图（主线程更新UI）
    private fun paintView() {
        // All database reads and counting stay on IO. Binding views are touched only inside the
        // Main block at the end.
        lifecycleScope.launch(Dispatchers.IO) {
            // 获取所有做题记录
            val reportDataList =
                LearningReportDao.getReportData(
                    LearningReportDataBase(context).writableDatabase
                )

            // 从数据库获取错题记录
            val computerWrongList = dao.getNotesByTypeAndAction(ExamType.Computer, ExamAction.Wrong)
            val teacherWrongList = dao.getNotesByTypeAndAction(ExamType.Teacher, ExamAction.Wrong)

            // 按天统计做题记录
            val daysOf = groupByDayOf(reportDataList)
            // Cleared before refilling so a repeated loadData does not append a second week. The
            // map's keys and values come out in the same oldest-to-today order, which keeps labels
            // aligned with counts.
            dailyCounts.clear()
            dateLabels.clear()
            dateLabels.addAll(daysOf.keys)
            dailyCounts.addAll(daysOf.values)

            // Must run before updateSummaryText, which only reads the fields this call sets.
            computeWeeklyStats(reportDataList, computerWrongList, teacherWrongList)

            // 找到错题中出现次数最多的题目标题
            val allWrongTitles = mutableListOf<String>()
            computerWrongList.forEach { note -> note.title?.let { allWrongTitles.add(it) } }
            teacherWrongList.forEach { note -> note.title?.let { allWrongTitles.add(it) } }

            // Example: titles A, B, A give {A=2, B=1}; the maximum is 2, so only A is shown. Tied
            // titles are all kept and joined.
            val titleFrequencyMap = mutableMapOf<String, Int>()
            allWrongTitles.forEach { title ->
                titleFrequencyMap[title] = (titleFrequencyMap[title] ?: 0) + 1
            }

            // With no titled wrong notes, a single fixed text is shown instead.
            var mostFrequentTitles: List<String> = if (titleFrequencyMap.isEmpty()) {
                listOf(StringCodec.decode(""))
            } else {
                val maxCount = titleFrequencyMap.values.maxOrNull() ?: 0
                titleFrequencyMap.filterValues { it == maxCount }.keys.toList()
            }

            // 将多个最高频错误标题合并为一个字符串
            val mostFrequentTitleText = mostFrequentTitles.joinToString(StringCodec.decode(""))

            withContext(Dispatchers.Main) {
                binding.title.text = mostFrequentTitleText
                updateSummaryText()
                refreshChart()
            }
        }
    }

    // 刷新折线图数据
    private fun refreshChart() {
        binding.lineChart.setData(dateLabels, dailyCounts, StringCodec.decode(""))
    }

    // 更新统计文本（做题总数、正确数、进度）
    private fun updateSummaryText() {
        // The fixed prefix is concatenated with the deduplicated weekly total.
        binding.size.text = StringCodec.decode("") + weeklyTotal
        binding.correctNumber.text = "$correctCount"
        binding.progressbar.progress = progress
        // The ratio is truncated, not rounded, so 0.666 shows as 66%.
        binding.weight.text = "${(progress * 100).toInt()}%"
    }

    // 按天统计题目数量（返回日期->做题数的映射）
    private fun groupByDayOf(reportDataList: List<ReportData>): LinkedHashMap<String, Int> {
        // Seven keys are inserted from six days ago up to today and preset to zero, so days
        // without records still appear as points on the chart.
        val result = LinkedHashMap<String, Int>()
        val calendar = Calendar.getInstance()
        // 初始化最近7天的统计映射
        for (i in 6 downTo 0) {
            // Reset to now on every pass so each offset counts from today instead of accumulating.
            calendar.timeInMillis = System.currentTimeMillis()
            calendar.add(Calendar.DAY_OF_YEAR, -i)
            val dayStr = dayFormat.format(calendar.time)
            result[dayStr] = 0
        }

        // The window is a rolling 7×24 hours back from now. Records that format to a day outside
        // the seven keys are dropped by the containsKey check below.
        val weeklyStart = System.currentTimeMillis() - 7 * 86400000L // 计算近一周的起始时间戳（7天前）
        val dayQuestionMap = LinkedHashMap<String, MutableSet<String>>() // 构建“日期->题目集合”的映射
        result.keys.forEach { dayQuestionMap[it] = mutableSetOf() }

        reportDataList.forEach {
            if (it.date >= weeklyStart) {
                val date = Date(it.date)
                val dayStr = dayFormat.format(date)
                if (dayQuestionMap.containsKey(dayStr)) {
                    val yearMonthDay = dateTimeFormat.format(date)
                    val questionKey = "${it.question}_$yearMonthDay"
                    dayQuestionMap[dayStr]?.add(questionKey)
                }
            }
        }

        // 统计每天的题目数量
        dayQuestionMap.forEach { (dayStr, questionSet) ->
            result[dayStr] = questionSet.size
        }

        return result
    }


    // 计算每周统计数据（总题目数、错题数、正确率）
    private fun computeWeeklyStats(
        totalList: List<ReportData>,
        computerWrongList: List<ExamTableNoteData>,
        teacherWrongList: List<ExamTableNoteData>
    ) {
        val currentTime = System.currentTimeMillis()
        // 604,800,000 ms, which still fits in Int before widening to Long.
        val weeklyStartTime = currentTime - 7 * 24 * 60 * 60 * 1000

        // 统计一周内的总题目数 (按 question + 时间 去重)
        val uniqueQuestionSet = mutableSetOf<String>() // 用于存储唯一标识（question+日期）
        totalList.forEach { item ->
            if (item.date >= weeklyStartTime) {
                // 使用 question + 当天的零点时间 作为唯一标识
                val dayStartTimestamp = item.date - (item.date % 86400000) // 转换为当天0点的毫秒戳
                val uniqueKey = "${item.question}_$dayStartTimestamp" // 格式：题目ID_日期
                uniqueQuestionSet.add(uniqueKey)
            }
        }
        weeklyTotal = uniqueQuestionSet.size // 去重后的数量

        // 统计一周内的错题数 (按 question + 时间 去重)
        wrongCount = 0
        val wrongQuestionSet = mutableSetOf<String>()

        // 1. 处理计算机题错题
        computerWrongList.forEach { note ->
            if (note.createdAt >= weeklyStartTime) {
                // 错题的唯一标识也使用 question + 日期
                val dayStartTimestamp = note.createdAt - (note.createdAt % 86400000)
                val uniqueKey = "${note.question}_$dayStartTimestamp"
                // Computer and teacher notes share one set, so a question marked wrong in both
                // lists on the same day counts once.
                if (!wrongQuestionSet.contains(uniqueKey)) {
                    wrongQuestionSet.add(uniqueKey)
                    wrongCount++
                }
            }
        }

        // 2. 处理教师题错题（同样用 question + 日期 去重）
        teacherWrongList.forEach { note ->
            if (note.createdAt >= weeklyStartTime) {
                val dayStartTimestamp = note.createdAt - (note.createdAt % 86400000)
                val uniqueKey = "${note.question}_$dayStartTimestamp"
                if (!wrongQuestionSet.contains(uniqueKey)) {
                    wrongQuestionSet.add(uniqueKey)
                    wrongCount++
                }
            }
        }

        // 计算正确数和正确率（使用去重后的数量）
        correctCount = weeklyTotal - wrongCount
        progress = if (weeklyTotal == 0) 0f else (correctCount.toFloat() / weeklyTotal.toFloat())
    }

    // 计算并返回唯一题目的个数，同一天相同 Question 算一种。
    fun countUniqueQuestions(totalList: List<ReportData>): Int {
        // Same question-plus-day key as computeWeeklyStats, but with no time window, so every
        // record in the list is counted.
        val days: MutableSet<String> = mutableSetOf()
        for (item in totalList) {
            val value: Long = item.date - (item.date % 86400000)
            days.add("${item.question}_$value")
        }
        return days.size;
    }

    private fun initLineChart() {
        val lineChart = binding.lineChart
        // 配置折线图样式
        lineChart.setAxisColor(Color.parseColor(StringCodec.decode("")))
        lineChart.setLineColor(Color.parseColor(StringCodec.decode("")))
        lineChart.setPointColor(Color.parseColor(StringCodec.decode("")))
        // Falls back to red when initView runs before setDataJson has stored a theme.
        val themeColor = if (::viewData.isInitialized) Color.parseColor(viewData.themeColor) else Color.RED
        lineChart.setHighlightColor(themeColor)
        lineChart.setFillColor(Color.TRANSPARENT)
        lineChart.setTextColor(Color.parseColor(StringCodec.decode("")))
        // 点击提示
        lineChart.setOnPointClickListener { index ->
            if (index < dailyCounts.size && dailyCounts[index] == 0) {
                Toast.makeText(lineChart.context, StringCodec.decode(""), Toast.LENGTH_SHORT).show()
            }
        }
    }

    // 应用主题色到UI元素
    private fun applyTheme() {
        // Color.parseColor throws IllegalArgumentException if themeColor is not a recognised color
        // string, so the JSON must carry a valid one.
        val themeColor = Color.parseColor(viewData.themeColor)

        binding.weight.setTextColor(themeColor)
        binding.correctNumber.setTextColor(themeColor)
        binding.title.setTextColor(themeColor)
        binding.progressbar.setFgColor(themeColor)
    }

    /**
     * Each call starts a new background refresh and replaces all computed stats.
     */
    override fun loadData() {
        paintView()
    }

    override fun initView() {
        this.addView(binding.root)
        initLineChart()
    }

    override fun setDataJson(dataJson: String) {
        // Parsed with a new Gson each time; applyTheme then immediately uses the stored
        // themeColor.
        viewData = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
        applyTheme()
    }

    override fun setViewJson(viewJson: String) {}
    override fun setDataListJson(dataListJson: String) {}
    override fun onReset() {}
    override fun clearData() {}
}
