/*
 * Drives an exam screen. loadExam fixes the question order once, shuffling the questions and their
 * options where the exam and questions ask for it. nextQuestion and previousQuestion then move an
 * index through that list and publish the question at it. Answers are kept as a map from position
 * to chosen strings. buildResult pairs the exam, rebuilt with the order that was shown, with those
 * answers. The index starts at -1, so navigation does nothing until a non-empty exam is loaded.
 */
package com.torrerix.education.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torrerix.education.data.Exam
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.ExamResult
import com.torrerix.education.data.JsonExamQuestion

class AnswerScaffoldViewModel : BaseViewModel() {

    private val mutableQuestions = MutableLiveData<List<ExamQuestion>>()

    private val mutableIndex = MutableLiveData( -1 )
    val index: LiveData<Int> get() = mutableIndex

    private val mutableCurrentQuestion = MutableLiveData<ExamQuestion>()
    val currentQuestion: LiveData<ExamQuestion> get() = mutableCurrentQuestion

    private val mutableAnswers = MutableLiveData<Map<Int, List<String>>?>()
    val answers: LiveData<Map<Int, List<String>>?> get() = mutableAnswers

    private val mutableVisible = MutableLiveData( false )
    val visible: LiveData<Boolean> get() = mutableVisible

    private val mutableCompleted = MutableLiveData( false )
    val completed: LiveData<Boolean> get() = mutableCompleted

    private val mutableJsonQuestions = MutableLiveData<List<JsonExamQuestion>>()

    fun getJsonQuestions(): MutableLiveData<List<JsonExamQuestion>> {
        return mutableJsonQuestions
    }

    fun loadExam( exam: Exam ) {
        // Only the first successful call loads, so a later call keeps the existing order and
        // answers. An empty exam leaves everything unset, so a later call can still load.
        if ( mutableQuestions.value == null ) {
            if ( exam.questions.isNotEmpty() ) {
                val questions =
                    ( if ( exam.shuffle ) exam.questions.shuffled() else exam.questions ).map(::shuffleOptions)

                mutableQuestions.value = questions
                mutableAnswers.value = emptyMap()
                mutableIndex.value = 0
                mutableCurrentQuestion.value = questions[0]
            }
        }
    }

    /**
     * Returns a copy with shuffled options only when the question's flag is set; otherwise it
     * returns the same instance.
     */
    private fun shuffleOptions( question: ExamQuestion ): ExamQuestion {
        return if ( question.shuffle ) {
            question.copy( options = question.options.shuffled() )
        }
        else {
            question
        }
    }

    fun nextQuestion( onLast: () -> Unit = {} ) {
        val questions = mutableQuestions.value

        mutableIndex.value?.also { current ->
            if ( questions != null && questions.isNotEmpty() && current >= 0 && current < questions.size ) {
                if ( current == questions.size - 1 ) {
                    onLast()
                }
                else {
                    mutableIndex.value = current + 1
                    mutableCurrentQuestion.value = questions[current + 1]
                }
            }
        }
    }

    fun previousQuestion( onFirst: () -> Unit = {} ) {
        val questions = mutableQuestions.value

        mutableIndex.value?.also { current ->
            if ( questions != null && questions.isNotEmpty() && current >= 0 && current < questions.size ) {
                if ( current == 0 ) {
                    onFirst()
                }
                else {
                    mutableIndex.value = current - 1
                    mutableCurrentQuestion.value = questions[current - 1]
                }
            }
        }
    }

    fun setAnswer( position: Int, answer: List<String> ) {
        // Copying the map gives the LiveData a new instance on each call. An answer for a position
        // that is already present replaces the earlier one.
        mutableAnswers.value =
            ( mutableAnswers.value ?: mapOf() ).toMutableMap().apply { this[position] = answer }
    }

    fun toggleSheet() {
        mutableVisible.value = !( mutableVisible.value ?: false )
    }

    fun hideSheet() {
        mutableVisible.value = false
    }

    fun reset() {
        mutableAnswers.value = mapOf()
        mutableIndex.value = 0
        // Keeps the current question order. With no questions loaded, the index still becomes 0
        // while currentQuestion keeps its old value.
        mutableQuestions.value?.firstOrNull()?.let { mutableCurrentQuestion.value = it }
    }

    fun buildResult( exam: Exam ): ExamResult {
        val questions = mutableQuestions.value
        val answers = mutableAnswers.value
        // Falls back to an empty question list and an empty answer map when nothing was loaded.
        val newExam = exam.copy( questions = questions ?: emptyList() )
        val userAnswers = answers ?: emptyMap()

        return ExamResult(
            newExam,
            userAnswers
        )
    }
}
