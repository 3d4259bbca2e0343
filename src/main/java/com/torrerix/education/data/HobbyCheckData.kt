package com.torrerix.education.data

/**
 * 一项习惯打卡: 名称, 按周(否则按月), 开始时间, 时间段 (1 上午, 2 下午, 3 晚上),
 * 打卡的星期或日期, 以及每天 (当天零点毫秒) 的打卡状态 (1 已打卡)
 */
data class HobbyCheckData(
    val name: String,
    val isWeek: Boolean,
    val startTime: String,
    val during: Int,
    val slicing: MutableList<Int>,
    var map: MutableMap<Long, Int?> = mutableMapOf(),
)
