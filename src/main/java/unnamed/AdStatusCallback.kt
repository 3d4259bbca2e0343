/*
 * Single-method listener that receives one AdStatus on each onStatus call.
 */
package unnamed

/** 广告状态回调 */
interface AdStatusCallback {
    fun onStatus(status: AdStatus)
}
