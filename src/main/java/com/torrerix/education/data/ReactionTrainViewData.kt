/*
 * The secondary constructor sets exeType at creation, and the no-argument form leaves it null.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** 反应力训练入口的配置：exeType 1 为顺序计时，2 为 60 秒限时 */
class ReactionTrainViewData() : BaseJsonViewData() {
    var exeType: Int? = null

    constructor(exeType: Int?) : this() {
        this.exeType = exeType
    }
}
