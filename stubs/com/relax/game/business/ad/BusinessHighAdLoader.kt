package com.relax.game.business.ad

import android.app.Activity
import android.view.ViewGroup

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

    /** Shows the high-price ad of [position] at once, as the business loader shows any ad. */
    @JvmStatic
    fun loadHighPrice(activity: Activity, position: String, container: ViewGroup?, price: Double?, callback: BusinessAdLoader.AdCallback) =
        BusinessAdLoader.showAd(activity, position, callback)

    @JvmStatic
    fun loadAd(activity: Activity, position: String, container: ViewGroup?, price: Double?, callback: BusinessAdLoader.AdCallback) =
        loadHighPrice(activity, position, container, price, callback)
}
