/*
 * Shared navigation options, built once with the builder defaults.
 */
package unnamed

import androidx.navigation.NavOptions

/** 页面跳转的导航选项 */
object PagePaths {
    val options: NavOptions = NavOptions.Builder().build()
}
