package com.torrerix.education

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.torrerix.education.activity.CivilActivity
import com.google.gson.Gson
import com.torrerix.education.data.CivilQuestionData
import com.torrerix.education.data.CivilTestData
import com.torrerix.education.databinding.EducationViewCivilBinding
import com.torrerix.education.viewmodel.CivilTestViewmodel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import unnamed.TravelRepository

/** The civil-test widget opens its answer page with its data; when that page reports closing, the widget counts the saved answers again. */
@RunWith(RobolectricTestRunner::class)
class ExamNotesPlansCivilTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun answerPageCloseRefreshesTheCounts() {
        CivilTestViewmodel().saveCivilQuestions(app, emptyList())
        val widget = ExamNotesPlansWidgetHost.render("civil_test_view", """{"themeColor": "#3366FF"}""")
        val binding = EducationViewCivilBinding.bind(widget.getChildAt(0))
        assertEquals("", binding.correctTv.text.toString())

        binding.civilLayout.performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(CivilActivity::class.java.name, intent.component!!.className)
        assertEquals("#3366FF", Gson().fromJson(intent.getStringExtra(""), CivilTestData::class.java).themeColor)
        // the answers as the answer page keeps them (one right, one wrong, one open), and the message it sends on closing;
        // the page itself loads its questions from the server (hidden address), which is not reached here
        CivilTestViewmodel().saveCivilQuestions(app, listOf(
            CivilQuestionData("q1", listOf("a", "b"), 0, isCorrect = true, selectPosition = 0),
            CivilQuestionData("q2", listOf("a", "b"), 1, isCorrect = false, selectPosition = 0),
            CivilQuestionData("q3", listOf("a", "b"), 1)
        ))
        TravelRepository.message.postValue("")
        ShadowLooper.idleMainLooper()

        assertEquals("1", binding.correctTv.text.toString())
        assertEquals("1", binding.incorrectTv.text.toString())
        assertEquals("1", binding.unFinishTv.text.toString())
    }
}
