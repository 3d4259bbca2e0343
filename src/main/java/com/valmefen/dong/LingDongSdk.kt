/*
 * Holds the Application passed to init for the rest of the module; the context and application
 * getters throw until init has run, and check reports whether it has.
 */
package com.valmefen.dong

import android.app.Application
import android.content.Context
import unnamed.LingDongConfigManager

/** 灵动模块入口：保存应用实例，供通知、小组件等使用 */
object LingDongSdk {

    private lateinit var application: Application

    val instance: LingDongSdk
        get() = this

    /**
     * Named context for Java, so it does not clash with getContext().
     */
    @get:JvmName("context")
    val context: Context
        get() = application

    @JvmStatic
    fun init(app: Application) {
        application = app
        LingDongConfigManager.loadConfig {}
    }

    /** 模块已由应用初始化 */
    fun check(): Boolean = ::application.isInitialized

    @JvmStatic
    fun getApplication(): Application = application

    @JvmStatic
    fun getContext(): Context = application
}
