package com.torrerix.component.data

/** 一段时长折算成的小时数、分钟数和秒数 */
data class TimeInfoDouble(val hour: Double, val minute: Double, val second: Double)
