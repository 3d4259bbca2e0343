/*
 * Lazily created singleton that names LingDongTempActivity as the page a home-screen shortcut
 * opens.
 */
package com.valmefen.dong.shortcut

import android.app.Activity
import com.valmefen.dong.start.activity.LingDongTempActivity

/** 桌面快捷方式模块 */
class LingDongShortcutModule private constructor() {

    /** 快捷方式打开的页面 */
    fun getActivityClass(): Class<out Activity> = LingDongTempActivity::class.java

    companion object {
        /**
         * Built on the first getInstance call and reused after that.
         */
        private val module by lazy { LingDongShortcutModule() }

        @JvmStatic
        fun getInstance(): LingDongShortcutModule = module
    }
}
