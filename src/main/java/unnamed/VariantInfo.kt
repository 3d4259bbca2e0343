/*
 * Describes one build variant: its identity and enablement, named extra properties, working
 * directories, file collections, artifacts and classes, and whether the build is incremental.
 * Implementations supply every member except getExtraOrDefault.
 */
package unnamed

import java.io.File

interface VariantInfo {
    val isEnabled: Boolean
    val applicationId: String
    val packageName: String

    val name: String

    val propertyNames: Collection<String>

    fun hasProperty(name: String): Boolean

    /**
     * Returns the value of the property [name], or [defaultValue] if it is not set.
     */
    fun <T> getExtraOrDefault(
        name: String,
        defaultValue: T
    ): T {
        // This default ignores name and always returns defaultValue; only an override can return a
        // stored value.
        return defaultValue
    }

    val tempDir: File

    val reportDir: File

    val outputDir: File

    val buildDir: File

    val generatedFiles: Collection<File>

    val inputFiles: Collection<File>

    val classpathFiles: Collection<File>

    val artifacts: VariantArtifacts

    val classes: VariantClasses

    val isIncremental: Boolean
}
