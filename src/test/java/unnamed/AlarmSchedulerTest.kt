package unnamed

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The SDK's alarm scheduler takes its alarm broadcasts on a receiver that only the app itself can reach. */
@RunWith(RobolectricTestRunner::class)
class AlarmSchedulerTest {

    @Test
    fun alarmReceiverIsRegisteredNotExported() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        AlarmScheduler(app, "test.alarm.tick")
        val registered = shadowOf(app).registeredReceivers
            .single { it.intentFilter.hasAction("test.alarm.tick") }
        assertEquals(Context.RECEIVER_NOT_EXPORTED, registered.flags)
    }
}
