package unnamed

/** 广告请求：查询某个广告位已缓存的广告 */
class AdRequestBuilder {

    /** 广告位 [position] 上类型为 [type] 的已缓存广告；默认控制器不缓存，故为空 */
    fun getAdList(position: String, type: Int): List<AdStatus> = emptyList()
}
