/*
 * Holds compile-time constants for a release build: debugging is off and version code 1 is
 * labelled 1.0.
 */
package unnamed;

public final class BuildConfig13 {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "wendu.dsbridge";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
}
