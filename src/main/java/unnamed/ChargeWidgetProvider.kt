/*
 * Refreshes a charge widget: it reads the battery capacity percentage, picks one of two status
 * texts from it, and binds a click action to the content area.
 */
package unnamed

import android.annotation.SuppressLint
import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.BatteryManager
import android.widget.RemoteViews
import com.valmefen.dong.R

class ChargeWidgetProvider : BaseWidgetPendingIntent() {
    @SuppressLint("RemoteViewLayout")
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int
    ) {
        // A null service result becomes a NullPointerException before the cast, so the update
        // stops here.
        val batteryManager = (context.getSystemService(StringCodec.decode(""))
            ?: throw NullPointerException(StringCodec.decode(""))) as BatteryManager
        val batteryLevel = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
        val views = RemoteViews(context.packageName, R.layout.ld_widget_charge)


        // Levels from 71 upward take the first text, while exactly 70 takes the second.
        views.setTextViewText(R.id.tv_state, StringCodec.decode(if (batteryLevel > 70) "" else ""))
        views.setOnClickPendingIntent(R.id.ll_content, createActionIntent(context, null))
        appWidgetManager.updateAppWidget(appWidgetId, views)
    }
}
