package com.valmefen.dong.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import com.valmefen.dong.LingDongSdk

/** 桌面小组件模块 */
class LingDongWidgetModule private constructor() {

    private val widgetManager = WidgetManager()

    fun getWidgetManager(): WidgetManager = widgetManager

    class WidgetManager {
        /** 本应用在清单中声明的小组件 */
        fun getWidgetList(): List<AppWidgetProviderInfo> {
            val context = LingDongSdk.getContext()
            return AppWidgetManager.getInstance(context).installedProviders
                .filter { it.provider.packageName == context.packageName }
        }
    }

    companion object {
        private val module by lazy { LingDongWidgetModule() }

        @JvmStatic
        fun getInstance(): LingDongWidgetModule = module
    }
}
