/*
 * Holds fixed build values as compile-time constants: a debug flag, version name and code, build
 * type, a package name and an empty string.
 */
package unnamed;

public final class AppConstants {

    public static final boolean DEBUG = false;
    public static final String VERSION_NAME = "1.0";
    public static final String BUILD_TYPE = "release";
    public static final String MIUI_DEVICE_ID_PACKAGE = "com.miui.deviceid";
    public static final String EMPTY_STRING = "";
    public static final int VERSION_CODE = 1;
}
