// Stand-in: the privacy-hook Gradle plugin's marker annotation (not served). The plugin, which would
// redirect calls of oriClass's method to the annotated one, is not part of this build.
package com.relax.plugin.privacymethodhook.annotation

import kotlin.reflect.KClass

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
annotation class AsmMethodHook(val oriClass: KClass<*>, val oriAccess: Int)
