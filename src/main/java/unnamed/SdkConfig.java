/*
 * Compile-time constants for the SDK build: a debug flag, version and display strings, build type,
 * source revision, package name, a key name and a protocol level.
 */
package unnamed;

public final class SdkConfig {
    public static final boolean DEBUG = false;
    public static final String SDK_VERSION = "15.7.9";
    public static final String BUILD_TYPE = "release";
    // 提交的commit信息
    public static final String GIT_REVISION = "fb04ffb-clean";
    // 包名
    public static final String PACKAGE_NAME = "com.alipay.sdk";
    public static final String UTDID_KEY = "utdidSec";
    public static final int PROTOCOL_LEVEL = 1;
    // 版本号
    public static final String DISPLAY_VERSION = "15.7.9";
    public static final String VERSION_TAG = "h.a.3.7.9";
}
