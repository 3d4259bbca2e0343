/*
 * Keeps one process-wide context, which stays null until the first setContext and is replaced by
 * each later call.
 */
package com.torrerix.component.database

import android.content.Context

/** 打开数据库用的应用上下文，启动时由 DatabaseInitializer 设定。 */
object DatabaseProvider {
    private var appContext: Context? = null

    @JvmStatic
    fun setContext(context: Context) {
        appContext = context
    }
}
