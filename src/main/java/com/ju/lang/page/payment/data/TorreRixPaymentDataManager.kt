package com.ju.lang.page.payment.data

/** 提现页之间共享的状态：倒计时弹窗的秒数（默认 3 秒，由启动页面的 intent 改写）。 */
object TorreRixPaymentDataManager {
    var COUNT_DOWN_TIME = 3
}
