/*
 * Fixed build constants: debugging off, release build type, application ID, version code and name.
 */
package unnamed;

public final class BuildConfig7 {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.sdk.core";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 31002;
  public static final String VERSION_NAME = "3.10.0.2";
}
