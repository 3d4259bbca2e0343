package unnamed

import com.android.build.api.transform.TransformInvocation
import com.android.build.gradle.api.BaseVariant
import com.didiglobal.booster.gradle.AGP
import org.gradle.api.Project
import java.io.File

/**
 * Returns the application id of transform invocation
 */
val TransformInvocation.applicationId: String
    get() = this.variant.applicationId

/**
 * Returns the runtime classpath of transform invocation
 */
val TransformInvocation.runtimeClasspath: Collection<File>
    get() = compileClasspath + bootClasspath

/**
 * Returns the compile classpath of transform invocation
 */
val TransformInvocation.compileClasspath: Collection<File>
    get() = listOf(inputs, referencedInputs).flatten().map { input ->
        input.jarInputs + input.directoryInputs
    }.flatten().map { it.file }

/**
 * Returns the base variant of transform invocation
 */
val TransformInvocation.variant: BaseVariant
    get() = AGP.run { variant }

/**
 * Returns the bootstrap classpath of transform invocation
 */
val TransformInvocation.bootClasspath: Collection<File>
    get() = AGP.run { bootClasspath }

/**
 * Returns the original application id of transform invocation
 */
val TransformInvocation.originalApplicationId: String
    get() = this.variant.originalApplicationId

val TransformInvocation.project: Project
    get() = AGP.run { project }

val TransformInvocation.isDataBindingEnabled: Boolean
    get() = AGP.run { isDataBindingEnabled }
