package com.relax.game.business.data

/** Stand-in for the relax.game business SDK (not served): one ad slot, its type, position id and weight. */
data class BusinessAdData(
    val adType: Int = 0,
    val positionId: String = "",
    val weight: Int = 0
)
