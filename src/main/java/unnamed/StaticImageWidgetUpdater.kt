/*
 * Fills the custom image layout with the widget's static image, attaches a click intent built with
 * a null type, and pushes the views to the given widget id.
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.content.Context
import android.widget.RemoteViews

import com.valmefen.dong.R

class StaticImageWidgetUpdater : BaseWidgetPendingIntent() {
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, widgetId: Int) {
        val views = RemoteViews(context.packageName, R.layout.layout_custom_img_widget)
        views.setImageViewResource(R.id.iv_img,widget.img)
        views.setOnClickPendingIntent(R.id.iv_img, createActionIntent(context,null))

        appWidgetManager.updateAppWidget(widgetId, views)
    }
}
