/*
 * Drives the rhythm practice widget end to end. The widget rendered through SingleWidgetPageHost
 * starts the practice activity, and the test rebuilds that activity from the captured intent. It
 * then starts a round and advances the main looper's clock until the round hands off to the result
 * page.
 */
package com.torrerix.education

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.education.activity.RhythmPracticeActivity
import com.torrerix.education.activity.RhythmPracticeEndActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RhythmPracticeJobTest {

    @Test
    fun widgetOpensPracticeWhoseRoundEndsOnTheResultPage() {
        val (host, widget) = SingleWidgetPageHost.render("rhythm_practice_view", """{"themeColor": "#8E44AD"}""")
        widget.findViewById<View>(R.id.container1).performClick()
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(RhythmPracticeActivity::class.java.name, intent.component!!.className)

        val practice = Robolectric.buildActivity(RhythmPracticeActivity::class.java, intent).setup().get()
        // With four cells, the ten seconds idled below must cover the three-second countdown and
        // four beats, so more cells or a longer beat would need a longer idle.
        assertEquals(4, practice.findViewById<RecyclerView>(R.id.recycler).adapter!!.itemCount)
        practice.findViewById<View>(R.id.start).performClick()
        // three seconds of countdown, then one beat per cell
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertEquals(RhythmPracticeEndActivity::class.java.name, shadowOf(practice).nextStartedActivity.component!!.className)
    }
}
