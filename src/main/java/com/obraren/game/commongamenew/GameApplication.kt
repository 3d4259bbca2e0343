/*
 * Returns the Context held by Utils.getApp(). It is callable from Java as a static method.
 */
package com.obraren.game.commongamenew

import android.content.Context
import com.blankj.utilcode.util.Utils

/** 游戏模块取应用 Context 的入口：即当前应用。 */
object GameApplication {
    @JvmStatic
    fun getContext(): Context = Utils.getApp()
}
