/*
 * Tests the step-by-English widget's cloze route and how its two question pages keep study time.
 * The first test follows the widget tap into the cloze activity and checks that the finish page is
 * started instead. The second runs a pause, resume and pause cycle on each page under the test's
 * clock, then reads the minutes stored in the MMKV preferences.
 */
package com.torrerix.education

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.torrerix.education.activity.ComponentClozeQuestionActivity
import com.torrerix.education.activity.ComponentTranslateActivity
import com.torrerix.education.activity.EnglishFinishAllActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import unnamed.MmkvProvider
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StepByEnglishJobTest {

    @Test
    fun widgetOpensClozePageWhichGoesToTheFinishPageWhenNoQuestionIsLeft() {
        val (host, widget) = SingleWidgetPageHost.render("step_by_english_view", """{"themeColor": "#16A085"}""")
        widget.findViewById<View>(R.id.fillBlankRoot).performClick()
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(ComponentClozeQuestionActivity::class.java.name, intent.component!!.className)

        // the question models are named by hidden strings: none loads, so the page ends at once
        val cloze = Robolectric.buildActivity(ComponentClozeQuestionActivity::class.java, intent).setup().get()
        assertEquals(EnglishFinishAllActivity::class.java.name, shadowOf(cloze).nextStartedActivity.component!!.className)
        // isFinishing confirms the cloze page closed itself after starting the finish page, rather
        // than staying behind it.
        assertTrue(cloze.isFinishing)
    }

    // the pages' clock is the test's (their classes are instrumented), so each stretch on screen can be timed
    @Test
    @Config(instrumentedPackages = [
        "com.torrerix.education.activity.ComponentClozeQuestionActivity",
        "com.torrerix.education.activity.ComponentTranslateActivity",
    ])
    fun studyPagesAddEachStretchOnScreenToTheStudyTimeOnce() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val pages = listOf(ComponentClozeQuestionActivity::class.java, ComponentTranslateActivity::class.java)
        for (page in pages) {
            val prefs = MmkvProvider.getPreferences(context)
            // The store is cleared for each page, so the two pages' totals do not add up across
            // loop turns.
            prefs.clearAll()
            val controller = Robolectric.buildActivity(page, Intent(context, page)).setup()
            ShadowSystemClock.advanceBy(Duration.ofMinutes(2))
            controller.pause()
            ShadowSystemClock.advanceBy(Duration.ofMinutes(1))
            controller.resume()
            ShadowSystemClock.advanceBy(Duration.ofMinutes(2))
            controller.pause()
            // Two minutes on screen, one paused minute, then two more: 2 + 2 = 4. A result of 5
            // would mean the paused minute was counted, and 2 that a stretch was lost.
            assertEquals(page.simpleName, 4, prefs.getInt("", 0))
        }
    }
}
