/*
 * Two integer state codes, 0 and 1, defined as compile-time constants.
 */
package unnamed

/**
 * 状态常量
 */
object StateConstants {
    const val STATE_FIRST = 0
    const val STATE_SECOND = 1
}
