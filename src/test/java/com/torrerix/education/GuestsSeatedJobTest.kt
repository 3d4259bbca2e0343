/*
 * Covers the seating-plan feature in two steps. First, the rendered widget's add button must start
 * the event-adding page. Second, the table page, opened on a saved event, must add a table to that
 * event in storage. The event is saved through GuestsSeatedViewModel before the table page is
 * built, and the table count is read back through the same view model.
 */
package com.torrerix.education

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.activity.GuestsSeatedAddEventActivity
import com.torrerix.education.activity.GuestsSeatedTableActivity
import com.torrerix.education.data.Event
import com.torrerix.education.viewmodel.GuestsSeatedViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GuestsSeatedJobTest {

    @Test
    fun widgetOpensEventPageAndTablePageAddsTables() {
        // render returns the host activity and the widget view, built from the given type and data
        // JSON.
        val (host, widget) = SingleWidgetPageHost.render("guests_seated_view", """{"themeColor": "#D9534F"}""")
        widget.findViewById<View>(R.id.add).performClick()
        assertEquals(GuestsSeatedAddEventActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)

        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val viewModel = GuestsSeatedViewModel()
        // One event with ten invited guests and no tables; the table page then works on this saved
        // event.
        viewModel.saveEvents(context, mutableListOf(Event(name = "party", invited = 10)))
        val intent = Intent(context, GuestsSeatedTableActivity::class.java)
            .putExtra("", BaseJsonViewData().apply { themeColor = "#D9534F" })
        val tables = Robolectric.buildActivity(GuestsSeatedTableActivity::class.java, intent).setup().get()
        tables.findViewById<View>(R.id.add).performClick()
        // Reading from storage instead of the page shows that the new table was persisted, not
        // only drawn.
        assertEquals(1, viewModel.loadEvents(context)[0].tableList.size)
    }
}
