/*
 * BaseJsonViewData subclass holding one nullable image URL, pointImgUrl, null until set.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** 乐理入口的配置 */
class MusicTheoryViewData : BaseJsonViewData() {
    var pointImgUrl: String? = null
}
