/*
 * Fixed coordinates of a build library: its group, artifact, version and commit hash, plus
 * lowercase fields that repeat the version and commit under another artifact name.
 */
package unnamed;

public interface BuildInfo {

    String GROUP_ID = "com.didiglobal.booster";
    
    String ARTIFACT_ID = "booster-android-gradle-v4_1";

    String VERSION = "4.2.0";

    String COMMIT_HASH = "2a4581ceac600a151b42f093cece1882158dd66c";

    String libraryPackage = "com.didiglobal.booster";

    String version = "4.2.0";

    String artifactName = "booster-build";

    String commitHash = "2a4581ceac600a151b42f093cece1882158dd66c";
}
