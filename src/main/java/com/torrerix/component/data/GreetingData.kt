/*
 * The companion map is process-wide and mutable, and its keys may be null.
 */
package com.torrerix.component.data

/**
 * 贺卡的标题和祝福语
 */
data class GreetingData(
    var title: String = "",
    var statement: String = "",
) {
    companion object {
        /** 按贺卡类别取标题和祝福语 */
        val dataMap = mutableMapOf<Int?, GreetingData>()
    }
}
