/*
 * Keeps an in-memory tally of successes per chain name; a chain seen for the first time starts at
 * 1.
 */
package unnamed

/** 同源广告链路的记录：每条链路成功播放完的次数。 */
object BusinessAdRecordBoundLine {

    private val successCounts = HashMap<String, Int>()

    fun sameResourceChainSuccess(chain: String) {
        successCounts[chain] = (successCounts[chain] ?: 0) + 1
    }
}
