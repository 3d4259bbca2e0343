/*
 * Mutable settings holder for notifications: disabled by default, both notifications null until
 * assigned, and each style list starts with one mipmap resource.
 */
package unnamed

import android.app.Notification
import com.valmefen.dong.R

class NotificationConfig {
    var enabled: Boolean = false

    var normalNotification: Notification? = null
    var customNotification: Notification? = null

    var iconRes: Int = R.mipmap.ic_launcher

    // Resource lists
    var styleOneImages: MutableList<Int> = mutableListOf(R.mipmap.img_notified_style_one)
    var styleTwoImages: MutableList<Int> = mutableListOf(R.mipmap.img_notified_style_two)
}
