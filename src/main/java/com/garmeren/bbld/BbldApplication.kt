package com.garmeren.bbld

import android.app.Application
import com.valmefen.dong.LingDongSdk

/** 应用入口：启动时运行各模块的初始化 */
class BbldApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        LingDongSdk.init(this)
    }
}
