/*
 * Wraps a single luck-draw record, held in userLeLuckDrawRecord, as one value.
 */
package com.ju.lang.web.page.data

data class TorreRixPacketWatchVideoData(
    val userLeLuckDrawRecord: TorreRixPacketLuckData
)
