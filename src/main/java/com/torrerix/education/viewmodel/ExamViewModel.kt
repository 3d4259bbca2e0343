/*
 * Runs one exam session held in LiveData. startExam fixes the question order once.
 * previousQuestion and nextQuestion then move the index and the matching question together, and
 * saveAnswer records selections keyed by that index. submitExam should follow startExam: it
 * returns the ordered questions with their answers and launches a background pass that grades each
 * answered question, then writes records and notes through the DAO and, for some exam kinds, a
 * learning report. Star state is read and toggled through the DAO in scoped coroutines, and a
 * per-title question book is kept as JSON in an MMKV store.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.education.activity.containsSameItems
import com.torrerix.education.data.Exam
import com.torrerix.education.data.ExamAction
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.ExamResult
import com.torrerix.education.data.ExamTableData
import com.torrerix.education.data.ExamTableNoteData
import com.torrerix.education.data.ExamType
import com.torrerix.education.data.ReportData
import com.torrerix.education.data.TitleType
import com.torrerix.education.database.LearningReport.LearningReportDao
import com.torrerix.education.database.LearningReport.LearningReportDataBase
import com.torrerix.education.db.exam.ExamDao
import unnamed.MmkvProvider
import unnamed.StringCodec

/**
 * Takes the DAO used for star, result and note records, and a Context used to open the learning
 * report database.
 */
