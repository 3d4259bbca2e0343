/*
 * Checks the emotion test result page and the calendar's month stepping. Starting
 * EmotionEndActivity is expected to write a score of 0 under today's day-start timestamp, in the
 * map loaded by EmotionTestViewModel. The stepping test sets the model's dateLiveData directly as
 * the selected date, then moves back or forward one month.
 */
package com.torrerix.education

import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.activity.EmotionEndActivity
import com.torrerix.education.viewmodel.EmotionTestViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.torrerix.component.util.CalendarUtil
import java.util.Calendar
import java.util.GregorianCalendar

@RunWith(RobolectricTestRunner::class)
class EmotionTestJobTest {

    @Test
    fun resultPageMarksTodayInTheEmotionCalendar() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // every extra key is hidden (""), so the view data takes the key and the score reads as 0
        val intent = Intent(context, EmotionEndActivity::class.java)
            .putExtra("", BaseJsonViewData().apply { themeColor = "#9B59B6" })
        Robolectric.buildActivity(EmotionEndActivity::class.java, intent).setup()
        // Map keys are day-start timestamps, so any time today maps to the same entry.
        val today = CalendarUtil.getDayStartTimeStamp(System.currentTimeMillis())
        assertEquals(0, EmotionTestViewModel().loadEmotionMap(context)[today])
    }

    @Test
    fun emotionCalendarStepsOneMonthAtATime() {
        val model = EmotionTestViewModel()
        val month = { Calendar.getInstance().apply { timeInMillis = model.getSelectedDate() }.get(Calendar.MONTH) }
        // 1 March stepped back one month gives February.
        model.dateLiveData.value = GregorianCalendar(2025, Calendar.MARCH, 1).timeInMillis
        model.goToPreviousMonth()
        assertEquals(Calendar.FEBRUARY, month())
        // 31 January stepped forward one month is expected to land in February, not spill into
        // March, even though February has no 31st.
        model.dateLiveData.value = GregorianCalendar(2025, Calendar.JANUARY, 31).timeInMillis
        model.goToNextMonth()
        assertEquals(Calendar.FEBRUARY, month())
    }
}
