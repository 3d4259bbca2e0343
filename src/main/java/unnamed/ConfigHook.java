/*
 * Wraps a config; apply clears the app-disabled flag through SdkManager. The config is only
 * checked for null, and apply does nothing when it or the application is null.
 */
package unnamed;

/** 配置中心的开关关闭（isFeatureEnabled 为 false）时作用到 SDK 配置上：广告恢复可用。 */
public final class ConfigHook {
    private final AdConfig3 config;

    private ConfigHook(AdConfig3 config) {
        this.config = config;
    }

    public static ConfigHook of(AdConfig3 config) {
        return new ConfigHook(config);
    }

    public void apply() {
        if (config != null && SdkManager.getApplication() != null) {
            SdkManager.setAppDisabled(SdkManager.getApplication(), false);
        }
    }
}
