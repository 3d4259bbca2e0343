/*
 * BaseJsonViewData subclass, also Serializable, adding one nullable string field, code.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData
import java.io.Serializable

class IdiomTrainsViewData(
    var code: String? = null
) : BaseJsonViewData(), Serializable
