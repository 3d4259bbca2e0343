/*
 * Shared update logic for every widget receiver: the subclass's class name selects a registered
 * widget, whose factory renders each instance id.
 */
package com.valmefen.dong.widget.provider

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import unnamed.WidgetRegistry

/** 桌面小组件的基类：按自己的类名在注册表中找到小组件，交给它的 factory 画出 */
abstract class LingDongBaseWidgetProvider : AppWidgetProvider() {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // javaClass.name is the concrete subclass's name; when no widget is registered under it,
        // the update is ignored.
        val widget = WidgetRegistry.findWidget(javaClass.name) ?: return
        for (appWidgetId in appWidgetIds) {
            // Each placed widget id is rendered separately, in the order the system sent them.
            widget.factory.onUpdate(context, appWidgetManager, appWidgetId)
        }
    }
}
