package unnamed

/**
 * 广告 Ecpm 回调
 */
interface AdEcpmListener {
    /**
     * ecpm is nullable, so implementations must handle a call without a value.
     */
    fun onAdEcpm(ecpm: Int?)
}
