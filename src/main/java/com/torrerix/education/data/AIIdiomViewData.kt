/*
 * Serializable page settings with a front image URL and a front button image URL.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData
import java.io.Serializable

class AIIdiomViewData(
    var frontImgUrl: String = "",
    var frontBtnIMGUrl: String = ""
) : BaseJsonViewData(), Serializable
