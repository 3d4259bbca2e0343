package com.didiglobal.booster.gradle

import com.android.build.api.transform.TransformInvocation
import com.android.build.gradle.AppExtension
import com.android.build.gradle.BaseExtension
import com.android.build.gradle.LibraryExtension
import com.android.build.gradle.api.BaseVariant
import org.gradle.api.Project
import org.gradle.api.Task
import java.io.File

/**
 * Stand-in for booster's adapter object to the Android Gradle plugin (not served): reads what a
 * transform asks for from the running plugin's own types (AGP 4.2).
 */
object AGP {
    private val Project.android: BaseExtension
        get() = extensions.getByName("android") as BaseExtension

    /** The project whose transform task runs the invocation. */
    val TransformInvocation.project: Project
        get() = (context as Task).project

    /** The variant the transform runs for, found by the name its context gives. */
    val TransformInvocation.variant: BaseVariant
        get() = when (val android = project.android) {
            is AppExtension -> android.applicationVariants
            is LibraryExtension -> android.libraryVariants
            else -> emptySet<BaseVariant>()
        }.single { it.name == context.variantName }

    val TransformInvocation.bootClasspath: Collection<File>
        get() = project.android.bootClasspath

    val TransformInvocation.isDataBindingEnabled: Boolean
        get() = project.android.dataBinding.isEnabled

    /** The application id of the merged flavors, before any build-type suffix. */
    val BaseVariant.originalApplicationId: String
        get() = mergedFlavor.applicationId ?: applicationId
}
