/*
 * Forwards a status event name to Analytics.track with null properties.
 */
package unnamed

/** 微信红包提现页的状态埋点：每一步以事件名上报。 */
object StatusReporter {
    fun reportStatus(event: String) = Analytics.track(event, null)
}
