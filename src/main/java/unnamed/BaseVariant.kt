package unnamed

import com.android.build.gradle.api.BaseVariant
import com.didiglobal.booster.gradle.AGP

/**
 * Returns the application id of this variant before its build-type suffix
 */
val BaseVariant.originalApplicationId: String
    get() = AGP.run { originalApplicationId }
