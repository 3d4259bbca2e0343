/*
 * Defines string constants used as keys elsewhere in the program; the class is final and holds
 * nothing but compile-time constants.
 */
package unnamed;

public final class PushKeys {
    public static final String PKG_NAME_KEY = "pkgName";
    public static final String CLASS_NAME_KEY = "className";
    public static final String PARAM_KEYS_KEY = "paramKeys";
    public static final String PARAM_TYPES_KEY = "paramTypes";
    public static final String PARAM_VALS_KEY = "paramVals";
    /**
     * Unlike the short key names above, these two are full dotted names.
     */
    public static final String ALIAS_NAME = "com.vivo.pushservice.app.alias";
    public static final String TAGS_NAME = "com.vivo.pushservice.app.tags";

}
