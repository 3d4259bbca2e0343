/*
 * Checks that the app's re-engagement notification is wired end to end under Robolectric. The
 * receiver is found through the package manager, so the test also proves the manifest declares it.
 * An explicit broadcast then runs it on the main looper. The test reads the posted notification
 * back from the shadow NotificationManager, follows its content PendingIntent to the trampoline
 * activity, and expects the settings to record a show time.
 */
package com.valmefen.dong

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.valmefen.dong.notified.helper.LingDongNotifiedHelper
import com.valmefen.dong.start.activity.LingDongTempActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import unnamed.LingDongSettings

/** The re-engagement alarm reaches the manifest's receiver, which posts a notification that opens the trampoline. */
@RunWith(RobolectricTestRunner::class)
class LingDongNotifyTest {

    @Test
    fun alarmBroadcastPostsNotificationThatOpensTrampoline() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Resolving by class name with flags 0 returns an entry only if the manifest registers
        // that receiver.
        val receivers = context.packageManager.queryBroadcastReceivers(
            Intent().setClassName(context, "com.valmefen.dong.notified.receiver.LingDongNotifyReceiver"), 0
        )
        assertEquals(1, receivers.size)

        // 2 × 24 × 3600 × 1000 = 172,800,000 ms before now; the long suffix keeps the product in
        // Long arithmetic.
        LingDongSettings.setInstallTime(System.currentTimeMillis() - 2 * 24 * 3600 * 1000L) // past a new user's first day
        // The action is empty, so delivery rests on the explicit component name from the resolved
        // entry.
        context.sendBroadcast(Intent("").setClassName(context, receivers[0].activityInfo.name))
        // Robolectric runs the receiver on the main looper, so the looper must be idled before the
        // notification exists.
        ShadowLooper.idleMainLooper()

        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(manager).getNotification(LingDongNotifiedHelper.NOTIFICATION_ID)
        assertNotNull(notification)
        // The shadow keeps the Intent the PendingIntent was built with, which is what a tap would
        // launch.
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(LingDongTempActivity::class.java.name, tap.component!!.className)
        assertTrue(LingDongSettings.getLastShownTime() > 0)
    }
}
