/*
 * Holds compile-time build constants; as primitive and String constants, their values are inlined
 * into any code that reads them.
 */
package unnamed;

public final class BuildConfig4 {
  public static final boolean DEBUG = false;
  public static final String VERSION_NAME = "1.0";
  public static final String BUILD_TYPE = "release";
  public static final String APPLICATION_ID = "me.weishu.freereflection";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
}
