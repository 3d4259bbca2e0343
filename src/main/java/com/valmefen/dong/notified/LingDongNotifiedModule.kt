/*
 * Resolves the app's launch activity and a notification icon through the SDK context, so
 * LingDongSdk.init must have run first.
 */
package com.valmefen.dong.notified

import android.app.Activity
import com.valmefen.dong.LingDongSdk

/** 通知模块：通知点击后回到的主页面和通知小图标 */
class LingDongNotifiedModule private constructor() {

    /** 应用的启动页面 */
    @Suppress("UNCHECKED_CAST")
    fun getMainActivityClass(): Class<out Activity> {
        val context = LingDongSdk.getContext()
        // Throws if the package has no launch intent or that intent has no component.
        val component = context.packageManager.getLaunchIntentForPackage(context.packageName)!!.component!!
        return Class.forName(component.className) as Class<out Activity>
    }

    val smallIcon: Int
        get() = LingDongSdk.getContext().applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.stat_notify_chat

    companion object {
        @JvmStatic
        val instance: LingDongNotifiedModule by lazy { LingDongNotifiedModule() }
    }
}
