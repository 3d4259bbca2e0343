/*
 * Compile-time constants marking a non-debug release build and its application identifier.
 */
package unnamed;

public final class AppBuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String APPLICATION_ID = "com.relax.audit";
}
