/*
 * Tells whether the user currently allows this app to post notifications, using
 * NotificationManagerCompat.
 */
package unnamed

import android.content.Context
import androidx.core.app.NotificationManagerCompat

object NotificationUtil {
    fun areNotificationsEnabled(context: Context): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()
}
