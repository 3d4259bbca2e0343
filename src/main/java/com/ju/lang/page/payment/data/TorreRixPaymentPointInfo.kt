package com.ju.lang.page.payment.data

/** 服务端返回的一次加点：新增点数与点数兑换金额的比例（金额 = 点数 / exchangeRate）。 */
data class TorreRixPaymentPointInfo(val addPoint: Int = 0, val exchangeRate: Int = 1)
