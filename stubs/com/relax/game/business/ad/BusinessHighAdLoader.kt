package com.relax.game.business.ad

/** Stand-in for the relax.game business SDK's high-price ad cache (ads are not rebuilt): always ready. */
object BusinessHighAdLoader {
    @JvmStatic
    val instance: BusinessHighAdLoader get() = this

    @JvmStatic
    fun preLoad(onReady: () -> Unit) = onReady()

    @JvmStatic
    fun runWhenReady(action: () -> Unit) = action()

    @JvmStatic
    fun setOnAdCachedListener(listener: () -> Unit) = listener()
}
