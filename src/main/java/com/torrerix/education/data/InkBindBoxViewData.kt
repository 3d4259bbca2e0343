/*
 * BaseJsonViewData subclass, also Serializable, holding a title color, a container color and two
 * button image URLs, all empty by default.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData
import java.io.Serializable

class InkBindBoxViewData(
    var titleColor: String = "",
    var container1Color: String = "",
    var buttonImgUrl1: String = "",
    var buttonImgUrl2: String = ""
) : BaseJsonViewData(), Serializable
