/*
 * Opens the habit list from the good-deeds widget, saves a habit while the list is paused, and
 * checks that resuming the list shows it. A second test steps the habit calendar model across
 * month ends.
 */
package com.torrerix.education

import android.app.Application
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.torrerix.education.activity.HobbyRecordActivity1
import com.torrerix.education.data.HobbyCheckData
import com.torrerix.education.databinding.EducationViewGoodDeedsRecordBinding
import com.torrerix.education.viewmodel.GoodDeedsRecordViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Calendar
import java.util.GregorianCalendar

/** The good-deeds widget opens the habit list; a habit saved by the add page shows there when the list comes back. */
@RunWith(RobolectricTestRunner::class)
class ExamNotesPlansHobbyTest {

    @Test
    fun savedHabitIsListedWhenTheListResumes() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val widget = ExamNotesPlansWidgetHost.render("good_deeds_record_view", """{"themeColor": "#4CAF50"}""")
        EducationViewGoodDeedsRecordBinding.bind(widget.getChildAt(0)).hobby.performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(HobbyRecordActivity1::class.java.name, intent.component!!.className)

        val controller = Robolectric.buildActivity(HobbyRecordActivity1::class.java, intent).setup()
        val list = controller.get()
        // The test does not clear storage first, so it expects no habit left from elsewhere when
        // the empty view shows.
        assertEquals(View.VISIBLE, list.binding.emptyView.visibility)

        // the list pauses while the add page stores the new habit, then resumes
        controller.pause()
        // The habit is written through a separate view model, so the list can learn of it only by
        // reading storage again on resume.
        GoodDeedsRecordViewModel().saveHobbyChecks(app, mutableListOf(HobbyCheckData("晨读", true, "20260101", 1, mutableListOf(1, 3))))
        controller.resume()
        assertEquals(View.INVISIBLE, list.binding.emptyView.visibility)
        assertEquals(1, list.binding.recyclerView.adapter!!.itemCount)
    }

    @Test
    fun habitCalendarStepsOneMonthAtATime() {
        val model = GoodDeedsRecordViewModel()
        val month = { Calendar.getInstance().apply { timeInMillis = model.selectedMillis }.get(Calendar.MONTH) }
        model.dateMillis.value = GregorianCalendar(2025, Calendar.MARCH, 1).timeInMillis
        // One step back from the first day of a month and one step forward from day 31 must both
        // land in February. A fixed 30-day step would miss both times.
        model.rewindDay()
        assertEquals(Calendar.FEBRUARY, month())
        model.dateMillis.value = GregorianCalendar(2025, Calendar.JANUARY, 31).timeInMillis
        model.advanceDay()
        assertEquals(Calendar.FEBRUARY, month())
    }
}
