/*
 * Holds one Int flag, isCollect, which starts at 0, so collecting is off by default.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** 资讯搜索的配置：isCollect 为 1 时详情页可收藏 */
class ConsultSearchViewData : BaseJsonViewData() {
    var isCollect: Int = 0
}
