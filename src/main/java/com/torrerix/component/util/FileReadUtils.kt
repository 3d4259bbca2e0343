/*
 * Holds one process-wide Context; each setContext call replaces the previous one.
 */
package com.torrerix.component.util

import android.content.Context

/** 读取文件用的应用上下文，启动时由 DatabaseInitializer 设定。 */
object FileReadUtils {
    private var appContext: Context? = null

    @JvmStatic
    fun setContext(context: Context) {
        appContext = context
    }
}
