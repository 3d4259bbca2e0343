/*
 * Tests two parts of the planning feature. One is the task image dialog, which should outline only
 * the picked image. The other is the view model's stepping from month to month.
 */
package com.torrerix.education

import android.graphics.Color
import androidx.appcompat.app.AppCompatActivity
import com.torrerix.component.view.RoundCircleView
import com.torrerix.education.data.ZhiZhiViewData
import com.torrerix.education.dialog.ZhiZhiImgDialog
import com.torrerix.education.viewmodel.ZhiZhiViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.Calendar
import java.util.GregorianCalendar

@RunWith(RobolectricTestRunner::class)
class ZhiZhiPlanningJobTest {

    @Test
    fun taskImagePickerOutlinesOnlyTheLastPickedImage() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = ZhiZhiImgDialog(activity, ZhiZhiViewData().apply { themeColor = "#6A1B9A" }) {}
        dialog.show()
        ShadowLooper.idleMainLooper()
        val list = dialog.binding.recycler
        // Reads the stroke colour of a row's round container. Zero is taken to mean the row has no
        // outline.
        fun outline(index: Int) = list.getChildAt(index).findViewById<RoundCircleView>(R.id.container).strokeColor

        // The last row is picked first and the first row second, so only row 0 may end up outlined
        // in the theme colour and the earlier pick must lose its outline.
        list.getChildAt(list.childCount - 1).performClick()
        ShadowLooper.idleMainLooper()
        list.getChildAt(0).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(Color.parseColor("#6A1B9A"), outline(0))
        assertEquals(1, (0 until list.childCount).count { outline(it) != 0 })
    }

    @Test
    fun planningCalendarStepsOneMonthAtATime() {
        val model = ZhiZhiViewModel()
        val month = { Calendar.getInstance().apply { timeInMillis = model.selectedTime }.get(Calendar.MONTH) }
        model.selectedDate.value = GregorianCalendar(2025, Calendar.MARCH, 1).timeInMillis
        model.goToPreviousMonth()
        assertEquals(Calendar.FEBRUARY, month())
        // Starting from day 31, moving forward must land in February, the next calendar month,
        // rather than overflowing past its shorter end into March.
        model.selectedDate.value = GregorianCalendar(2025, Calendar.JANUARY, 31).timeInMillis
        model.goToNextMonth()
        assertEquals(Calendar.FEBRUARY, month())
    }
}
