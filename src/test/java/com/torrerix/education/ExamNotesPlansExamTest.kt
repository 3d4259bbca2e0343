/*
 * Renders the answer-scaffold widget and closes its hand-in dialog. It then drives the answer view
 * model through a two-question exam, and checks the list comparison that decides whether an answer
 * counts as right.
 */
package com.torrerix.education

import android.view.View
import com.torrerix.education.activity.containsSameItems
import com.torrerix.education.data.Exam
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.ExamType
import com.torrerix.education.databinding.EducationViewAnswerScaffoldBinding
import com.torrerix.education.viewmodel.AnswerScaffoldViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The answer frame on the home page opens its hand-in dialog; the rules its answers and score rest on. */
@RunWith(RobolectricTestRunner::class)
class ExamNotesPlansExamTest {

    @Test
    fun answerFrameOnHomePageOpensHandInDialog() {
        val widget = EducationWidgetHost.render("answer_scaffold_view")
        val binding = EducationViewAnswerScaffoldBinding.bind(widget.getChildAt(0))
        assertEquals(View.GONE, binding.topBar.visibility)

        binding.checkout.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(com.torrerix.education.R.id.close).performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun answersAreKeptPerQuestionAndHandedIn() {
        val questions = listOf(
            ExamQuestion("Q1", listOf("A"), listOf("A" to null, "B" to null)),
            ExamQuestion("Q2", listOf("C", "D"), listOf("C" to null, "D" to null, "E" to null)),
        )
        val exam = Exam("T", ExamType.None, questions = questions)
        val model = AnswerScaffoldViewModel()
        model.loadExam(exam)
        // Q1's right option is A, so storing B shows that answers are kept as picked, right or
        // wrong.
        model.setAnswer(0, listOf("B"))
        model.nextQuestion()
        assertEquals("Q2", model.currentQuestion.value?.question)
        var last = false
        // At the last question there is no next one, so the lambda runs instead. The same holds
        // for previousQuestion at the first question.
        model.nextQuestion { last = true }
        assertTrue(last)
        var first = false
        model.previousQuestion()
        model.previousQuestion { first = true }
        assertTrue(first)

        val result = model.buildResult(exam)
        // Only question 0 was answered, so Q2 has no entry in the map rather than an empty list.
        assertEquals(mapOf(0 to listOf("B")), result.answered)
        assertEquals(listOf("Q1", "Q2"), result.exam.questions.map { it.question })
        model.nextQuestion()
        // Moving off the first question before reset lets the check show that reset returns to Q1.
        model.reset()
        assertEquals("Q1", model.currentQuestion.value?.question)
    }

    @Test
    fun answerCountsAsRightOnlyWithTheSameOptions() {
        assertTrue(listOf("D", "C").containsSameItems(listOf("C", "D")))
        // Duplicates count here: two C's do not match C and D. Order does not count, as the line
        // above shows.
        assertFalse(listOf("C", "C").containsSameItems(listOf("C", "D")))
        assertFalse(listOf("C").containsSameItems(listOf("C", "D")))
    }
}
