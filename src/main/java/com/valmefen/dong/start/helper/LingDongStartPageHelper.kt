/*
 * Asks the package manager for this app's launcher intent; that intent is the page notification
 * and widget taps open.
 */
package com.valmefen.dong.start.helper

import android.content.Intent
import com.valmefen.dong.LingDongSdk

/** 通知、小组件点击后要打开的页面 */
object LingDongStartPageHelper {

    /** 应用的启动 Intent；取不到时为 null */
    @JvmStatic
    fun getTargetIntent(): Intent? {
        val context = LingDongSdk.getContext()
        // Gives null when the package has no launcher activity.
        return context.packageManager.getLaunchIntentForPackage(context.packageName)
    }
}
