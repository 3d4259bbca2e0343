/*
 * Renders the two-choice quiz with a two-question list and checks its marking. A wrong pick shows
 * marks on both choices and keeps the question. A right pick moves to the next question with the
 * marks cleared.
 */
package com.torrerix.education

import android.view.View
import com.torrerix.education.databinding.EducationViewQuizAnsBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The two-choice quiz widget marks a wrong pick and moves on only after the right one. */
@RunWith(RobolectricTestRunner::class)
class ExamNotesPlansQuizTest {

    @Test
    fun wrongPickShowsBothMarksRightPickMovesOn() {
        val list = """[{"question": "Q1", "item1": "A", "item2": "B", "ans": "B"},
            {"question": "Q2", "item1": "C", "item2": "D", "ans": "C"}]"""
        // The third argument becomes the widget's question list, while the second carries the
        // title and colour.
        val widget = ExamNotesPlansWidgetHost.render("quiz_ans_view", """{"cardTitle": "Quiz", "themeColor": "#3366FF"}""", list)
        val binding = EducationViewQuizAnsBinding.bind(widget.getChildAt(0))
        assertEquals("Q1", binding.question.text.toString())
        assertEquals("Quiz", binding.topTitle.text.toString())

        // Q1's answer is B, which is item2's text, so item1 is the wrong pick.
        binding.item1.performClick()
        assertEquals(View.VISIBLE, binding.item1Judge.visibility)
        assertEquals(View.VISIBLE, binding.item2Judge.visibility)
        assertEquals("Q1", binding.question.text.toString())

        binding.item2.performClick()
        assertEquals("Q2", binding.question.text.toString())
        assertEquals(View.GONE, binding.item1Judge.visibility)
    }
}
