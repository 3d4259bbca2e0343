/*
 * Turns a ZhuangYuanAnswersSet into a list of ExamQuestion objects and tracks which one is shown,
 * while the DAO stores and deletes answer records. initQuestions builds the list once, picks a
 * starting index from the stored answers, and then publishes the list, the index and the current
 * question. previousQuestion, nextQuestion and isLastQuestion all read that same questions and
 * currentIndex state. Navigation does nothing until initQuestions has filled the list, because
 * currentIndex starts at -1.
 */
package com.torrerix.education.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.ZhuangYuanAnswerTable
import com.torrerix.education.data.ZhuangYuanAnswersSet
import com.torrerix.education.data.ZhuangYuanQuestion
import kotlinx.coroutines.Job
import unnamed.ZhuangYuanAnswerDao

class ZhuangYuanAnswersViewModel(private val dao: ZhuangYuanAnswerDao): BaseViewModel() {
    private val examSets = MutableLiveData<List<ZhuangYuanAnswersSet>>()

    private val questions = MutableLiveData<List<ExamQuestion>>()

    private val currentIndex = MutableLiveData(-1)
    val currentIndexLive: LiveData<Int> = currentIndex
    val currentQuestion = MutableLiveData<ExamQuestion>()
    val currentQuestionLive: LiveData<ExamQuestion> = currentQuestion
    val allAnswers: LiveData<List<ZhuangYuanAnswerTable>> = dao.getAll()


    fun insert(answerTable: ZhuangYuanAnswerTable): Job = launch({
        dao.insertAnswer(answerTable)
    })

    fun clean(label: String) = launch({
        dao.deleteByLabel(label)
    })

    fun getExamSets() = examSets

    fun initQuestions(exam: ZhuangYuanAnswersSet) = launch({
        // Returning early means the list is built only once per ViewModel, so a later call with a
        // different exam is ignored.
        if (questions.value != null) return@launch
        if (exam.answers.isEmpty()) return@launch
        val shuffled = exam.answers.map { toExamQuestion(it) }
        val storedAnswers = dao.getAllAnswers()
        // Resume at the first question that has not been answered correctly yet
        val index = shuffled.toList().indexOfFirst { exam ->
            val found = storedAnswers.find { record -> record.question == exam.question }
            // Records are matched by question text. If questions 0 and 1 have correct records and
            // question 2 has none, the index is 2. If every question has a correct record,
            // indexOfFirst gives -1 and the fallback is 0.
            found == null || !found.correct
        }.takeIf { it >= 0 } ?: 0
        questions.updateValue(shuffled)
        currentIndex.updateValue(index)
        currentQuestion.updateValue(shuffled[index])
    }, {})

    fun previousQuestion(onFirst: () -> Unit = {}) {
        val list = questions.value
        val idx = currentIndex.value ?: -1
        // Returns without calling onFirst while the list is unloaded or the index is out of range.
        if (list.isNullOrEmpty() || idx !in list.indices) return
        if (idx == 0) {
            onFirst()
            return
        }
        currentIndex.value = idx - 1
        currentQuestion.value = list[idx - 1]
    }

    fun nextQuestion(onLast: () -> Unit = {}) {
        val list = questions.value
        val idx = currentIndex.value ?: -1
        if (list.isNullOrEmpty() || idx !in list.indices) return
        if (idx == list.lastIndex) {
            onLast()
            return
        }
        currentIndex.value = idx + 1
        currentQuestion.value = list[idx + 1]
    }

    /**
     * Each option is paired with null as its second element.
     */
    private fun toExamQuestion(t: ZhuangYuanQuestion): ExamQuestion {
        return ExamQuestion(
            question = t.question,
            answers = t.answers,
            options = t.options.map { Pair(it, null) }
        )
    }

    val isLastQuestion: Boolean
        get() {
            val list = questions.value
            val idx = currentIndex.value ?: -1
            // Also true when nothing is loaded, so callers see an unloaded state as being on the
            // last question.
            return list.isNullOrEmpty() || idx !in list.indices || idx == list.size - 1
        }
}
