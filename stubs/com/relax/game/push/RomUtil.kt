package com.relax.game.push

import android.content.Context
import android.content.pm.PackageManager

/**
 * Stand-in for the push SDK's ROM helper (not served): vendor push keys are read from the app's manifest
 * meta-data; a key that is absent reads as "".
 */
object RomUtil {

    @JvmStatic
    fun getConfigValue(context: Context, key: String): String {
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        return info.metaData?.get(key)?.toString() ?: ""
    }

    @JvmStatic
    fun getPushConfig(context: Context, key: String): String = getConfigValue(context, key)
}
