package unnamed

import com.android.build.api.artifact.SingleArtifact
import com.android.build.gradle.internal.api.artifact.SourceArtifactType
import com.android.build.gradle.internal.scope.AnchorOutputType
import com.android.build.gradle.internal.scope.BuildArtifactType
import com.android.build.gradle.internal.scope.InternalArtifactType

import org.gradle.api.file.FileSystemLocation

// Artifact objects of these sealed hierarchies, keyed by the simple name of their class
val singleArtifactsByName: Map<String, SingleArtifact<out FileSystemLocation>> = listOf(
    AnchorOutputType::class,
    BuildArtifactType::class,
    InternalArtifactType::class,
    SingleArtifact::class,
    SourceArtifactType::class,
).flatMap { it.sealedSubclasses }
    .map { it.objectInstance as SingleArtifact<out FileSystemLocation> }
    .associateBy { it::class.java.simpleName }
