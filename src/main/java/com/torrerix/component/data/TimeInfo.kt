package com.torrerix.component.data

/** 一天中的时刻：时、分、秒。 */
data class TimeInfo(var hour: Int, var minute: Int, var second: Int)
