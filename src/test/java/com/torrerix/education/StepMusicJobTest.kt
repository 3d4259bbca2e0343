/*
 * Checks that the step music widgets cope with a failed list load. The exam button opens
 * ExamActivity both before and after the load fails, and the sheet list is left with no items.
 */
package com.torrerix.education

import android.os.Looper
import com.torrerix.education.activity.ExamActivity
import com.torrerix.education.databinding.EducationViewStepMusicExmBinding
import com.torrerix.education.databinding.EducationViewStepMusicSheetBinding
import com.torrerix.education.view.StepMusicExmView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StepMusicJobTest {

    // the lists are asked of the server address the code builds, which is hidden: the request fails
    private fun awaitFailedLoad() {
        // Forty rounds of idling with a 50 ms sleep give the request about two seconds to fail and
        // post its result back. The sleep lets work off the main looper move on between idles.
        for (i in 0 until 40) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    @Test
    fun examButtonOpensAnExamBeforeAndAfterTheQuestionLoadFails() {
        val (host, widget) = SingleWidgetPageHost.render("step_music_exm_view", """{"themeColor": "#2E86C1"}""")
        val toExam = EducationViewStepMusicExmBinding.bind((widget as StepMusicExmView).getChildAt(0)).toExm
        toExam.performClick()
        assertEquals(ExamActivity::class.java.name, shadowOf(host).nextStartedActivity.component?.className)

        awaitFailedLoad()
        toExam.performClick()
        assertEquals(ExamActivity::class.java.name, shadowOf(host).nextStartedActivity.component?.className)
    }

    @Test
    fun sheetListStaysUpAndEmptyWhenTheLoadFails() {
        val (_, widget) = SingleWidgetPageHost.render("step_music_sheet_view", """{"themeColor": "#2E86C1"}""")
        awaitFailedLoad()
        val binding = EducationViewStepMusicSheetBinding.bind((widget as android.view.ViewGroup).getChildAt(0))
        // A missing adapter counts as zero items, so the check passes whether the list never got
        // an adapter or got an empty one.
        assertEquals(0, binding.recyclerView.adapter?.itemCount ?: 0)
    }
}
