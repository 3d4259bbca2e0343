/*
 * Drives the check-in widget through its dialog and renders it again to see the check-in kept. A
 * separate test steps the check-in calendar model across month ends. The first test shares state
 * only through the key-value store.
 */
package com.torrerix.education

import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.torrerix.education.databinding.EducationViewDailyCheckInBinding
import com.torrerix.education.dialog.DailyCheckInDialog
import com.torrerix.education.viewmodel.CheckInDiaryViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import unnamed.MmkvProvider
import java.util.Calendar
import java.util.GregorianCalendar

/** The daily check-in widget records today's check-in and shows it again once the page is built anew. */
@RunWith(RobolectricTestRunner::class)
class ExamNotesPlansCheckInTest {

    private val data = """{"themeColor": "#FF8800", "checkImgUrl": "", "containerImgUrl": "", "iconImgUrl": ""}"""

    @Test
    fun checkInIsKeptAcrossPageRebuild() {
        // Without clearing, a check-in kept by an earlier run would already hide the tip before
        // the click.
        MmkvProvider.getMmkv(ApplicationProvider.getApplicationContext<android.content.Context>()).clearAll()
        val widget = ExamNotesPlansWidgetHost.render("daily_check_in_view", data)
        val binding = EducationViewDailyCheckInBinding.bind(widget.getChildAt(0))
        assertEquals(View.VISIBLE, binding.tip.visibility)

        binding.check.performClick()
        val dialog = ShadowDialog.getLatestDialog() as DailyCheckInDialog
        dialog.binding.image3.performClick()
        // Runs the work queued on the main looper by the dialog's choice; the tip changes only
        // after that work has run.
        ShadowLooper.idleMainLooper()
        assertEquals(View.INVISIBLE, binding.tip.visibility)
        widget.hideWidget()

        val again = ExamNotesPlansWidgetHost.render("daily_check_in_view", data)
        assertEquals(View.INVISIBLE, EducationViewDailyCheckInBinding.bind(again.getChildAt(0)).tip.visibility)
    }

    @Test
    fun checkInCalendarStepsOneMonthAtATime() {
        val model = CheckInDiaryViewModel()
        val month = { Calendar.getInstance().apply { timeInMillis = model.getSelectedMillis() }.get(Calendar.MONTH) }
        // Starting on the first day of a month, a fixed 30-day step back would reach the month
        // before February. So this case passes for a real month step but not for a 30-day step.
        model.selectedDate.value = GregorianCalendar(2025, Calendar.MARCH, 1).timeInMillis
        model.moveToPreviousMonth()
        assertEquals(Calendar.FEBRUARY, month())
        // Day 31 does not exist in February, so the step must clamp the day. A fixed 30-day step
        // from here would land in March.
        model.selectedDate.value = GregorianCalendar(2025, Calendar.JANUARY, 31).timeInMillis
        model.moveToNextMonth()
        assertEquals(Calendar.FEBRUARY, month())
    }
}
