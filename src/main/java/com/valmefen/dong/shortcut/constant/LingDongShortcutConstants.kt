/*
 * Builds the single shortcut description from the app's label and icon and gives the key the
 * shortcut is stored under.
 */
package com.valmefen.dong.shortcut.constant

import com.valmefen.dong.LingDongSdk

/** 桌面快捷方式：标题与图标 */
object LingDongShortcutConstants {

    class ShortCut(val title: String?, val resources: Int)

    /**
     * Reading this before initShortcutList has run throws UninitializedPropertyAccessException.
     */
    lateinit var shortCut: ShortCut
        private set

    /** 以应用名与应用图标建立快捷方式 */
    fun initShortcutList() {
        val context = LingDongSdk.getContext()
        val title = context.packageManager.getApplicationLabel(context.applicationInfo).toString()
        // An icon id of 0 means the app declares no icon, so the system default app icon is used.
        val icon = context.applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.sym_def_app_icon
        shortCut = ShortCut(title, icon)
    }

    fun shortcutPrimaryKey(): String = LingDongSdk.getContext().packageName + ".shortcut"
}
