/*
 * Groups one cached ad's fields; every field except cacheType may be null.
 */
package unnamed

import com.ju.lang.ad.data.TorreRixAdValidCacheType

data class AdCacheEntry(
    val ecpm: Double?,
    val sessionId: String?,
    val adId: String?,
    val adType: Int?,
    val cacheType: TorreRixAdValidCacheType,
)
