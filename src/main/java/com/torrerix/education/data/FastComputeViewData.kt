/*
 * The type string is nullable and stays null until configured.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** 速算入口的配置：type 为题型 */
class FastComputeViewData : BaseJsonViewData() {
    var type: String? = null
}
