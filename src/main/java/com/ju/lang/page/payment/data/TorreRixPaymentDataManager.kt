/*
 * Process-wide mutable flags that the payment pages read and reset. They live only in memory, so a
 * new process starts from the values shown here.
 */
package com.ju.lang.page.payment.data

/**
 * 提现页之间共享的状态：倒计时弹窗的秒数（默认 3 秒）与入口类型（默认 1），由启动页面的 intent 改写；
 * 页面是否已销毁（同一时刻只开一个提现页）、是否首次启动，以及冲刺阶段开始的时间（0 表示未开始）。
 */
object TorreRixPaymentDataManager {
    var COUNT_DOWN_TIME = 3
    var FROM_TYPE = 1
    var DESTROY = true
    var FIRST_START = true
    var SPEND_DESTROY = true
    var SPEND_FIRST_START = true
    var SPRINT_START_TIME = 0L
}
