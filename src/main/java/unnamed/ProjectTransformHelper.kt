/*
 * Creates a booster TransformHelper for one build variant and input file, deriving every other
 * constructor argument, including application id and variant name, from the variant.
 */
package unnamed

import com.android.build.gradle.api.BaseVariant
import com.didiglobal.booster.transform.`O8〇oO8〇88bbld289738`
import com.didiglobal.booster.transform.util.TransformHelper
import java.io.File

class ProjectTransformHelper(variant: BaseVariant, input: File) : TransformHelper(
    input,
    getCompileSdkDir(variant),
    `O8〇oO8〇88bbld289738`(variant),
    variant.getApplicationId(),
    variant.getName()
)
