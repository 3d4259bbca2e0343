/*
 * Status codes: two HTTP-style values, two negative sentinels.
 */
package unnamed

object ResultCodes {
    const val STATUS_OK = 200
    const val STATUS_ERROR = 500
    const val STATUS_CANCELLED = -2
    const val STATUS_UNKNOWN = -1
}
