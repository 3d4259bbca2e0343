/*
 * Receives an Android Gradle plugin BaseVariant through its one method, onVariantReady.
 */
package unnamed

import com.android.build.gradle.api.BaseVariant

interface VariantCallback {
    fun onVariantReady(variant: BaseVariant)
}
