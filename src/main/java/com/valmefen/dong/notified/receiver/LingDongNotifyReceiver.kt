/*
 * Handles broadcasts by their action. For one action it shows the notification unless the app was
 * installed today, then stores the time it was shown and tracks an event. A second action is
 * matched but does nothing.
 */
package com.valmefen.dong.notified.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

import com.valmefen.dong.LingDongSdk
import com.valmefen.dong.notified.helper.LingDongNotifiedHelper
import com.relax.game.utils.util.DateTimeUtil
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

import unnamed.EventTracker3
import unnamed.LingDongSettings
import unnamed.StringCodec

class LingDongNotifyReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // The broadcast is reported to the Sensors Analytics push tracker before any filtering, so
        // every delivery is recorded.
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
        Log.e(StringCodec.decode(""), StringCodec.decode("") + intent?.action)
        when (intent?.action) {
            StringCodec.decode("") -> {
                if (DateTimeUtil.isToday(LingDongSettings.getInstallTime())) {
                    Log.e(StringCodec.decode(""), StringCodec.decode(""))
                    return;
                }
                LingDongNotifiedHelper.showNotification(
                    LingDongSdk.getContext(),
                    fromReceiver = true
                )
                // The timestamp is saved only after the notification call; the install-day return
                // above skips both the call and the timestamp.
                LingDongSettings.setLastShownTime(System.currentTimeMillis())
                Log.e(StringCodec.decode(""), StringCodec.decode(""))
                EventTracker3.trackEvent(StringCodec.decode(""), "")
            }
            StringCodec.decode("") -> {

            }
        }
    }
}
