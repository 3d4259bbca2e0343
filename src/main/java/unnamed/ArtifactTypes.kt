/*
 * Builds a map from each artifact type's simple class name to its singleton, taken from the sealed
 * subclasses of AnchorOutputType and InternalArtifactType.
 */
package unnamed

import com.android.build.gradle.internal.scope.AnchorOutputType
import com.android.build.gradle.internal.scope.InternalArtifactType
import com.android.build.gradle.internal.scope.SingleArtifactType
import org.gradle.api.file.FileSystemLocation

/**
 * Each sealed subclass is cast from its object instance, and toMap keeps the last entry when two
 * simple names repeat.
 */
val artifactTypes: Map<String, SingleArtifactType<out FileSystemLocation>> =
    listOf(
        AnchorOutputType::class,
        InternalArtifactType::class
    ).flatMap { it.sealedSubclasses }
        .map { it.objectInstance as SingleArtifactType<out FileSystemLocation> }
        .map { it::class.java.simpleName to it }
        .toMap()

// Empty on purpose: calling it forces the map above to be built.
fun preload() {
}
