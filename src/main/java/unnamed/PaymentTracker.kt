/*
 * Sends each progress step as an analytics event with no properties.
 */
package unnamed

/** 提现页的进度埋点：每一步以事件名上报。 */
object PaymentTracker {
    fun reportProgress(event: String) = Analytics.track(event, null)
}
