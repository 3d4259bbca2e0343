/*
 * Builds the PendingIntent that a home-screen widget fires to open an activity, using the widget
 * most recently passed to updateWidget. The target is the main intent from the start module, or
 * else an explicit intent to the widget class. The widget's style and the given action go into the
 * intent, and the widget's request code keys the PendingIntent.
 */
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import com.valmefen.dong.data.LingDongWidget
import com.valmefen.dong.start.LingDongStartModule
import com.valmefen.dong.widget.LingDongWidgetModule
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

abstract class BaseWidgetPendingIntent : WidgetUpdater {

    /**
     * lateinit, so createActionIntent throws if updateWidget has not run first.
     */
    lateinit var widget: LingDongWidget

    override fun createActionIntent(context: Context, action: String?): PendingIntent {
        val intent = LingDongStartModule.getService().intentMain(false) ?: Intent(
            context,
            LingDongWidgetModule.getService().widgetClass()
        )
        intent.putExtra(StringCodec.encode(""), StringCodec.encode(""))
        intent.putExtra(StringCodec.encode(""), widget.style)
        if (action != null) {
            intent.action = action
        }
        val requestCode = widget.requestCode
        // FLAG_CANCEL_CURRENT drops any earlier PendingIntent with the same request code, so fresh
        // extras take effect.
        val flags = PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        // The analytics helper gets the same arguments before and after getActivity.
        PushAutoTrackHelper.hookIntentGetActivity(context, requestCode, intent, flags)
        val activity = PendingIntent.getActivity(
            context,
            requestCode,
            intent,
            flags
        )
        PushAutoTrackHelper.hookPendingIntentGetActivity(activity, context, requestCode, intent, flags)
        return activity
    }

    override fun updateWidget(widget: LingDongWidget) {
        this.widget = widget
    }

}
