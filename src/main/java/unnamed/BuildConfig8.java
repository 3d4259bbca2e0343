/*
 * Compile-time build constants for a release build with DEBUG off, plus the application id and the
 * version code and name.
 */
package unnamed;

public final class BuildConfig8 {
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String APPLICATION_ID = "com.example.adkit";
    public static final int VERSION_CODE = 31002;
    public static final String VERSION_NAME = "3.10.0.2";
}
