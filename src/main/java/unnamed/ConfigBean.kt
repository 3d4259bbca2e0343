/*
 * Mutable holder in which every field has a default, so it can be built empty and filled field by
 * field. Most fields default to null, false or zero; pixelRatio defaults to true and createdAt to
 * 1. ConfigListener.onResult receives an instance of it.
 */
package unnamed

/** 服务端下发的素材审核与归因配置 */
class ConfigBean {
    var userId: Boolean = false
    var playerId: String? = null
    var platformOrderId: String? = null
    var urlRequest: String? = null
    var lineWidth: String? = null
    var alpha: String? = null
    var text: String? = null
    var position: Boolean = false
    var track: Boolean = false
    var stroke: Long? = null
    var onClose: Boolean = false
    var onDone: String? = null
    var video: String? = null
    var watermark: String? = null
    var pixelRatio: Boolean = true
    var offscreen: Int = 0
    var createdAt: Int = 1
    var timestamp: Boolean = false
    var status: String? = null
    var code: Boolean = false
    var message: List<String>? = null
    var extra: Long = 0L
    var data: Boolean? = null
    var success: Int = 0
}
