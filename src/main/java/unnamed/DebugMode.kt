/*
 * Process-wide debug flag that stays on until setDebug changes it; isDebug and isDebugMode return
 * the same value.
 */
package unnamed

object DebugMode {
    /**
     * 是否为调试模式。
     */
    private var debugEnabled: Boolean = true

    fun isDebugEnabled(): Boolean = debugEnabled
    fun setDebug(isDebug: Boolean) {
        debugEnabled = isDebug
    }
    fun isDebug():Boolean=isDebugEnabled()
    fun isDebugMode():Boolean=isDebugEnabled()
}
