/*
 * Holds fixed build constants: a disabled debug flag, an application identifier, the build type,
 * and a version name and code.
 */
package unnamed;

public final class BuildConfig3 {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.yao.guang.antiaddictionsdk";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "3.9.2.0";
    public static final int VERSION_CODE = 30920;
}
