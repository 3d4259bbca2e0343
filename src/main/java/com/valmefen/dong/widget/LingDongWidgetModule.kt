/*
 * Singleton facade for the home-screen widgets: it lists the widget providers this app has
 * installed, names the page a widget tap opens, and reads the cached config to find one module's
 * style. Reader parses the JSON from LingDongSettings on every call and looks up the entry by
 * moduleType, and its rotation list comes from config.commonWidgetIds. WORKER holds one shared
 * Reader, while instance and getInstance return the same lazily built module.
 */
package com.valmefen.dong.widget

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import com.google.gson.Gson
import com.valmefen.dong.LingDongSdk
import com.valmefen.dong.data.LingDongData
import com.valmefen.dong.data.LingDongStyleData
import com.valmefen.dong.start.activity.LingDongTempActivity
import unnamed.LingDongSettings

/** 桌面小组件模块 */
class LingDongWidgetModule private constructor() {

    /**
     * Made once with the module and returned by getWidgetManager.
     */
    private val widgetManager = WidgetManager()

    /** 各小组件的默认图与分组 */
    val config = LingDongWidgetConfig()

    fun getWidgetManager(): WidgetManager = widgetManager

    class WidgetManager {
        /** 本应用在清单中声明的小组件 */
        fun getWidgetList(): List<AppWidgetProviderInfo> {
            val context = LingDongSdk.getContext()
            // Keeps only providers whose component package is this app's, dropping other apps'
            // widgets.
            return AppWidgetManager.getInstance(context).installedProviders
                .filter { it.provider.packageName == context.packageName }
        }
    }

    /** 小组件点击后打开的页面 */
    class Service {
        fun widgetClass(): Class<out Activity> = LingDongTempActivity::class.java
    }

    /** 读取缓存的灵动配置（[LingDongSettings.getConfigData] 中的 [LingDongData]） */
    class Reader {
        fun getData(moduleType: String): LingDongStyleData? {
            // Each call reads and parses the stored JSON again; nothing is cached here.
            val json = LingDongSettings.getConfigData()
            // A blank or empty string means no config has been saved, so the answer is null.
            if (json.isBlank()) {
                return null
            }
            // Malformed JSON gives null here instead of throwing.
            val data = runCatching { Gson().fromJson(json, LingDongData::class.java) }.getOrNull()
            // Any null level of data, its data or its list gives null, and when several entries
            // share moduleType the first one wins.
            return data?.data?.moduleStyleConfigList?.firstOrNull { it.moduleType == moduleType }
        }

        /** 当前轮换到的小组件及参与轮换的小组件类名 */
        fun getFrequencyWidget(): FrequencyWidget =
            FrequencyWidget(LingDongSettings.getStyleText(), instance.config.commonWidgetIds)
    }

    /**
     * Pairs the current style text with the provider class names that take part in the rotation.
     */
    class FrequencyWidget(val style: String, private val names: List<String>) {
        fun classNames(): List<String> = names
    }

    object WORKER {
        /**
         * One Reader shared by every caller of READER().
         */
        private val reader = Reader()

        fun READER(): Reader = reader
    }

    companion object {
        /**
         * The module is built on first access through instance or getInstance.
         */
        private val module by lazy { LingDongWidgetModule() }
        /**
         * Unlike the module, the Service is made as soon as the companion object is initialised.
         */
        private val service = Service()

        /**
         * Java callers see the getter as instance(); it returns the same object as getInstance().
         */
        @get:JvmName("instance")
        val instance: LingDongWidgetModule
            get() = module

        @JvmStatic
        fun getInstance(): LingDongWidgetModule = module

        @JvmStatic
        fun getService(): Service = service
    }
}
