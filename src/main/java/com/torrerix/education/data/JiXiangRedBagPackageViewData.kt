/*
 * BaseJsonViewData subclass with three nullable strings, lastImgUrl, nextImgUrl and download, each
 * null until assigned.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** 红包封面入口的配置 */
class JiXiangRedBagPackageViewData : BaseJsonViewData() {
    var lastImgUrl: String? = null
    var nextImgUrl: String? = null
    var download: String? = null
}
