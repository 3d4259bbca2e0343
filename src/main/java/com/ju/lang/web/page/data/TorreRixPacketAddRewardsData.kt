/*
 * integral is nullable. The nested class carries the point total and its exchange rate.
 */
package com.ju.lang.web.page.data

/** 加积分的结果：用户的积分总数与积分兑换比例。 */
data class TorreRixPacketAddRewardsData(val integral: Integral?) {
    data class Integral(val point: Int, val exchangeRate: Int)
}
