/*
 * Holds fixed build constants for the library: debug off, release type, version name, package name
 * and a version code of -1.
 */
package unnamed;

public final class GifLibraryConfig {
  public static final boolean DEBUG = false;
  public static final String VERSION_NAME = "1.2.17";
  public static final String BUILD_TYPE = "release";
  public static final String PACKAGE_NAME = "pl.droidsonroids.gif";
  public static final String EMPTY_STRING = "";
  public static final int VERSION_CODE = -1;
}
