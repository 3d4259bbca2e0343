/*
 * Serializable page settings that add no fields beyond those of BaseJsonViewData.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData
import java.io.Serializable

class IdiomBannerViewData : BaseJsonViewData(), Serializable
