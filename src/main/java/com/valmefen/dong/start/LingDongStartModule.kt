/*
 * Singleton that turns the app's launch intent into the intent that notifications and widgets
 * start, adding the new-task flag when asked.
 */
package com.valmefen.dong.start

import android.content.Intent
import com.valmefen.dong.start.helper.LingDongStartPageHelper

/** 启动模块：通知、小组件点击后打开应用的 Intent */
class LingDongStartModule private constructor() {

    /** 应用的启动 Intent；[newTask] 时从新任务打开 */
    fun startIntent(newTask: Boolean): Intent? {
        // Returns null when the package has no launch intent, and nothing else is tried.
        val intent = LingDongStartPageHelper.getTargetIntent() ?: return null
        if (newTask) {
            // Needed when the intent is started from a context that is not an Activity, such as a
            // receiver or widget.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        return intent
    }

    /**
     * Same result as startIntent with the same argument.
     */
    fun intentMain(newTask: Boolean): Intent? = startIntent(newTask)

    companion object {
        @JvmStatic
        val instance: LingDongStartModule by lazy { LingDongStartModule() }

        @JvmStatic
        fun getService(): LingDongStartModule = instance
    }
}
