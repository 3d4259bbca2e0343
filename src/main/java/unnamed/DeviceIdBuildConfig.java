/*
 * Holds fixed build constants for the library: debug off, release build type, version name, code
 * and package name.
 */
package unnamed;

public final class DeviceIdBuildConfig {
  public static final boolean DEBUG = false;
  public static final String VERSION_NAME = "1.0";
  public static final String BUILD_TYPE = "release";
  public static final String PACKAGE_NAME = "com.zui.opendeviceidlibrary";
  public static final String EMPTY_STRING = "";
  public static final int VERSION_CODE = 1;
}
