package com.ju.lang.web.page.data

/** 抽奖奖品列表，以及抽奖前是否需要先看视频。 */
data class TorreRixPacketLuckListData(
    val needWatchVideo: Boolean = false,
    val list: List<TorreRixPacketLuckItemData>? = null
)
