/*
 * Serializable page settings with image URLs for the daily idiom entry, the daily poem entry and
 * the analysis background.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData
import java.io.Serializable

class EverydayIdiomPoemViewData(
    var everydayIdiomImg: String = "",
    var everydayPoemImg: String = "",
    var analysisBgImgUrl: String = ""
) : BaseJsonViewData(), Serializable
