/*
 * Opens the falling-notes game from its widget and rebuilds the started activity from the captured
 * intent. It then advances the main looper past one minute and expects the score dialog to be the
 * latest dialog shown.
 */
package com.torrerix.education

import android.os.Looper
import android.view.View
import com.torrerix.education.activity.StepActiveActivity
import com.torrerix.education.dialog.StepActiveDialog
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class StepActiveJobTest {

    @Test
    fun widgetOpensFallingNotesGameThatEndsWithItsScoreDialogAfterAMinute() {
        val (host, widget) = SingleWidgetPageHost.render("step_active_view", """{"themeColor": "#2E86C1"}""")
        widget.findViewById<View>(R.id.start).performClick()
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(StepActiveActivity::class.java.name, intent.component!!.className)

        Robolectric.buildActivity(StepActiveActivity::class.java, intent).setup()
        // 61 seconds is one past the minute the test name gives, so the game's end timer has
        // surely fired before the dialog is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertTrue(ShadowDialog.getLatestDialog() is StepActiveDialog)
    }
}
