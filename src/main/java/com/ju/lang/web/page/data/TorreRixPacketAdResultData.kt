package com.ju.lang.web.page.data

/** 一次广告播放的结果：收益、是否同源、广告类型与平台，随抽奖请求上报。 */
data class TorreRixPacketAdResultData(
    val ecpm: Int?,
    val sameResource: Boolean?,
    val adType: Int?,
    val adPlaform: String?
)
