/*
 * Checks what the app's start sets up for sessions. StateRecorder subscribes to the default
 * EventBus and collects each AppStateEvent state in order. The test launches an activity and
 * checks the tracker's current activity and the session's operation count. It then pauses and
 * stops the activity to see foreground and background events, and destroys it to clear the current
 * activity. Finally it asks the user module, which knows no user.
 */
package unnamed

import android.app.Activity
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The app's start starts the SDK, which registers its activity tracker and user module: pages and foreground/background are tracked. */
@RunWith(RobolectricTestRunner::class)
class SdkSessionTrackerTest {

    class StateRecorder {
        val states = mutableListOf<Int>()

        @Subscribe
        fun onState(event: AppStateEvent) {
            states += event.state
        }
    }

    @Test
    fun sdkStartTracksPagesForegroundAndSession() {
        val recorder = StateRecorder()
        EventBus.getDefault().register(recorder)
        try {
            // The count is a process-wide singleton that may already be non-zero, so only the
            // increase is checked.
            val operations = AppSessionManager.getInstance().operationCount
            val page = Robolectric.buildActivity(Activity::class.java).setup()
            assertSame(page.get(), ActivityTracker2.getCurrentActivity())
            // Launching one activity adds exactly one operation.
            assertEquals(operations + 1, AppSessionManager.getInstance().operationCount)
            page.pause().stop()
            // The foreground state was posted during setup and the background state on stop, so
            // the list holds both, in that order.
            assertEquals(listOf(AppStateEvent.STATE_FOREGROUND, AppStateEvent.STATE_BACKGROUND), recorder.states)
            page.destroy()
            assertNull(ActivityTracker2.getCurrentActivity())
            // sign-in is not rebuilt: the user module knows no user
            val users = ModuleRegistry.getInstance(UserService::class.java)!!
            assertNull(users.userInfo)
            assertFalse(users.isLoggedIn)
        } finally {
            // The default bus is shared across tests, so the recorder is removed even when an
            // assertion fails.
            EventBus.getDefault().unregister(recorder)
        }
    }
}
