package unnamed

import com.android.build.api.artifact.Artifact
import com.android.build.api.artifact.ArtifactType
import com.android.build.gradle.internal.scope.AnchorOutputType
import com.android.build.gradle.internal.scope.InternalArtifactType
import org.gradle.api.file.FileSystemLocation

/**
 * Registry of all [Artifact.SingleArtifact] objects declared by the sealed artifact types, keyed by simple class name.
 */
object SingleArtifactRegistry {

    val artifactsByName = listOf(
        ArtifactType::class,
        AnchorOutputType::class,
        InternalArtifactType::class
    ).flatMap {
        @Suppress("UNCHECKED_CAST")
        it.sealedSubclasses.map { it.objectInstance as Artifact.SingleArtifact<out FileSystemLocation> }
    }.associateBy { it.javaClass.simpleName }
}
