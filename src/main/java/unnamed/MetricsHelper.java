package unnamed;

/**
 * ConfigManager 与 LoginNotifier 的调试日志：AdReportHelper 中同名的四项（reportFlag / reportError / reportResult / reportSwitch），
 * 在 AdReportHelper 进入构建之前由这里记录（它还等着 AdPreLoader 与 AdConfigCache）。
 */
public final class MetricsHelper {
    private static final String TAG = "ConfigManager";

    private MetricsHelper() {
    }

    public static void reportFlag(String url, boolean success) {
        if (SdkManager.isDebugEnabled()) {
            Logger7.logInfo(TAG, url + (success ? " ok" : " failed"));
        }
    }

    public static void reportError(ConfigBean2 config, String key) {
        if (SdkManager.isDebugEnabled() && config != null) {
            Logger7.logInfo(TAG, "key " + key + ", config " + config.code + " " + config.storeName);
        }
    }

    public static void reportResult(int code, String msg, boolean error, boolean normal) {
        if (!SdkManager.isDebugEnabled()) {
            return;
        }
        if (error || !normal) {
            Logger7.logError(TAG, code + " " + msg);
        } else {
            Logger7.logInfo(TAG, code + " " + msg);
        }
    }

    /** 设备 id 查询的结果：取到时记下 SDK 存的 id。 */
    public static void reportSwitch(boolean isAllow) {
        if (!SdkManager.isDebugEnabled()) {
            return;
        }
        if (isAllow) {
            Logger7.logInfo(TAG, "device id " + SdkManager.getStore().getStoreId());
        } else {
            Logger7.logError(TAG, "no device id");
        }
    }
}
