/*
 * A null imgUrl is stored as an empty string, so imgUrl is never null.
 */
package com.valmefen.dong.data

/** 悬挂通知的一种样式：样式名、网络图地址（可空）与本地图资源 */
class LingDongHangData(val style: String, imgUrl: String?, val img: Int) {
    val imgUrl: String = imgUrl ?: ""
}
