package unnamed;

/**
 * Build constants; interface fields are implicitly public, static and final.
 */
public interface BuildInfo {

    String libraryPackage = "com.didiglobal.booster";

    String version = "4.2.0";

    String artifactName = "booster-build";

    String commitHash = "2a4581ceac600a151b42f093cece1882158dd66c";
}
