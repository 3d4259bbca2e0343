/*
 * Builds the trampoline activity with a tap Intent carrying a "style" extra and reads the activity
 * it starts next. The test expects the main activity, the same extra, FLAG_ACTIVITY_NEW_TASK set
 * and the trampoline already finishing, all after create() alone.
 */
package com.valmefen.dong

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.garmeren.bbld.MainActivity
import com.valmefen.dong.start.activity.LingDongTempActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A notification or widget tap lands on the trampoline, which opens the app's main page with the tap's extras. */
@RunWith(RobolectricTestRunner::class)
class LingDongTrampolineTest {

    @Test
    fun trampolineForwardsToMainPageWithExtras() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val tap = Intent(context, LingDongTempActivity::class.java).putExtra("style", "s1")
        // Only create() runs, so forwarding and finish() must both happen in onCreate.
        val trampoline = Robolectric.buildActivity(LingDongTempActivity::class.java, tap).create().get()
        val next = shadowOf(trampoline).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals("s1", next.getStringExtra("style"))
        // The flag is tested by masking, so any other flags on the Intent don't affect the result.
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        // isFinishing is true only if the activity called finish() during create.
        assertTrue(trampoline.isFinishing)
    }
}
