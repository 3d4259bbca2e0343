/*
 * Holds one ad slot's mutable load result: identifiers, price, load and click flags, error text,
 * and type and state enums.
 */
package unnamed

import com.ju.lang.ad.constants.TorreRixAdState
import com.ju.lang.ad.constants.TorreRixAdType

class AdStatus {
    var adId: String? = null//广告位id
    var requestId: String? = null//请求id
    var price: Double? = null//ecpm
    var loaded: Boolean? = false//是否加载成功
    var errorMessage: String? = null//广告加载错误信息
    var clicked: Boolean? = false//是否点击
    var type: TorreRixAdType = TorreRixAdType.ERROR
    var state: TorreRixAdState = TorreRixAdState.UN_KNOW
}
