/*
 * Four string settings, emptyImgUrl, gameBg, obstacle and playerMove, each defaulting to an empty
 * string.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** 知识跑酷的页面配置 */
class KnowledgeParkourViewData : BaseJsonViewData() {
    var emptyImgUrl: String = ""
    var gameBg: String = ""
    var obstacle: String = ""
    var playerMove: String = ""
}
