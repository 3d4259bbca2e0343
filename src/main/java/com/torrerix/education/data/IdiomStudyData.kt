/*
 * BaseJsonViewData subclass, also Serializable, with nullable text color, button color, icon and
 * text strings, all null by default.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData
import java.io.Serializable

class IdiomStudyData(
    var textColor: String? = null,
    var buttonColor: String? = null,
    var imageIcon: String? = null,
    var textString: String? = null
) : BaseJsonViewData(), Serializable
