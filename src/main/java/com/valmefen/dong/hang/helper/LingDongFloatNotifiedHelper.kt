package com.valmefen.dong.hang.helper

import android.app.KeyguardManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.util.Log
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import com.valmefen.dong.R
import com.valmefen.dong.data.LingDongHangData
import com.valmefen.dong.hang.LingDongHangModule
import com.valmefen.dong.notified.LingDongNotifiedModule
import com.valmefen.dong.notified.helper.LingDongNotifiedHelper
import com.valmefen.dong.start.LingDongStartModule
import com.relax.game.utils.util.DateTimeUtil
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

import java.util.Calendar
import java.util.Date

import unnamed.EventTracker3
import unnamed.ImageLoader
import unnamed.ImageTarget
import unnamed.ImageTransition
import unnamed.LingDongSettings
import unnamed.RomUtils
import unnamed.StringCodec

object LingDongFloatNotifiedHelper {

    @JvmField
    val styleExtraKey = StringCodec.encode("")
    @JvmField
    val backExtraKey = StringCodec.encode("")

    private fun getStyleCount(): Int {
        return LingDongHangModule.instance.backupConfig.hangDataList.size
    }

    private fun pickHangData(index: Int): LingDongHangData {
        val list = ArrayList<LingDongHangData>()
        val styleData =
            LingDongHangModule.instance.styleData(StringCodec.encode(""))
        styleData?.styleList?.forEach {
            list.add(
                LingDongHangData(
                    it.styleName ?: "",
                    it.largeSizeStyleIcon ?: "",
                    0
                )
            )
        }
        if (list.isEmpty()) {
            list.addAll(LingDongHangModule.instance.backupConfig.hangDataList)
        }
        return list[index % list.size]
    }

    private fun tryConsumeBackQuota(canShowBackNotifiedCount: Int): Boolean {
        val lingDongSettings = LingDongSettings
        var datas = lingDongSettings.getCachedString().let { value ->
            if (value.isNotEmpty()) {
                value.split(StringCodec.encode(""))
            } else {
                return@let null
            }
        }
        var currentTime = 0L
        var count = 0
        if (null != datas && datas.isNotEmpty()) {
            currentTime = datas[0].toLong()
            count = datas[1].toInt()
            // 判断是不是同一天
            val day1 = DateTimeUtil.formatTime(
                currentTime,
                DateTimeUtil.FormatTimeType.yyyyMMdd_zh
            )
            val day2 = DateTimeUtil.formatTime(
                System.currentTimeMillis(),
                DateTimeUtil.FormatTimeType.yyyyMMdd_zh
            )
            if (day1 == day2) {
                if (count >= canShowBackNotifiedCount) {
                    return false
                }
            } else {
                // 非同一天
                count = 0
            }
        }
        count ++
        lingDongSettings.setDataValue("${System.currentTimeMillis()}:$count")
        return true
    }

    private fun tryConsumeHangQuota(
        minIntervalMins: Int,
        hangMaxCount: Int
    ): Boolean {
        val lingDongSettings = LingDongSettings
        var datas = lingDongSettings.getRawData().let { value ->
            if (value.isNotEmpty()) {
                value.split(StringCodec.encode(""))
            } else {
                return@let null
            }
        }
        var styleIndex = 0
        var currentTime = 0L
        var count = 0
        if (null != datas && datas.isNotEmpty()) {
            currentTime = datas[1].toLong()
            styleIndex = datas[0].toInt()
            // 判断是不是同一天
            val day1 = DateTimeUtil.formatTime(
                currentTime,
                DateTimeUtil.FormatTimeType.yyyyMMdd_zh
            )
            val day2 = DateTimeUtil.formatTime(
                System.currentTimeMillis(),
                DateTimeUtil.FormatTimeType.yyyyMMdd_zh
            )
            if (day1 == day2) {
                count = datas[2].toInt()
                if (count >= hangMaxCount) {
                    Log.e(StringCodec.encode(""), StringCodec.encode(""))
                    return false
                }
                // 展示间隔
                if ((System.currentTimeMillis() - currentTime) < minIntervalMins * 60 * 1000) {
                    Log.e(StringCodec.encode(""), StringCodec.encode(""))
                    return false
                }
            }
        }
        styleIndex ++
        lingDongSettings.setSavedText("$styleIndex:${System.currentTimeMillis()}:${count + 1}")
        return true
    }