class ExamViewModel(
    private val dao: ExamDao,
    val context: Context,
) : BaseViewModel() {

    /**
     * 经过乱序处理后用于本次考试的题目列表
     */
    private val questionsLiveData = MutableLiveData<List<ExamQuestion>>()

    /**
     * 当前题目在题目列表中的索引
     */
    val currentIndexData = MutableLiveData(-1)

    /**
     * 对外暴露的当前索引
     */
    val currentIndex: LiveData<Int>
        get() = currentIndexData

    /**
     * 当前展示的题目
     */
    private val currentQuestionData = MutableLiveData<ExamQuestion>()

    /**
     * 对外展示的当前题目
     */
    val currentQuestion: LiveData<ExamQuestion>
        get() = currentQuestionData

    /**
     * 题目索引与已选答案列表的映射关系
     */
    val answersData = MutableLiveData<Map<Int, List<String>>>()

    /**
     * 对外暴露的答案映射
     */
    val answers: LiveData<Map<Int, List<String>>>
        get() = answersData


    /**
     * Starts false; toggleVisible flips it and resetStar sets it back to false.
     */
    private val visibleData = MutableLiveData(false)

    val visible: LiveData<Boolean>
        get() = visibleData

    /**
     * 是否被收藏
     */
    private val starStatusData = MutableLiveData(false)

    /**
     * 对外暴露的收藏状态
     */
    val starStatus: LiveData<Boolean>
        get() = starStatusData

    fun toggleVisible() {
        // A null value counts as false, so the first call from the initial state yields true.
        visibleData.value = !(visibleData.value ?: false)
    }

    /**
     * 按配置对选项列表进行乱序处理
     */
    private fun shuffleQuestion(question: ExamQuestion): ExamQuestion {
        // A question that opts out is returned as the same instance; otherwise copy gets a new
        // shuffled list and the original options stay in their order.
        if (!question.shuffle) {// 未开启乱序
            return question
        }
        val shuffledOptions = question.options.shuffled()
        return question.copy(options = shuffledOptions)
    }

    /**
     * 初始化考试题目列表（仅一次），并执行可选的乱序
     */
    fun startExam(exam: Exam) {
        val current = questionsLiveData.value
        // A non-null list means the exam has already started, so a repeated call keeps the
        // existing order and answers.
        if (current != null) {// 已被初始化
            return
        }
        val questionsAll = exam.questions
        // An empty exam leaves the index at -1, so both navigation methods return without acting.
        if (questionsAll.isEmpty()) {
            return
        }
        val questions = if (exam.shuffle) {
            questionsAll.shuffled()
        } else {
            questionsAll
        }
        // Question order and option order are shuffled independently; answer keys refer to
        // positions in this resulting list, not in exam.questions.
        val shuffledQuestions = questions.map { shuffleQuestion(it) }
        questionsLiveData.value = shuffledQuestions
        answersData.value = emptyMap()
        currentIndexData.value = 0
        currentQuestionData.value = shuffledQuestions[0]
    }

    /**
     * 切换到上一题
     */
    fun previousQuestion(onFirst: () -> Unit = {}) {
        val qs = questionsLiveData.value
        val idx = currentIndexData.value ?: -1
        // Returns without acting before startExam has run or when the index is outside the list.
        if (qs.isNullOrEmpty() || idx < 0 || idx >= qs.size) {
            return
        }
        if (idx == 0) {// 已经是第一题
            onFirst()
            return
        }
        val next = idx - 1
        currentIndexData.value = next
        currentQuestionData.value = qs[next]
    }

    /**
     * 切换到下一题
     */
    fun nextQuestion(onLast: () -> Unit = {}) {
        val qs = questionsLiveData.value
        val idx = currentIndexData.value ?: -1
        if (qs.isNullOrEmpty() || idx < 0 || idx >= qs.size) {
            return
        }
        // With 5 questions and idx 4, onLast runs and the index stays 4.
        if (idx == qs.size - 1) {// 已经是最后一题
            onLast()
            return
        }
        val next = idx + 1
        currentIndexData.value = next
        currentQuestionData.value = qs[next]
    }

    /**
     * 保存指定题目的已选答案
     */
    fun saveAnswer(position: Int, selectedList: List<String>) {
        // Builds a new map so that assigning it notifies observers; saving the same position again
        // replaces the earlier selection.
        val current = answersData.value ?: emptyMap()
        val mutable = current.toMutableMap()
        mutable[position] = selectedList
        answersData.value = mutable
    }

    /**
     * Loads the whole book, adds or removes the question under titleType by equality, and writes
     * the full map back as JSON, so each call rewrites every title's list.
     */
    fun toggleBook(context: Context, exam: ExamQuestion, titleType: TitleType) {
        val examBook = loadExamBook(context)
        val list = examBook[titleType] ?: arrayListOf<ExamQuestion>()
        if (list.contains(exam)) {
            list.remove(exam)
        } else {
            list.add(exam)
        }
        examBook[titleType] = list
        val mmkv = MmkvProvider.mmkv(context)
        mmkv.putString(StringCodec.encode(""), Gson().toJson(examBook))
        Log.d(StringCodec.encode(""), examBook.toString())
    }

    /**
     * 提交考试并记录答题统计
     */
    fun submitExam(exam: Exam): ExamResult {
        val answers = answersData.value ?: emptyMap()
        // Grading runs in a launched coroutine, so the result is returned without waiting for the
        // database writes.
        statistics(exam, answers)
        return ExamResult(
            exam = exam.copy(
                questions = questionsLiveData.value ?: emptyList(),
            ),
            answered = answers,
        )
    }

    fun toggleStar(
        examType: ExamType,
        action: ExamAction,
        question: ExamQuestion,
    ) {
        launchScoped(StringCodec.encode("")) {
            beginTask()
            // The Boolean that replaceQuestion returns becomes the new star status; beginTask and
            // endTask bracket the DAO call.
            val exists = dao.replaceQuestion(
                type = examType,
                action = action,
                question = question.question,
                answers = question.answers,
                options = question.options,
            )
            setValueSuspend(starStatusData, exists)
            endTask()
        }
    }

    fun isStar(
        examType: ExamType,
        action: ExamAction,
        question: String,
    ) {
        launchScoped(StringCodec.encode("")) {
            beginTask()
            val count = dao.countQuestion(
                type = examType,
                action = action,
                question = question,
            )
            // A count of one or more marks the question as starred.
            setValueSuspend(starStatusData, count >= 1L)
            endTask()
        }
    }

    private fun statistics(
        exam: Exam,
        answers: Map<Int, List<String>>,
    ) {
        launchScoped(StringCodec.encode("")) {
            beginTask()
            // Each answer key is used as an index into this list, so keys must be positions within
            // the same list, and only answered questions produce records.
            val questions = questionsLiveData.value ?: emptyList<ExamQuestion>()
            val datas = answers.map { (key, value) ->
                val question = questions[key]
                // Graded Wrong when containsSameItems reports that the selection and the
                // question's answers do not match, otherwise Note.
                val action = if (!value.containsSameItems(question.answers)) {
                    ExamAction.Wrong
                } else {
                    ExamAction.Note
                }
                ExamTableData.build(
                    type = exam.examType,
                    action = action,
                    question = question.question,
                    options = question.options,
                    answers = question.answers,
                    imageUrl = question.imageUrl,
                    title = exam.title,
                )
            }
            val db = LearningReportDataBase(context).writableDatabase
            // Report rows are written only for Answer-mode exams of the Teacher or Computer type,
            // and each row is stamped with the current time.
            if (exam.examAction == ExamAction.Answer && (exam.examType == ExamType.Teacher || exam.examType == ExamType.Computer)) {
                val reportDataList = datas.map {
                    ReportData(it.question, System.currentTimeMillis(), it.title)
                }
                LearningReportDao.insertReportData(db, reportDataList.toMutableList())
            }
            // Every graded record is upserted, then copied field by field into a note row that is
            // inserted as well.
            dao.upsertExams(exams = datas)
            val notes = datas.map {
                ExamTableNoteData(
                    id = it.id,
                    type = it.type,
                    action = it.action,
                    question = it.question,
                    answer = it.answer,
                    option = it.option,
                    imageUrl = it.imageUrl,
                    createdAt = it.createdAt,
                    title = it.title,
                )
            }
            dao.insertNotes(notes)
            endTask()
        }
    }

    private fun loadExamBook(context: Context): MutableMap<TitleType, MutableList<ExamQuestion>> {
        val mmkv = MmkvProvider.mmkv(context)
        // A missing or blank stored string leaves the empty LinkedHashMap, so the first toggle
        // starts from no titles.
        val len = mmkv.getString(StringCodec.encode(""), "")
        val bookJson = len ?: ""
        var examBook: MutableMap<TitleType, MutableList<ExamQuestion>> =
            LinkedHashMap()
        if (!bookJson.isBlank()) {
            examBook = Gson().fromJson(
                bookJson,
                object : TypeToken<MutableMap<TitleType, MutableList<ExamQuestion>>>() {}.type
            )
        }
        return examBook
    }

    fun resetStar() {
        // Only visibleData is reset; starStatus keeps its last value.
        visibleData.value = false
    }
}
