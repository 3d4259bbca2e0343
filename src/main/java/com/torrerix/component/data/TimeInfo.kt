package com.torrerix.component.data

/** 时分秒 */
data class TimeInfo(var hour: Int, var minute: Int, var second: Int)