    // 判断当前时间，只有早上6点~晚上23：59才允许显示
    private fun isInTimeWindow(): Boolean {
        val startHour = 6;
        val startMinute = 0;
        val startTime = Calendar.getInstance()
        startTime.set(Calendar.HOUR_OF_DAY, startHour)
        startTime.set(Calendar.MINUTE, startMinute)
        startTime.set(Calendar.SECOND, 0)
        val endHour = 23;
        val endMinute = 59;
        val endTime = Calendar.getInstance()
        endTime.set(Calendar.HOUR_OF_DAY, endHour)
        endTime.set(Calendar.MINUTE, endMinute)
        endTime.set(Calendar.SECOND, 0)
        val currentTime = Calendar.getInstance()
        currentTime.time = Date(System.currentTimeMillis())
        return currentTime.after(startTime) && currentTime.before(endTime)
    }

    fun showHangNotification(
        context: Context
    ) {
        if (!RomUtils.isRomType3()) {
            Log.e(StringCodec.encode(""), StringCodec.encode(""))
            return
        }
        if (!LingDongHangModule.instance.isHangEnabled) {
            Log.e(StringCodec.encode(""), StringCodec.encode(""))
            return
        }
        val keyguardManager =
            context.getSystemService(StringCodec.encode("")) as KeyguardManager
        if (keyguardManager.isKeyguardLocked) {
            Log.e(StringCodec.encode(""), StringCodec.encode(""))
            return
        }
        val lingDongSettings = LingDongSettings
        var datas = lingDongSettings.getSavedString().let { value ->
            if (value.isNotBlank()) {
                value.split(StringCodec.encode(""))
            } else {
                return@let null
            }
        }
        if (null == datas || datas.isEmpty()) {
            Log.e(StringCodec.encode(""), StringCodec.encode(""))
            return
        }
        val savedFloatNotified = datas[0].toBoolean()
        val minIntervalMins = datas[1].toInt()
        val hangMaxCount = datas[2].toInt()
        if (!savedFloatNotified && !LingDongHangModule.instance.isBackEnabled) {
            Log.e(StringCodec.encode(""), StringCodec.encode(""))
            return
        }
        // 判断展示次数限制
        var styleIndex = 0

        var currentTime = 0L
        var count = 0
        datas = lingDongSettings.getRawData().let { value ->
            if (value.isNotEmpty()) {
                value.split(StringCodec.encode(""))
            } else {
                return@let null
            }
        }
        if (null != datas && datas.isNotEmpty()) {
            currentTime = datas[1].toLong()
            styleIndex = datas[0].toInt()
            // 判断是不是同一天
            val day1 = DateTimeUtil.formatTime(
                currentTime,
                DateTimeUtil.FormatTimeType.yyyyMMdd_zh
            )
            val day2 = DateTimeUtil.formatTime(
                System.currentTimeMillis(),
                DateTimeUtil.FormatTimeType.yyyyMMdd_zh
            )
            if (day1 == day2) {
                count = datas[2].toInt()
                if (count >= hangMaxCount) {
                    Log.e(StringCodec.encode(""), StringCodec.encode(""))
                    return
                }
                // 展示间隔
                if ((System.currentTimeMillis() - currentTime) < minIntervalMins * 60 * 1000) {
                    Log.e(StringCodec.encode(""), StringCodec.encode(""))
                    return
                }
            }
        }

        val hangData = pickHangData(styleIndex)
        // 可以展示
        val cancel = 0x0438
        val largeNotificationManager =
            context.getSystemService(StringCodec.encode("")) as NotificationManager
        val channelId2 = LingDongNotifiedHelper.resolveChannelId(
            context,
            StringCodec.encode("")
        )
        createChannel(
            largeNotificationManager,
            channelId2,
            StringCodec.encode(""),
            NotificationManager.IMPORTANCE_HIGH
        )
        //创建 PendingIntent 来处理点击事件
        val modifyCountIntent =
            LingDongStartModule.instance.startIntent(false) ?: Intent(
                context,
                LingDongHangModule.instance.activityClass
            )
        modifyCountIntent.putExtra(StringCodec.encode(""), styleExtraKey)
        modifyCountIntent.putExtra(StringCodec.encode(""), hangData.style)
        PushAutoTrackHelper.hookIntentGetActivity(
            context,
            cancel,
            modifyCountIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        val largePendingIntent: PendingIntent = PendingIntent.getActivity(
            context,
            cancel,
            modifyCountIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        PushAutoTrackHelper.hookPendingIntentGetActivity(
            largePendingIntent,
            context,
            cancel,
            modifyCountIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        loadImageAndNotify(
            context,
            largePendingIntent,
            channelId2,
            hangData
        ) { notification ->
            largeNotificationManager.notify(0x0798, notification)
            PushAutoTrackHelper.onNotify(
                largeNotificationManager,
                0x0798,
                notification
            )
            Log.e(StringCodec.encode(""), StringCodec.encode(""))
            count ++
            styleIndex ++
            lingDongSettings.setSavedText("$styleIndex:${System.currentTimeMillis()}:$count")
            EventTracker3.trackEvent(
                StringCodec.encode(""),
                "",
                hang = hangData.style
            )
            LingDongNotifiedHelper.showStyle(context, hangData.style) {
                Log.e(StringCodec.encode(""), StringCodec.encode("") + it)
                if (it) {
                    EventTracker3.trackEvent(
                        StringCodec.encode(""),
                        "",
                        hang = hangData.style
                    )
                }
            }
        }
    }

    fun refreshHangState() {
        Log.e(StringCodec.encode(""), StringCodec.encode(""))
        val settings = LingDongSettings
        val datas = settings.getRawData()
        val styleIndex = if (datas.isNotEmpty()) {
            val value = datas.split(StringCodec.encode(""))
            value[0].toInt()
        } else {
            0
        }
        settings.setSavedText("$styleIndex:${System.currentTimeMillis()}:${getChannelImportance()}")
    }

    fun showBackNotification(context: Context, count: Int) {
        Log.e(StringCodec.encode(""), StringCodec.encode(""))
        // 1、判断是否开启
        if (!LingDongHangModule.instance.isHangEnabled) {
            Log.e(StringCodec.encode(""), StringCodec.encode(""))
            return
        }
        // 2、判断是否可展示
        if (!tryConsumeBackQuota(count)) {
            Log.e(StringCodec.encode(""), StringCodec.encode(""))
            return
        }
        Log.e(StringCodec.encode(""), StringCodec.encode(""))
        val settings = LingDongSettings
        // 3、当前的展示样式
        var index = settings.getSavedCount()
        if (index >= LingDongHangModule.instance.backupConfig.backNotifiedList.size) {
            index = 0
        }
        val backNotifiedData =
            LingDongHangModule.instance.backupConfig.backNotifiedList[index]
        val title = backNotifiedData.title
        val desc = backNotifiedData.desc

        val largeNotificationManager =
            context.getSystemService(StringCodec.encode("")) as NotificationManager
        val channelId2 = LingDongNotifiedHelper.resolveChannelId(context, StringCodec.encode(""))
        createChannel(
            largeNotificationManager,
            channelId2,
            StringCodec.encode(""),
            NotificationManager.IMPORTANCE_HIGH
        )
        val modifyCountIntent = Intent(
            context,
            LingDongHangModule.instance.activityClass
        )
        modifyCountIntent.putExtra(StringCodec.encode(""), backExtraKey)
        modifyCountIntent.putExtra(StringCodec.encode(""), "$title+$desc")
        val smallRequestCode = 0x0438
        PushAutoTrackHelper.hookIntentGetActivity(
            context,
            smallRequestCode,
            modifyCountIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        val largePendingIntent: PendingIntent = PendingIntent.getActivity(
            context,
            smallRequestCode,
            modifyCountIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        PushAutoTrackHelper.hookPendingIntentGetActivity(
            largePendingIntent,
            context,
            smallRequestCode,
            modifyCountIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        val notification = buildNotification(
            context,
            largePendingIntent,
            channelId2,
            title,
            desc
        )
        largeNotificationManager.notify(0x0799, notification)
        PushAutoTrackHelper.onNotify(largeNotificationManager, 0x0799, notification)
        index ++
        settings.setSelectedIndex(index)
        Log.e(StringCodec.encode(""), StringCodec.encode(""))
        EventTracker3.trackEvent(
            StringCodec.encode(""),
            "$title+$desc"
        )
        LingDongNotifiedHelper.showStyle(context, "$title+$desc") {
            Log.e(StringCodec.encode(""), StringCodec.encode("") + it)
            if (it) {
                EventTracker3.trackEvent(
                    StringCodec.encode(""),
                    "$title+$desc"
                )
            }
        }
    }

    fun openAppInfo(context: Context) {
        if (!RomUtils.isRomType3()) {
            return
        }
        if (!LingDongHangModule.instance.isHangEnabled) {
            return
        }
        try {
            val intent = Intent()
            intent.action = StringCodec.encode("")
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
            //这里的packageName就是要跳转到的应用的包名
            intent.putExtra(
                StringCodec.encode(""),
                context.packageName
            )
            intent.putExtra(
                StringCodec.encode(""),
                Process.myUid()
            )
            intent.putExtra(
                StringCodec.encode(""),
                context.packageManager.getApplicationLabel(context.applicationInfo)
            )
            intent.putExtra(StringCodec.encode(""), true)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getChannelImportance(): Int {
        return 5
    }

    private fun loadImageAndNotify(
        context: Context,
        largePendingIntent: PendingIntent,
        channelId2: String,
        hangData: LingDongHangData,
        callback: ((Notification) -> Unit)
    ) {
        val largeRequest = if (hangData.imgUrl.isNotBlank()) {
            ImageLoader.with(context).asBitmap().load(hangData.imgUrl)
        } else {
            ImageLoader.with(context).asBitmap().load(hangData.img)
        }
        largeRequest.into(object : ImageTarget<Bitmap>() {
            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                Log.e(StringCodec.encode(""), StringCodec.encode(""))
            }

            override fun onResourceReady(
                resource: Bitmap,
                transition: ImageTransition<in Bitmap>?
            ) {
                val largeRemoteViews =
                    RemoteViews(
                        context.packageName,
                        R.layout.custom_img_notified_big
                    )
                val notificationContentView = resource
                largeRemoteViews.setImageViewBitmap(R.id.iv_img, notificationContentView)
                val builder = NotificationCompat.Builder(context, channelId2)
                    .setSmallIcon(LingDongNotifiedModule.instance.smallIcon)
                    .setTimeoutAfter(8000L)
                    .setAutoCancel(true)
                    .setFullScreenIntent(largePendingIntent, true)
                    .setCustomHeadsUpContentView(largeRemoteViews)
                    .setCustomContentView(largeRemoteViews)
                val bundle = Bundle()
                bundle.putString(
                    StringCodec.encode(""),
                    hangData.style
                )
                builder.setExtras(bundle)
                val notification = builder.build()
                callback.invoke(notification)
            }
        })
    }

    private fun buildNotification(
        context: Context,
        pendingIntent: PendingIntent,
        channelId: String,
        title: String,
        desc: String
    ): Notification {
        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(LingDongNotifiedModule.instance.smallIcon)
            .setAutoCancel(true)
            .setShowWhen(false)
            .setFullScreenIntent(pendingIntent, true)
            .setContentIntent(pendingIntent)
            .setContentTitle(title)
            .setContentText(desc)
        val bundle = Bundle()
        bundle.putString(
            StringCodec.encode(""),
            "$title+$desc"
        )
        builder.setExtras(bundle)
        return builder.build()
    }

    private fun createChannel(
        notificationManager: NotificationManager,
        channelId: String,
        channelName: String,
        channelImportance: Int
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            var channel = notificationManager.getNotificationChannel(channelId)
            if (channel == null) {
                channel = NotificationChannel(
                    channelId,
                    channelName,
                    channelImportance
                )
                channel.description = channelName
                channel.lockscreenVisibility = Notification.VISIBILITY_SECRET

                // 禁止呼吸灯
                channel.enableLights(false)

                // 禁止震动
                channel.enableVibration(false)

                // 禁止桌面红点
                channel.setShowBadge(false)
                channel.setSound(null, null)
                channel.setBypassDnd(true)
                notificationManager.createNotificationChannel(channel)
            }
        }
    }
}
