/*
 * Shared retryCount, mutable and 500 by default, plus fixed result codes.
 */
package unnamed

object RetryConfig {
    var  retryCount=500
    // 成功码
    const val OK_CODE = 200

    // 网络错误码
    const val NETWORK_ERROR_CODE = -2

    // 失败码
    const val FAILURE_CODE = -1
}
