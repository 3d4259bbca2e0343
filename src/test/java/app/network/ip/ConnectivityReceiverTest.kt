/*
 * Finds the single receiver registered for CONNECTIVITY_ACTION. It checks that a change right
 * after creation leaves lastCheckTime unchanged, that backdating past 30 s allows a new check, and
 * that an immediate repeat is skipped.
 */
package app.network.ip

import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The IP-change receiver is registered by the ad SDK's start and checks the IP at most once per 30 s. */
@RunWith(RobolectricTestRunner::class)
class ConnectivityReceiverTest {

    @Test
    fun registeredAtStartAndChecksAtMostEvery30Seconds() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // single() fails the test if there is no matching receiver or more than one.
        val receiver = shadowOf(app).registeredReceivers
            .filter { it.intentFilter.hasAction(ConnectivityManager.CONNECTIVITY_ACTION) }
            .map { it.broadcastReceiver }
            .filterIsInstance<ConnectivityReceiver>()
            .single()

        val created = receiver.lastCheckTime
        val change = Intent(ConnectivityManager.CONNECTIVITY_ACTION)
        receiver.onReceive(app, change)
        assertEquals(created, receiver.lastCheckTime)

        // Setting the stamp 31 s before creation puts the last check outside the 30 s window.
        receiver.lastCheckTime = created - 31_000
        receiver.onReceive(app, change)
        val checked = receiver.lastCheckTime
        // The check only has to be no earlier than created, since the clock may not have moved.
        assertTrue(checked >= created)

        receiver.onReceive(app, change)
        assertEquals(checked, receiver.lastCheckTime)
    }
}
