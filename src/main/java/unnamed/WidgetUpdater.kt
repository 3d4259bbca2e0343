/*
 * Draws a widget by its id, builds PendingIntents for its click actions, and refreshes it from
 * LingDongWidget data.
 */
package unnamed

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import com.valmefen.dong.data.LingDongWidget

/** 画出一个桌面小组件并给出它的点击 Intent */
interface WidgetUpdater {

    fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int)

    fun createActionIntent(context: Context, action: String?): PendingIntent

    fun updateWidget(widget: LingDongWidget)
}
