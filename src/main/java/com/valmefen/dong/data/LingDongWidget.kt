package com.valmefen.dong.data

import com.valmefen.dong.widget.provider.LingDongBaseWidgetProvider
import unnamed.WidgetUpdater

/**
 * 一个桌面小组件：它的 provider 类、皮肤样式、点击请求码、默认图、是否普通/迷你小组件，
 * 以及画出它的 [factory]
 */
class LingDongWidget(
    val clazz: Class<out LingDongBaseWidgetProvider>,
    var style: String,
    val requestCode: Int,
    val img: Int,
    val common: Boolean,
    val mini: Boolean,
    val factory: WidgetUpdater,
    val name: String = ""
)
