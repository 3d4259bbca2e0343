package com.relax.game.business.ad

import android.app.Activity
import com.relax.game.business.data.BusinessAdData

/** Stand-in for the relax.game business SDK's bidding (ads are not rebuilt): picks a slot by its weight. */
object BusinessBidAdLoader {
    @JvmStatic
    val instance: BusinessBidAdLoader get() = this

    /** The slot of highest weight, or an empty slot when there is none. */
    @JvmStatic
    fun selectAdByWeight(list: List<BusinessAdData>?, activity: Activity): BusinessAdData =
        list?.maxByOrNull { it.weight } ?: BusinessAdData()

    @JvmStatic
    fun getBidAdInfo(list: List<BusinessAdData>?, activity: Activity): BusinessAdData = selectAdByWeight(list, activity)
}
