package com.valmefen.dong

import android.app.Application
import android.content.Context

/** 灵动模块入口：保存应用实例，供通知、小组件等使用 */
object LingDongSdk {

    private lateinit var application: Application

    @JvmStatic
    fun init(app: Application) {
        application = app
    }

    @JvmStatic
    fun getApplication(): Application = application

    @JvmStatic
    fun getContext(): Context = application
}
