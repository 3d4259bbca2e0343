package com.relax.game.business.api

import android.content.Context
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils

/** Stand-in for the relax.game business SDK (not served): the running app's context, id and name. */
class GameBusinessSdk private constructor() {

    fun getContext(): Context = Utils.getApp()

    fun getAppId(): String = Utils.getApp().packageName

    /** The stand-in asks for no privacy consent before reading device ids. */
    fun isPrivacyCheckRequired(): Boolean = false

    companion object {
        @JvmStatic
        val instance: GameBusinessSdk by lazy { GameBusinessSdk() }

        @JvmStatic
        fun getAppName(): String = AppUtils.getAppName()

        @JvmStatic
        fun isLogEnabled(): Boolean = false

        @JvmStatic
        fun isFunctionEnabled(): Boolean = true
    }
}
