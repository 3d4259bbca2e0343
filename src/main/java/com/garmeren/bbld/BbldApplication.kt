/*
 * Runs the app-wide setup once per process: MMKV storage is initialized first, then the database,
 * the page-router parameters and the two SDKs, each given the application context.
 */
package com.garmeren.bbld

import android.app.Application
import com.tencent.mmkv.MMKV
import unnamed.DatabaseInitializer
import unnamed.PageRouter
import com.ju.lang.ad.TorreRixAdSdk
import com.valmefen.dong.LingDongSdk

/** 应用入口：启动时运行各模块的初始化 */
class BbldApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        MMKV.initialize(this)
        @Suppress("DEPRECATION")
        DatabaseInitializer.init(this)
        PageRouter.applyParams(PageRouter.ParamsBuilder())
        LingDongSdk.init(this)
        TorreRixAdSdk.instance.init(this, TorreRixAdSdk.instance.createConfig { })
    }
}
