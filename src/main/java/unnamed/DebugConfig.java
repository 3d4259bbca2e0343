/*
 * Reads "debug_version" from the "sdk_debug_config" preferences on the SdkManager application,
 * with null as the default when the entry is absent.
 */
package unnamed;

/**
 * SDK 调试设置：调试模式下测试人员指定的版本号，SdkConfigImpl 用它代替应用的 versionCode；未指定时为 null。
 */
public final class DebugConfig {
    private static final String STORE = "sdk_debug_config";
    private static final String KEY_VERSION = "debug_version";

    private DebugConfig() {
    }

    public static String getDebugVersion() {
        return new PrefsStore(SdkManager.getApplication(), STORE).getString(KEY_VERSION, null);
    }
}
