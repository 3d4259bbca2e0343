/*
 * Callback contract through which an implementer receives one AdStatus per onInfo call.
 */
package unnamed

/**
 * 数据回调接口
 */
interface InfoListener {
    fun onInfo(info: AdStatus)
}
