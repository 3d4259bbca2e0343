/*
 * A lazily created single instance exposes on/off switches, the activity opened on a tap, a local
 * fallback style and style lookup by module type.
 */
package com.valmefen.dong.hang

import android.app.Activity
import com.valmefen.dong.data.LingDongStyleData
import com.valmefen.dong.start.activity.LingDongTempActivity
import com.valmefen.dong.widget.LingDongWidgetModule
import unnamed.FloatNotificationConfig

/** 悬挂通知与召回通知模块 */
class LingDongHangModule private constructor() {

    var isHangEnabled: Boolean = true

    var isBackEnabled: Boolean = true

    /** 通知点击后打开的页面 */
    val activityClass: Class<out Activity> = LingDongTempActivity::class.java

    /** 没有服务端皮肤时使用的本地样式 */
    val backupConfig = FloatNotificationConfig()

    /**
     * Each call goes through LingDongWidgetModule.WORKER.READER(); the result is nullable.
     */
    fun styleData(moduleType: String): LingDongStyleData? =
        LingDongWidgetModule.WORKER.READER().getData(moduleType)

    companion object {
        @JvmStatic
        val instance: LingDongHangModule by lazy { LingDongHangModule() }
    }
}
