/*
 * Two numeric error codes, one for load failure and one for timeout.
 */
package unnamed

object ErrorCodes {

    /**
     * 加载失败错误码
     */
    const val LOAD_FAILED_CODE = 10000

    /**
     * 加载超时错误码
     */
    const val LOAD_TIMEOUT_CODE = 10001
}
