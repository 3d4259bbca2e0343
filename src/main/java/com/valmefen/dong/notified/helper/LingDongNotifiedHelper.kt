/*
 * Posts one app notification that opens LingDongTempActivity when tapped, and reports whether a
 * notification carrying a given extra value is on screen. showNotification makes sure a channel
 * named after the app exists, builds the tap PendingIntent and posts under the fixed
 * NOTIFICATION_ID, so each new post replaces the one before. showStyle scans this app's active
 * notifications and answers through its callback on the calling thread.
 */
package com.valmefen.dong.notified.helper

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.valmefen.dong.notified.LingDongNotifiedModule
import com.valmefen.dong.start.activity.LingDongTempActivity

/** 召回通知：点击经 [LingDongTempActivity] 回到应用 */
object LingDongNotifiedHelper {

    /**
     * Serves both as the notification id and as the PendingIntent request code, so repeated posts
     * overwrite one notification and share one PendingIntent.
     */
    const val NOTIFICATION_ID = 0x0797

    /** 本应用的通知渠道 id */
    @JvmStatic
    fun resolveChannelId(context: Context, name: String): String = context.packageName + "." + name

    /** 回报带 [style] 的通知是否正显示在通知栏（样式写在通知的 extras 中） */
    @JvmStatic
    fun showStyle(context: Context, style: String, callback: (Boolean) -> Unit) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val shown = manager.activeNotifications.any { status ->
            val extras = status.notification.extras
            // A notification counts as shown when any extra, under any key, equals style; an extra
            // holding "x" matches style "x" whatever its key is.
            extras.keySet().any { extras.get(it) == style }
        }
        // The callback runs once, before showStyle returns; it is not posted to another thread.
        callback(shown)
    }

    @JvmStatic
    fun showNotification(context: Context, fromReceiver: Boolean = false) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // For a package a.b this gives the channel id a.b.notified.
        val channelId = resolveChannelId(context, "notified")
        val label = context.packageManager.getApplicationLabel(context.applicationInfo).toString()
        // The channel is created only when missing, so a later change of the app label does not
        // rename it; below Android O there are no channels and the id is only handed to the
        // builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(channelId) == null) {
            manager.createNotificationChannel(NotificationChannel(channelId, label, NotificationManager.IMPORTANCE_DEFAULT))
        }
        val intent = Intent(context, LingDongTempActivity::class.java)
        // With the fixed request code, FLAG_UPDATE_CURRENT makes every call reuse one
        // PendingIntent and refresh its intent, and FLAG_IMMUTABLE keeps other apps from changing
        // it.
        val pendingIntent = PendingIntent.getActivity(
            context, NOTIFICATION_ID, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // setAutoCancel removes the notification once it is tapped.
        val notification = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(LingDongNotifiedModule.instance.smallIcon)
            .setContentTitle(label)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()
        manager.notify(NOTIFICATION_ID, notification)
    }
}
