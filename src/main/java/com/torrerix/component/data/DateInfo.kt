package com.torrerix.component.data

/** 选中的日期：monthOfYear 从 0 起 */
data class DateInfo(val year: Int, val monthOfYear: Int, val dayOfMonth: Int)
