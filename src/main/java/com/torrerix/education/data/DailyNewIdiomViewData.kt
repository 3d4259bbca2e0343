/*
 * Serializable page settings: front, icon and line image URLs, two end image URLs and a dataCode.
 * All are empty strings by default, so it can be built with no arguments.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData
import java.io.Serializable

class DailyNewIdiomViewData(
    var frontImgUrl: String = "",
    var iconImgUrl: String = "",
    var lineImgUrl: String = "",
    var endImgUrl1: String = "",
    var endImgUrl2: String = "",
    var dataCode: String = ""
) : BaseJsonViewData(), Serializable
