package unnamed

import com.android.build.api.artifact.ArtifactType
import com.android.build.api.artifact.BuildArtifactType
import com.android.build.gradle.internal.api.artifact.SourceArtifactType
import com.android.build.gradle.internal.scope.AnchorOutputType
import com.android.build.gradle.internal.scope.InternalArtifactType

/**
 * All known artifact types, indexed by their name
 */
val artifactTypesByName: Map<String, ArtifactType> = listOf(
    AnchorOutputType.values(),
    BuildArtifactType.values(),
    SourceArtifactType.values(),
    InternalArtifactType.values()
).flatten().map { it.name() to it }.toMap()
