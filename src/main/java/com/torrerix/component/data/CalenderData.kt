/*
 * Groups the nested types used for calendar grids and daily clock-in plans. A Plan wraps a Detail,
 * the day, week, month and year last recorded, and lists of clocked and missed timestamps. A
 * Detail holds its counters and a list of State codes.
 */
package com.torrerix.component.data

/**
 * 日历数据
 */
class CalenderData {

    /**
     * 日历中的一天
     */
    data class Date(
        /** 几号 */
        var day: Int = 0,
        /** 不属于当前月份的日期置灰 */
        var isGrey: Boolean = false,
        /** 当天零点时间戳 */
        var date: Long = 0L,
    )

    /**
     * 一周中某天的打卡状态: 0 未到, 1 已打卡, 2 今天, 3 未打卡
     */
    class State(private var clock: Int) {
        /**
         * Returns the raw Int code rather than a Boolean, so callers branch on the 0–3 values.
         */
        fun isClock(): Int = clock

        fun setClock(clock: Int) {
            this.clock = clock
        }
    }

    /**
     * 计划内容
     */
    data class Detail(
        var title: String,
        var content: String,
        /** 累计打卡天数 */
        var clockDay: Int,
        /** 未打卡天数 */
        var failDay: Int,
        /** 连续打卡天数 */
        var lastDay: Int,
        /** 最长连续打卡天数 */
        var maxLastDay: Int,
        var image: Int,
        var stateList: ArrayList<State>,
    )

    /**
     * 计划, 记录最近一次打开的日期
     */
    data class Plan(
        var detail: Detail,
        var currentDay: Int,
        var currentWeek: Int,
        var currentMonth: Int,
        var currentYear: Int,
        var clockTrueList: ArrayList<Long>,
        var clockFalseList: ArrayList<Long>,
    )
}
