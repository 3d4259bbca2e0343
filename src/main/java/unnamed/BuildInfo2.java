/*
 * Compile-time build constants: debug off, release type, version code 13, jar name, an empty
 * default and an identifier package.
 */
package unnamed;

public final class BuildInfo2 {

    public static final boolean DEBUG = false;

    /** jar包名. */
    public static final String JAR_NAME = "1.0.0.12.jar";

    public static final String BUILD_TYPE = "release";

    public static final int VERSION_CODE = 13;

    public static final String EMPTY_VALUE = "";

    public static final String IDENTIFIER_PACKAGE = "com.vivo.identifier";

}
