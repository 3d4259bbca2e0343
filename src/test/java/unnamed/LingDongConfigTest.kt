package unnamed

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.relax.game.utils.util.DateTimeUtil
import com.valmefen.dong.notified.helper.LingDongNotifiedHelper
import com.valmefen.dong.notified.receiver.LingDongNotifyReceiver
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The app's start loads the LingDong config (LingDongSdk.init -> LingDongConfigManager.loadConfig); with no
 * server the user counts as new, so the install time is today and the re-engagement alarm posts nothing.
 */
@RunWith(RobolectricTestRunner::class)
class LingDongConfigTest {

    @Test
    fun appStartMarksNewUserSoAlarmPostsNoNotificationOnDayOne() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        assertTrue(DateTimeUtil.isToday(LingDongSettings.getInstallTime()))

        context.sendBroadcast(Intent("").setClassName(context, LingDongNotifyReceiver::class.java.name))
        ShadowLooper.idleMainLooper()

        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertNull(shadowOf(manager).getNotification(LingDongNotifiedHelper.NOTIFICATION_ID))
    }
}
