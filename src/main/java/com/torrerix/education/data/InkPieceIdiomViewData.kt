/*
 * Same four fields as InkImgIdiomViewData, a title color and three image URLs, all empty by
 * default.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData
import java.io.Serializable

class InkPieceIdiomViewData(
    var titleColor: String = "",
    var containerImgUrl: String = "",
    var itemImgUrl: String = "",
    var itemPickedImgUrl: String = ""
) : BaseJsonViewData(), Serializable
