package unnamed

/** 广告请求：查询某个广告位已缓存的广告 */
class AdRequestBuilder {

    /** 广告位 [position] 上类型为 [type] 的已缓存广告；SDK 自己的广告缓存不在此重建，故为空（页面的广告在 PositionAdManager） */
    fun getAdList(position: String, type: Int): List<AdStatus> = emptyList()
}
