/*
 * Runs the compute practice from its entry widget and answers one question right and one wrong. It
 * then checks that the wrong-book widget lists only the wrong one, and that the wrong book drops
 * it once it is answered right there. The answer helper reads each question's text, works out the
 * sum and types it in. Because of this, the same helper serves both the practice page and the
 * wrong book.
 */
package com.torrerix.education

import android.app.Application
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.torrerix.component.R
import com.torrerix.component.activity.ComputeQuestionActivity
import com.torrerix.component.databinding.ComponentActivityBrainsCommonBinding
import com.torrerix.component.databinding.ComponentActivityComputechooseBinding
import com.torrerix.component.view.JsonBaseView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The lesson-answer entry starts the compute practice; a wrong answer goes into the wrong book, a right one there takes it out. */
@RunWith(RobolectricTestRunner::class)
class ExamNotesPlansComputeTest {

    private fun answer(list: RecyclerView, position: Int, right: Boolean): String {
        val item = list.findViewHolderForAdapterPosition(position)!!.itemView
        // The question text must be exactly three space-separated tokens, such as "3 + 4". Fewer
        // tokens make the destructuring throw, and any sign other than "+" fails the assertion
        // below.
        val (a, sign, b) = item.findViewById<TextView>(R.id.brains_question).text.split(" ")
        val sum = (a.toInt() + b.toInt()).also { assertEquals("+", sign) }
        item.findViewById<EditText>(R.id.brains_answer).apply {
            // For "3 + 4" a right answer types 7 and a wrong one types 8.
            setText((if (right) sum else sum + 1).toString())
            onEditorAction(EditorInfo.IME_ACTION_DONE)
        }
        // Advances the main looper's clock by 100 ms so that delayed work after the submit runs
        // before the result is read.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        // The holder is looked up again rather than reusing item, so the text comes from whatever
        // view now shows that position.
        return list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(R.id.brains_result).text.toString()
    }

    private fun wrongBookList(): RecyclerView {
        // Each call renders a fresh widget, so the count reflects what is stored at that moment,
        // not an earlier list.
        val widget = ExamNotesPlansWidgetHost.render("wrong_book_view", """{"themeColor": "#43CF7C"}""")
        ShadowLooper.idleMainLooper()
        return ComponentActivityBrainsCommonBinding.bind((widget as JsonBaseView).getChildAt(0)).recyclerView
    }

    @Test
    fun practiceMarksAnswersAndKeepsTheWrongOnes() {
        val entry = EducationWidgetHost.render("lesson_ans_view")
        val choose = ComponentActivityComputechooseBinding.bind(entry.getChildAt(0))
        choose.computeTen.performClick()
        choose.computeStart.performClick()
        val intent = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        assertEquals(ComputeQuestionActivity::class.java.name, intent.component!!.className)

        val practice = Robolectric.buildActivity(ComputeQuestionActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        val binding = practice.binding
        assertEquals(10, binding.recyclerView.adapter!!.itemCount)
        assertEquals("✓", answer(binding.recyclerView, 0, right = true))
        assertEquals("1/10", binding.tipText.text.toString())
        answer(binding.recyclerView, 1, right = false)

        val book = wrongBookList()
        assertEquals(1, book.adapter!!.itemCount)
        assertEquals("✓", answer(book, 0, right = true))
        assertEquals(0, wrongBookList().adapter!!.itemCount)
    }
}
