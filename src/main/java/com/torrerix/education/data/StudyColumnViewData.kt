/*
 * Serializable settings with an idiom image and a poem image for each of primary, junior and high,
 * plus poemImg and an analysis background, all empty by default.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData
import java.io.Serializable

class StudyColumnViewData(
    var primaryIdiomImg: String = "",
    var primaryPoemImg: String = "",
    var juniorIdiomImg: String = "",
    var juniorPoemImg: String = "",
    var highIdiomImg: String = "",
    var highPoemImg: String = "",
    var poemImg: String = "",
    var analysisBgImgUrl: String = ""
) : BaseJsonViewData(), Serializable
