/*
 * Three entry points apply identical styling: content is laid out under a transparent status bar.
 */
package unnamed

import android.graphics.Color
import android.view.View
import android.view.Window

/** 提现页的窗口样式：内容铺到状态栏下，状态栏透明。 */
object WindowStyler {
    fun styleWindow(window: Window) {
        // LAYOUT_STABLE keeps the content's insets fixed when system bars change visibility.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
    }

    fun setupWindow(window: Window) = styleWindow(window)

    fun applyStyle(window: Window) = styleWindow(window)
}
