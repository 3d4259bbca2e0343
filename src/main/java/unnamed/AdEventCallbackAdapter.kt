/*
 * Forwards all three arguments unchanged to the wrapped lambda.
 */
package unnamed

/** 把广告事件（类型、价格、时间）转给一个函数 */
class AdEventCallbackAdapter(private val onEvent: (Int, Double, Long) -> Unit) {

    fun onAdEvent(type: Int, price: Double, time: Long) = onEvent(type, price, time)
}
