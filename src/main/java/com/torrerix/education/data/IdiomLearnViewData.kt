/*
 * Serializable page settings: a pbBackgroundColor color string, a sign image URL and a dataCode,
 * all empty by default.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData
import java.io.Serializable

class IdiomLearnViewData(
    var pbBackgroundColor: String = "",
    var signImgUrl: String = "",
    var dataCode: String = ""
) : BaseJsonViewData(), Serializable
