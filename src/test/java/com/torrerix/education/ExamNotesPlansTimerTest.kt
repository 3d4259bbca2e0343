/*
 * Renders the timer widget with nothing saved and checks that the tip shows and the banner is
 * gone. It also checks that tapping the round button starts the countdown activity; that activity
 * is not built.
 */
package com.torrerix.education

import android.app.Application
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.torrerix.education.activity.GoldTopTimerActivity
import com.torrerix.education.databinding.EducationViewGoldTopTimerBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** With no countdown saved the timer widget shows its empty state and opens the countdown page to add one. */
@RunWith(RobolectricTestRunner::class)
class ExamNotesPlansTimerTest {

    @Test
    fun emptyTimerOpensTheCountdownPage() {
        val widget = ExamNotesPlansWidgetHost.render("gold_top_timer_view", """{"themeColor": "#FF8800"}""")
        val binding = EducationViewGoldTopTimerBinding.bind(widget.getChildAt(0))
        // The test does not clear storage first, so it expects no countdown left from elsewhere.
        assertEquals(View.VISIBLE, binding.tip.visibility)
        assertEquals(View.GONE, binding.banner.visibility)

        binding.round.performClick()
        val intent = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        assertEquals(GoldTopTimerActivity::class.java.name, intent.component!!.className)
    }
}
