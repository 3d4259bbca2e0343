/*
 * Compile-time constants for this library build: a release build with debugging off, plus its
 * package name and version code and name.
 */
package unnamed;

public final class BuildConfig6 {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.yao.guang.adsource.gdtsource";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 30931;
    public static final String VERSION_NAME = "3.9.3.1";
}
