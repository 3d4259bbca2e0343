/*
 * Wraps a list of BusinessAdData entries, where the list itself may be null.
 */
package com.ju.lang.web.page.data

import com.relax.game.business.data.BusinessAdData

data class TorreRixUninstallCompAdList(
    val commonUninstallCompAdConfigList: List<BusinessAdData>?
)
