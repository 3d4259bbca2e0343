/*
 * Saves and loads one string under "raw" in the "ad_config_store" preferences, opening a new
 * PrefsStore on the SdkManager application on each call.
 */
package unnamed;

/** 配置中心最近一次下发的原始文本（ConfigManager 写入，ConfigLoader2 读回）。 */
public final class ConfigStore {
    private static final String NAME = "ad_config_store";
    private static final String KEY = "raw";

    private ConfigStore() {
    }

    public static void save(String text) {
        new PrefsStore(SdkManager.getApplication(), NAME).putString(KEY, text);
    }

    public static String load() {
        return new PrefsStore(SdkManager.getApplication(), NAME).getString(KEY);
    }
}
